/*
 * Runs a play session on top of World and Billboard. init builds a fresh billboard and world,
 * filling the billboard from the saved snapshot when asked. onShow enters the stored room, or the
 * start room when none is stored. render draws the scene each frame and forwards clicks. Call init
 * before onShow. render needs show to have run, since show makes the batch and font and hide
 * disposes them.
 */
package se.jalvito.youmeheaven.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.ScreenUtils;

import se.jalvito.jesdob.IDob;
import se.jalvito.youmeheaven.AdventureGame;
import se.jalvito.youmeheaven.billboard.Billboard;
import se.jalvito.youmeheaven.billboard.Note;
import se.jalvito.youmeheaven.io.SnapshotManager;
import se.jalvito.youmeheaven.model.World;
import se.jalvito.youmeheaven.model.creature.Creature;

/**
 * Draws the current room's active hotspots, the player and the inventory, and passes clicks to
 * the world.
 */
public class GameScreen extends ScreenAdapter {

	private final AdventureGame game;
	private final SnapshotManager snapshotManager;
	private final String startRoomKey;
	private final boolean desktop;
	private final IMousePointerHandler mousePointerHandler;
	private Billboard billboard;
	private World world;
	private SpriteBatch batch;
	private BitmapFont font;

	public GameScreen(AdventureGame game, SnapshotManager snapshotManager,
			String startRoomKey, boolean desktop,
			IMousePointerHandler mousePointerHandler) {
		this.game = game;
		this.snapshotManager = snapshotManager;
		this.startRoomKey = startRoomKey;
		this.desktop = desktop;
		this.mousePointerHandler = mousePointerHandler;
	}

	/**
	 * A snapshot brings its own current room; a fresh billboard has none, so the start room is
	 * entered.
	 */
	public void init(boolean fromSnapshot) {
		billboard = new Billboard();
		world = new World(game, billboard, snapshotManager);
		// loadData fills the billboard the world already holds, so the world sees the loaded
		// current room key without being rebuilt.
		if (fromSnapshot) {
			billboard.loadData(snapshotManager.loadSnapshot());
		}
	}

	public void onShow() {
		String roomKey = world.getCurrentRoomKey();
		if (roomKey == null) {
			roomKey = startRoomKey;
		}
		// Entering saves a snapshot and moves the player to the room's start point even when
		// continuing, so a loaded game resumes at its room's start.
		world.changeRoom(roomKey, true, true);
	}

	@Override
	public void show() {
		batch = new SpriteBatch();
		// Drawing uses a fixed 1024 by 768 space with y up, so room areas and start points are in
		// these units at any window size.
		batch.getProjectionMatrix().setToOrtho2D(0, 0, 1024, 768);
		font = new BitmapFont();
	}

	/**
	 * The click is handled after drawing, as its command may leave this screen.
	 */
	@Override
	public void render(float delta) {
		ScreenUtils.clear(0, 0, 0, 1);
		batch.begin();
		for (String hotspot : world.getActiveHotspots()) {
			int[] area = world.getArea(hotspot);
			// The label is drawn at the area's top edge, area[1] plus area[3]; for an area of 100
			// 500 80 40 that is y 540.
			font.draw(batch, world.getRoom().getString(hotspot + ".text"),
					area[0], area[1] + area[3]);
		}
		Creature player = world.getPlayer();
		font.draw(batch, "@ " + player.getDirection(), player.getX(),
				player.getY());
		// Inventory names sit in one row at y 40, 200 apart from x 20, so the third note is at x
		// 420.
		int x = 20;
		for (Note<IDob> note : billboard.getNotes()) {
			font.draw(batch, note.getValue().getString("name"), x, 40);
			x += 200;
		}
		batch.end();
		if (Gdx.input.justTouched()) {
			world.click(mousePointerHandler.getX(), mousePointerHandler.getY());
		}
	}

	@Override
	public void hide() {
		batch.dispose();
		font.dispose();
	}

	public World getWorld() {
		return world;
	}

	public Billboard getBillboard() {
		return billboard;
	}
}
