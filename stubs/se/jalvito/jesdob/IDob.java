package se.jalvito.jesdob;

/**
 * Stand-in for the jesdob data-object library, which can't be had: a data object read by key.
 */
public interface IDob {

	/**
	 * Returns null when the key is absent.
	 */
	String getString(String key);
}
