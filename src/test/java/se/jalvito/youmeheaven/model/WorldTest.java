/*
 * Runs the command and condition language against a world in the intro room. The headless runtime
 * is used only so room files can be read. The test's secretary is separate from the world's own
 * but shares its billboard, world and snapshot manager, so both see the same state.
 */
package se.jalvito.youmeheaven.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

import se.jalvito.youmeheaven.Headless;
import se.jalvito.youmeheaven.billboard.Billboard;
import se.jalvito.youmeheaven.billboard.Secretary;
import se.jalvito.youmeheaven.io.SnapshotManager;
import se.jalvito.youmeheaven.model.creature.Creature;

public class WorldTest {

	private Billboard billboard;
	private SnapshotManager snapshotManager;
	private World world;
	private Secretary secretary;

	@Before
	public void enterIntro() throws Exception {
		Headless.start();
		File file = File.createTempFile("world", ".sav");
		// Deleting keeps the path free, so hasSnapshot later proves a save happened.
		file.delete();
		billboard = new Billboard();
		snapshotManager = new SnapshotManager(file.getPath());
		world = new World(null, billboard, snapshotManager);
		// The room is entered without saving but with the player placed at the intro start.
		world.changeRoom("intro", false, true);
		secretary = new Secretary(billboard, world, snapshotManager);
	}

	@Test
	public void commandsChangeTheState() {
		// Commands joined by "and" run in order, and doCommand returns something chainable. Coins
		// go 2, then 5, then 4.
		secretary.doCommand("set door to open and set coins = 2")
				.doCommand("increase coins with 3 and decrease coins with 1")
				.doCommand("addnote key and addnote lamp and removenote lamp");
		assertTrue(billboard.isKeyValue("door", "open"));
		assertTrue(billboard.isIntegerEqualsTo("coins", 4));
		assertTrue(billboard.hasNote("key"));
		assertFalse(billboard.hasNote("lamp"));
		secretary.doCommand("clear inventory");
		assertTrue(billboard.getNotes().isEmpty());
	}

	@Test
	public void movesSaveTheRoomAndTurnThePlayer() {
		Creature player = world.getPlayer();
		// A room move is expected to save a snapshot, which the deleted file makes visible.
		secretary.doCommand("move_to_room garden 300 310 left");
		assertEquals("garden", world.getCurrentRoomKey());
		assertTrue(snapshotManager.hasSnapshot());
		// "x y current" keep the earlier position 300 310 and facing LEFT.
		secretary.doCommand("move_to_room intro x y current");
		assertEquals("intro", world.getCurrentRoomKey());
		assertEquals(300, player.getX());
		assertEquals(310, player.getY());
		assertEquals(Creature.Direction.LEFT, player.getDirection());
		// A number sets x to 5, while "y" keeps y at 310.
		secretary.doCommand("move_player_to player 5 y up");
		assertEquals(5, player.getX());
		assertEquals(310, player.getY());
		assertEquals(Creature.Direction.UP, player.getDirection());
		secretary.doCommand("change_player_direction right and remove_save_file now");
		assertEquals(Creature.Direction.RIGHT, player.getDirection());
		assertFalse(snapshotManager.hasSnapshot());
	}

	@Test
	public void clickedPickupHidesItsHotspotOnReEntering() {
		assertTrue(world.getActiveHotspots().contains("lamp"));
		assertFalse(world.getActiveHotspots().contains("door"));
		// The lamp pickup is expected to re-enter the room, rebuilding the active list so lamp
		// hides and door shows.
		world.click(310, 530);
		world.click(110, 530);
		assertTrue(billboard.hasNote("lamp"));
		assertFalse(world.getActiveHotspots().contains("lamp"));
		assertTrue(world.getActiveHotspots().contains("door"));
	}

	@Test
	public void conditionsJoinWithAndOrAndUnknownFormsAreFalse() {
		// door is stored as "3.0", so "is 3" holding shows the comparison is numeric.
		secretary.doCommand("set coins = 1 and set door to 3.0 and addnote key");
		assertTrue(secretary.conditionFullfilled("if coins >= 1 and if coins <= 1 and if door is 3"));
		// The ifnot negates a true test, so the and fails.
		assertFalse(secretary.conditionFullfilled("if coins == 1 and ifnot door is 3.0"));
		assertTrue(secretary.conditionFullfilled("if key isnotnoted yes or if here room intro"));
		assertFalse(secretary.conditionFullfilled("if lamp isnoted yes or ifnot here room intro"));
		// "1 rnd 1" is expected to hold every time.
		assertTrue(secretary.conditionFullfilled("if 1 rnd 1"));
		// An unknown operator such as above makes the condition false.
		assertFalse(secretary.conditionFullfilled("if coins above 0"));
	}
}
