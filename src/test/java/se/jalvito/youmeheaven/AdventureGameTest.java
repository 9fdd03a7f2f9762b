/*
 * Drives the whole game headless, with a save path whose file is deleted first so each test starts
 * with no snapshot. The second test builds two games on the same path, so the restarted one reads
 * what the first saved.
 */
package se.jalvito.youmeheaven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

import se.jalvito.youmeheaven.model.World;
import se.jalvito.youmeheaven.screen.GameScreen;
import se.jalvito.youmeheaven.screen.TitleScreen;

import sound.SoundManager;

public class AdventureGameTest {

	private String saveFilePath;

	@Before
	public void startGdx() throws Exception {
		Headless.start();
		File file = File.createTempFile("game", ".sav");
		// Only the unused path is kept, so hasSnapshot starts false.
		file.delete();
		saveFilePath = file.getPath();
	}

	private AdventureGame createGame() {
		AdventureGame game = new AdventureGame(saveFilePath, "intro", true,
				false, "ogg");
		// create and one render mimic the framework's start before the test acts.
		game.create();
		game.render();
		return game;
	}

	@Test
	public void resumeReloadsAndNewGameLandsInIntroAndQuitToMainShowsTheTitle() {
		AdventureGame game = createGame();
		SoundManager.getInstance().playMusic("theme");
		game.resume();
		// Resuming is expected to leave no current music key.
		assertNull(SoundManager.getInstance().getCurrentMusicKey());
		game.startNewGame();
		game.render();
		World world = ((GameScreen) game.getScreen()).getWorld();
		assertEquals("intro", world.getCurrentRoomKey());
		// The intro room's data is expected to have an active hotspot here whose command quits to
		// the title.
		world.click(760, 610);
		assertTrue(game.getScreen() instanceof TitleScreen);
	}

	@Test
	public void continueBringsBackTheSavedRoomAndItems() {
		AdventureGame game = createGame();
		game.startNewGame();
		World world = ((GameScreen) game.getScreen()).getWorld();
		// These two clicks are expected to pick up the key and then move to the garden, saving a
		// snapshot on the way.
		world.click(110, 530);
		world.click(760, 410);

		AdventureGame restarted = createGame();
		restarted.continueGame();
		restarted.render();
		GameScreen gameScreen = (GameScreen) restarted.getScreen();
		assertEquals("garden", gameScreen.getWorld().getCurrentRoomKey());
		assertTrue(gameScreen.getBillboard().hasNote("key"));
	}
}
