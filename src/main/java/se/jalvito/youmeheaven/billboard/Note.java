package se.jalvito.youmeheaven.billboard;

import java.io.Serializable;

/**
 * A value kept under a key in one of the billboard's areas.
 */
public class Note<T> implements Serializable {

	private static final long serialVersionUID = 2915283620415817140L;
	private final String key;
	private T value;

	public Note(String key, T value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}
}
