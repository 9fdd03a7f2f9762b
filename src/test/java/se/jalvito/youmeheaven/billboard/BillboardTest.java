/*
 * Checks the billboard's counters, lists, values and notes as these tests state them. It also
 * checks that one snapshot round trip restores every kind of entry.
 */
package se.jalvito.youmeheaven.billboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import se.jalvito.jesdob.Dob;
import se.jalvito.youmeheaven.io.SnapshotManager;

public class BillboardTest {

	@Test
	public void countersListsAndValuesFollowTheirRules() {
		Billboard billboard = new Billboard();
		// An unset counter is expected to read as 0, so decreasing it by 2 gives -2.
		assertTrue(billboard.isIntegerEqualsTo("coins", 0));
		billboard.decreaseKeyWithInteger("coins", 2);
		assertTrue(billboard.isIntegerLesserOrEqualsTo("coins", -2));

		billboard.addValueToKeyList("seen", "owl");
		billboard.addValueToKeyList("seen", "owl");
		// After two adds and one remove the value is expected to be gone from the list.
		billboard.removeValueFromKeyList("seen", "owl");
		assertFalse(billboard.isValueInListWithKey("seen", "owl"));

		billboard.setKeyToValue("door", "shut");
		billboard.setKeyToValue("gate", "shut");
		billboard.setKeyToValue("door", "open");
		// Setting an existing key again replaces its value in place: still two notes, with door
		// first.
		assertEquals(2, billboard.getGraffitiArea().getNotes().size());
		assertEquals("door", billboard.getGraffitiArea().getNotes().get(0).getKey());
		assertTrue(billboard.isKeyValue("door", "open"));
	}

	@Test
	public void snapshotKeepsTheWholeBillboardUntilRemoved() throws Exception {
		// The temp file already exists; saveSnapshot overwrites it.
		File file = File.createTempFile("billboard", ".sav");
		SnapshotManager snapshotManager = new SnapshotManager(file.getPath());
		Billboard billboard = new Billboard();
		billboard.setKeyToValue("door", "open");
		billboard.setKeyToInteger("coins", 3);
		billboard.addValueToKeyList("seen", "owl");
		billboard.addNote("key", Dob.create("name=Key"));
		snapshotManager.saveSnapshot(billboard);

		Billboard loaded = new Billboard();
		// Loading into a separate fresh billboard shows the data came from the file, not shared
		// memory.
		loaded.loadData(snapshotManager.loadSnapshot());
		assertTrue(loaded.isKeyValue("door", "open"));
		assertTrue(loaded.isIntegerEqualsTo("coins", 3));
		assertTrue(loaded.isValueInListWithKey("seen", "owl"));
		assertEquals("Key", loaded.getNotes().get(0).getValue().getString("name"));

		// Removing deletes the file, so hasSnapshot turns false.
		snapshotManager.removeSnapshot();
		assertFalse(snapshotManager.hasSnapshot());
	}
}
