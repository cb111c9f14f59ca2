/*
 * Converts a JSON body into a ResponeStatus by walking the parser's event stream and copying the
 * value of any "status" key. Other keys are skipped, and the object is returned even when no such
 * key appears.
 */
package tw.valvalia.mp.rest.json.reader;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.json.Json;
import javax.json.stream.JsonParser;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;

import tw.valvalia.mp.rest.json.ResponeStatus;

@Deprecated
public class ResponeStatusReader implements MessageBodyReader<ResponeStatus> {
    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        // Only the Java type is checked, so subclasses of ResponeStatus are accepted and the media
        // type is ignored.
        return ResponeStatus.class.isAssignableFrom(type);
    }

    @Override
    public ResponeStatus readFrom(Class<ResponeStatus> type, Type genericType, Annotation[] annotations, MediaType mediaType, MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException, WebApplicationException {
        JsonParser parser = Json.createParser(entityStream);
        ResponeStatus stat = new ResponeStatus();
        String key = "";
        while (parser.hasNext()) {
            switch (parser.next()) {
                case KEY_NAME:
                    key = parser.getString();
                    // Advances from the key to its value event, so getString below reads the value
                    // rather than the key name.
                    parser.next();
                    switch (key) {
                        case "status":
                            // Nesting depth is not tracked, so a "status" key inside a nested
                            // object also matches, and the last one read wins.
                            stat.setStatus(parser.getString());
                    }
                    break;
            }
        }
        return stat;
    }
}
