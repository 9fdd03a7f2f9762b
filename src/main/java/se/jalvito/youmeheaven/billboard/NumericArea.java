/*
 * Integer counters stored as notes by key. Any key read or changed for the first time is created
 * with value 0. All operations go through getNote, so comparisons on unknown keys also add them.
 */
package se.jalvito.youmeheaven.billboard;

import java.io.Serializable;
import java.util.ArrayList;

class NumericArea implements Serializable {

	private static final long serialVersionUID = -4237659545874808022L;
	private ArrayList<Note<Integer>> notes = new ArrayList<Note<Integer>>();

	public NumericArea() {
	};

	public ArrayList<Note<Integer>> getNotes() {
		return notes;
	}

	public void setNotes(ArrayList<Note<Integer>> notes) {
		this.notes = notes;
	}

	public void decreaseValueForKey(String key, int integer) {
		Note<Integer> note = getNote(key);
		// An unset key starts from 0, so decreasing "gold" by 3 yields -3. int arithmetic wraps on
		// overflow.
		int newValue = note.getValue() - integer;
		note.setValue(newValue);
	}

	private Note<Integer> getNote(String key) {
		for (Note<Integer> note : notes) {
			if (key.equals(note.getKey())) {
				return note;
			}
		}
		Note<Integer> newNote = new Note<Integer>(key, 0);
		notes.add(newNote);
		return newNote;
	}

	public void increaseValueForKey(String key, int integer) {
		Note<Integer> note = getNote(key);
		int newValue = note.getValue() + integer;
		note.setValue(newValue);
	}

	/**
	 * For a key never set, the stored 0 is compared, so checking >= 1 gives false and checking >=
	 * 0 gives true.
	 */
	public boolean isValueForKeyBiggerOrEqualsTo(String key, int integer) {
		Note<Integer> note = getNote(key);
		if (note.getValue() >= integer) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isValueForKeyEqualsTo(String key, int integer) {
		Note<Integer> note = getNote(key);
		if (note.getValue() == integer) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isValueForKeyLesserOrEqualsTo(String key, int integer) {
		Note<Integer> note = getNote(key);
		if (note.getValue() <= integer) {
			return true;
		} else {
			return false;
		}
	}

	public void setKeyToInteger(String key, int integer) {
		Note<Integer> note = getNote(key);
		note.setValue(integer);
	}
}
