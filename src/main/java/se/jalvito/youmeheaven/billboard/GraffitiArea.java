/*
 * Keyed list of notes that holds one note per key as long as notes arrive through addNote, which
 * overwrites an existing key's value instead of adding a second note. Lookups scan the list in
 * order, so each costs time linear in the number of notes.
 */
package se.jalvito.youmeheaven.billboard;

import java.io.Serializable;
import java.util.ArrayList;

class GraffitiArea<T> implements Serializable {

	private static final long serialVersionUID = -7931392784046303550L;
	private ArrayList<Note<T>> notes = new ArrayList<Note<T>>();

	public GraffitiArea() {
	};

	public void setNotes(ArrayList<Note<T>> notes) {
		this.notes = notes;
	}

	public void addNote(String key, T value) {
		Note<T> oldNoteWithTheSameKey = getNote(key);
		if (oldNoteWithTheSameKey == null) {
			notes.add(new Note<T>(key, value));
		} else {
			oldNoteWithTheSameKey.setValue(value);
		}
	}

	public boolean containsNoteWithKey(String key) {
		Note<T> note = getNote(key);
		if (note == null) {
			return false;
		}
		return true;
	}

	private Note<T> getNote(String key) {
		Note<T> resultNote = null;
		for (Note<T> note : notes) {
			if (key.equals(note.getKey())) {
				resultNote = note;
				break;
			}
		}
		return resultNote;
	}

	public T getValueForNoteKey(String key) {
		Note<T> note = getNote(key);
		if (note != null) {
			return note.getValue();
		} else {
			return null;
		}
	}

	public boolean hasKeyValue(String key, T value) {
		// Compares from the given value's side, so an absent key, whose lookup yields null, gives
		// false.
		if (value.equals(getValueForNoteKey(key))) {
			return true;
		} else {
			return false;
		}
	}

	public boolean removeNote(String key) {
		Note<T> noteToRemove = getNote(key);
		if (noteToRemove != null) {
			notes.remove(noteToRemove);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the live list, so changes made by the caller affect this area.
	 */
	public ArrayList<Note<T>> getNotes() {
		return notes;
	}

	public void clear() {
		notes.clear();
	}
}
