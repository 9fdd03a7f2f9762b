/*
 * Serializable store of the game's story state; AdventureGame saves it through the snapshot
 * manager, and Secretary reads and changes it through script commands. It holds four separate
 * areas: string values by key, lists of distinct strings by key, integer counters by key, and IDob
 * notes by key, which Secretary treats as the inventory. Most methods only forward to one area. A
 * key set with setKeyToValue and the same key set with setKeyToInteger are therefore unrelated
 * entries.
 */
package se.jalvito.youmeheaven.billboard;

import java.io.Serializable;
import java.util.ArrayList;

import se.jalvito.jesdob.IDob;

public class Billboard implements Serializable {

	private static final long serialVersionUID = -7280281664577804946L;
	private GraffitiArea<String> graffitiArea = new GraffitiArea<String>();
	private ListArea listArea = new ListArea();
	private GraffitiArea<IDob> notesArea = new GraffitiArea<IDob>();

	public GraffitiArea<String> getGraffitiArea() {
		return graffitiArea;
	}

	public void setGraffitiArea(GraffitiArea<String> graffitiArea) {
		this.graffitiArea = graffitiArea;
	}

	public ListArea getListArea() {
		return listArea;
	}

	public void setListArea(ListArea listArea) {
		this.listArea = listArea;
	}

	public GraffitiArea<IDob> getNotesArea() {
		return notesArea;
	}

	public void setNotesArea(GraffitiArea<IDob> notesArea) {
		this.notesArea = notesArea;
	}

	public NumericArea getNumericArea() {
		return numericArea;
	}

	public void setNumericArea(NumericArea numericArea) {
		this.numericArea = numericArea;
	}

	/**
	 * Declared after its accessors, but still initialised with the other fields whenever a
	 * Billboard is constructed.
	 */
	private NumericArea numericArea = new NumericArea();

	public void addValueToKeyList(String key, String value) {
		listArea.addValueToList(key, value);
	}

	/**
	 * Replaces the areas with new empty ones rather than emptying them, so any area reference
	 * taken earlier through a getter keeps the old data.
	 */
	public void clear() {
		graffitiArea = new GraffitiArea<String>();
		notesArea = new GraffitiArea<IDob>();
		listArea = new ListArea();
		numericArea = new NumericArea();
	}

	public void decreaseKeyWithInteger(String key, int integer) {
		numericArea.decreaseValueForKey(key, integer);
	}

	/**
	 * Returns null when the key has never been set.
	 */
	public String getValueForKey(String key) {
		return graffitiArea.getValueForNoteKey(key);
	}

	public void increaseKeyWithInteger(String key, int integer) {
		numericArea.increaseValueForKey(key, integer);
	}

	public boolean isIntegerBiggerOrEqualsTo(String key, int integer) {
		return numericArea.isValueForKeyBiggerOrEqualsTo(key, integer);
	}

	public boolean isIntegerEqualsTo(String key, int integer) {
		return numericArea.isValueForKeyEqualsTo(key, integer);
	}

	public boolean isIntegerLesserOrEqualsTo(String key, int integer) {
		return numericArea.isValueForKeyLesserOrEqualsTo(key, integer);
	}

	public boolean isKeyValue(String key, String value) {
		return graffitiArea.hasKeyValue(key, value);
	}

	public boolean isValueInListWithKey(String key, String value) {
		return listArea.isValueInList(key, value);
	}

	/**
	 * Takes over the other billboard's area objects by reference rather than copying them. Both
	 * billboards then share the same data, and a change through either one shows in both.
	 */
	public void loadData(Billboard billboard) {
		this.graffitiArea = billboard.graffitiArea;
		this.listArea = billboard.listArea;
		this.numericArea = billboard.numericArea;
		this.notesArea = billboard.notesArea;
	}

	public void removeValueFromKeyList(String key, String value) {
		listArea.removeValueFromList(key, value);
	}

	public void setKeyToInteger(String key, int integer) {
		numericArea.setKeyToInteger(key, integer);
	}

	public void setKeyToValue(String key, String value) {
		graffitiArea.addNote(key, value);
	}

	public ArrayList<Note<IDob>> getNotes() {
		return notesArea.getNotes();
	}

	public void addNote(String key, IDob value) {
		notesArea.addNote(key, value);
	}

	public void removeNote(String key) {
		notesArea.removeNote(key);
	}

	public boolean hasNote(String key) {
		return notesArea.containsNoteWithKey(key);
	}

	public void removeAllNotes() {
		notesArea.clear();
	}
}
