/*
 * Streams a JSON body into a UserInfo by matching each key name against a fixed set of field names
 * and passing the following value to the matching setter. The isReadable check limits it to
 * UserInfo and its subclasses, while @Consumes restricts it to JSON media. Unknown keys are passed
 * over and leave those fields at their defaults.
 */
package tw.valvalia.mp.rest.json.reader;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.json.Json;
import javax.json.stream.JsonParser;
import javax.ws.rs.Consumes;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;

import tw.valvalia.mp.rest.json.UserInfo;

@Provider
@Consumes(MediaType.APPLICATION_JSON)
public class UserinfoReader implements MessageBodyReader<UserInfo> {
    
    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return UserInfo.class.isAssignableFrom(type);
    }
    
    @Override
    public UserInfo readFrom(Class<UserInfo> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException, WebApplicationException {
        JsonParser parser = Json.createParser(entityStream);
        UserInfo user = new UserInfo();
        String key = "";
        // Only KEY_NAME events are acted on; value events for unmatched keys are consumed by later
        // loop turns and ignored.
        while (parser.hasNext()) {
            switch (parser.next()) {
                case KEY_NAME:
                    key = parser.getString();
                    // Moves onto the value so each setter reads it; if the value is an object or
                    // array, this lands on its start event and its inner keys are matched in later
                    // turns.
                    parser.next();
                    // Duplicate or nested keys with the same name overwrite earlier values.
                    switch (key) {
                        case "name":
                            user.setName(parser.getString());
                            break;
                        case "passwd":
                            user.setPasswd(parser.getString());
                            break;
                        case "idNumber":
                            user.setIdNumber(parser.getString());
                            break;
                        case "sex":
                            // getInt needs a numeric value, and the byte cast keeps only the low
                            // eight bits, so 300 becomes 44.
                            user.setSex((byte) parser.getInt());
                            break;
                        case "tel":
                            user.setTel(parser.getString());
                            break;
                        case "phone":
                            user.setPhone(parser.getString());
                            break;
                        case "mail":
                            user.setMail(parser.getString());
                            break;
                        case "birth":
                            user.setBirth(parser.getString());
                            break;
                        case "address":
                            user.setAddress(parser.getString());
                            break;
                    }
                    break;
            }
        }
        // An empty object or one with only unknown keys still yields a fresh UserInfo.
        return user;
    }
    
}
