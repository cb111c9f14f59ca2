/*
 * Returns the text for a key from the "messages" resource bundle of the default locale.
 */
package tw.valvalia.mp.message;

import java.io.Serializable;
import java.util.ResourceBundle;

public class MessageProvider implements Serializable {

	public String getValue(String key) {
		return ResourceBundle.getBundle("messages").getString(key);
	}
}
