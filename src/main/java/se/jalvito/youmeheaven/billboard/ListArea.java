/*
 * Keeps a list of distinct strings for each key, creating each list on first use. Every public
 * method, lookups included, goes through getAllValuesForList. Even asking about an unknown key
 * therefore adds an empty list for it.
 */
package se.jalvito.youmeheaven.billboard;

import java.io.Serializable;
import java.util.ArrayList;

class ListArea implements Serializable {

	private static final long serialVersionUID = 6086627102391792625L;
	ArrayList<Note<ArrayList<String>>> notes = new ArrayList<Note<ArrayList<String>>>();

	public ListArea() {
	}

	public ArrayList<Note<ArrayList<String>>> getNotes() {
		return notes;
	}

	public void setNotes(ArrayList<Note<ArrayList<String>>> notes) {
		this.notes = notes;
	}

	public void addValueToList(String key, String value) {
		ArrayList<String> listValues = getAllValuesForList(key);
		// Duplicates are skipped, so adding "red" twice under key "colors" leaves one entry.
		if (!listValues.contains(value)) {
			listValues.add(value);
		}
	}

	public ArrayList<String> getAllValuesForList(String key) {

		Note<ArrayList<String>> note = getNote(key);
		if (key != null && note != null) {
			return note.getValue();
		} else {
			ArrayList<String> newList = new ArrayList<String>();
			note = new Note<ArrayList<String>>(key, newList);
			notes.add(note);
			return newList;
		}
	}

	private Note<ArrayList<String>> getNote(String key) {
		Note<ArrayList<String>> resultNote = null;
		// Scans the whole list without stopping, so if two notes share a key the last one wins.
		for (Note<ArrayList<String>> note : notes) {
			if (key.equals(note.getKey())) {
				resultNote = note;
			}
		}
		return resultNote;
	}

	public boolean isValueInList(String key, String value) {
		ArrayList<String> allValuesInList = getAllValuesForList(key);
		for (String string : allValuesInList) {
			if (value.equals(string)) {
				return true;
			}
		}
		return false;
	}

	public void removeValueFromList(String key, String value) {
		// Removes only the first equal entry; addValueToList never adds a second one.
		getAllValuesForList(key).remove(value);
	}
}
