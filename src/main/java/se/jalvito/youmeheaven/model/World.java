package se.jalvito.youmeheaven.model;

import java.util.ArrayList;

import se.jalvito.jesdob.Dob;
import se.jalvito.jesdob.IDob;
import se.jalvito.youmeheaven.AdventureGame;
import se.jalvito.youmeheaven.billboard.Billboard;
import se.jalvito.youmeheaven.billboard.Secretary;
import se.jalvito.youmeheaven.io.Resources;
import se.jalvito.youmeheaven.io.SnapshotManager;
import se.jalvito.youmeheaven.model.creature.Creature;

/**
 * The current room, its active hotspots and the player. The current room key is kept in the
 * billboard, so a snapshot of the billboard brings the room back.
 */
public class World {

	private static final String CURRENT_ROOM = "current_room";
	private final AdventureGame game;
	private final Billboard billboard;
	private final SnapshotManager snapshotManager;
	private final Secretary secretary;
	private final Creature player = new Creature();
	private IDob room;
	private ArrayList<String> activeHotspots = new ArrayList<String>();

	public World(AdventureGame game, Billboard billboard,
			SnapshotManager snapshotManager) {
		this.game = game;
		this.billboard = billboard;
		this.snapshotManager = snapshotManager;
		secretary = new Secretary(billboard, this, snapshotManager);
	}

	/**
	 * A hotspot is active when it has no condition or its condition holds on entering.
	 */
	public void changeRoom(String roomKey, boolean saveSnapshot,
			boolean placePlayer) {
		billboard.setKeyToValue(CURRENT_ROOM, roomKey);
		room = Dob.create(Resources.getInstance().getRoomData(roomKey));
		ArrayList<String> hotspots = new ArrayList<String>();
		for (String hotspot : room.getString("hotspots").split(" ")) {
			String condition = room.getString(hotspot + ".if");
			if (condition == null || secretary.conditionFullfilled(condition)) {
				hotspots.add(hotspot);
			}
		}
		activeHotspots = hotspots;
		if (placePlayer) {
			String[] start = room.getString("start").split(" ");
			player.setX(Integer.parseInt(start[0]));
			player.setY(Integer.parseInt(start[1]));
		}
		if (saveSnapshot) {
			snapshotManager.saveSnapshot(billboard);
		}
	}

	public void reEnterCurrentRoom() {
		changeRoom(getCurrentRoomKey(), false, false);
	}

	public String getCurrentRoomKey() {
		return billboard.getValueForKey(CURRENT_ROOM);
	}

	public Creature getPlayer() {
		return player;
	}

	public IDob getRoom() {
		return room;
	}

	public ArrayList<String> getActiveHotspots() {
		return activeHotspots;
	}

	/**
	 * The hotspot's area as X, Y, width and height.
	 */
	public int[] getArea(String hotspot) {
		String[] values = room.getString(hotspot + ".area").split(" ");
		int[] area = new int[4];
		for (int i = 0; i < 4; i++) {
			area[i] = Integer.parseInt(values[i]);
		}
		return area;
	}

	/**
	 * Runs the command of the first active hotspot whose area holds the point, if it has one.
	 */
	public void click(int x, int y) {
		for (String hotspot : activeHotspots) {
			int[] area = getArea(hotspot);
			if (x >= area[0] && x < area[0] + area[2] && y >= area[1]
					&& y < area[1] + area[3]) {
				String command = room.getString(hotspot + ".do");
				if (command != null) {
					secretary.doCommand(command);
				}
				return;
			}
		}
	}

	public void quitGame(boolean toTitleScreen) {
		if (toTitleScreen) {
			game.showTitleScreen();
		} else {
			game.exitGame(true);
		}
	}
}
