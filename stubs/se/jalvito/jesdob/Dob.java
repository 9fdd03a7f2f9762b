package se.jalvito.jesdob;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.Properties;

/**
 * Stand-in for the jesdob data-object library, which can't be had: parses key=value lines (the
 * java.util.Properties syntax).
 */
public class Dob implements IDob, Serializable {

	private static final long serialVersionUID = -3630284716830622150L;
	private final Properties properties = new Properties();

	public static Dob create(String data) {
		Dob dob = new Dob();
		try {
			dob.properties.load(new StringReader(data));
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		return dob;
	}

	@Override
	public String getString(String key) {
		return properties.getProperty(key);
	}
}
