/*
 * Top-level libGDX game that switches between the title screen and the game screen and owns what
 * they share: one SnapshotManager for the save file, one pointer handler chosen by the desktop
 * flag, and the start room key. libGDX calls create once to set the audio extension, load sound
 * effects and show the title. The title screen then calls back through TitleScreenListener to
 * continue, start a new game or exit.
 */
package se.jalvito.youmeheaven;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Game;

import se.jalvito.youmeheaven.io.SnapshotManager;
import se.jalvito.youmeheaven.screen.DesktopMousePointerHandler;
import se.jalvito.youmeheaven.screen.GameScreen;
import se.jalvito.youmeheaven.screen.IMousePointerHandler;
import se.jalvito.youmeheaven.screen.MobileMousePointerHandler;
import se.jalvito.youmeheaven.screen.TitleScreen;
import se.jalvito.youmeheaven.screen.TitleScreenListener;

import sound.SoundManager;

public class AdventureGame extends Game implements TitleScreenListener,
		ApplicationListener {

	private TitleScreen titleScreen;
	private GameScreen gameScreen;
	private final SnapshotManager snapshotManager;
	private final String startRoomKey;
	private final boolean desktop;
	private final IMousePointerHandler mousePointerHandler;
	private final boolean isFullScreen;
	private final String audioExtention;

	public AdventureGame(String saveFilePath, String startRoomKey,
			boolean desktop, boolean isFullScreen, String audioExtention) {
		snapshotManager = new SnapshotManager(saveFilePath);
		this.startRoomKey = startRoomKey;
		this.desktop = desktop;
		this.audioExtention = audioExtention;
		if (desktop) {
			mousePointerHandler = new DesktopMousePointerHandler(1024, 768);
		} else {
			mousePointerHandler = new MobileMousePointerHandler();
		}
		this.isFullScreen = isFullScreen;
	}

	@Override
	public void create() {
		SoundManager.getInstance().setExtention(audioExtention);
		SoundManager.getInstance().loadSfx();
		setScreen(getTitleScreen());
	}

	public void showTitleScreen() {
		setScreen(getTitleScreen());
	}

	/**
	 * Builds a fresh TitleScreen on every call and registers this game as its listener, replacing
	 * any earlier screen held in the field.
	 */
	private TitleScreen getTitleScreen() {
		titleScreen = new TitleScreen(snapshotManager, mousePointerHandler,
				isFullScreen, desktop);
		titleScreen.addListener(this);
		return titleScreen;
	}

	private GameScreen getGameScreen(boolean desktop, boolean fromSnapshot) {
		// Each call creates a new GameScreen. The field keeps the latest one so exitGame can read
		// its billboard.
		gameScreen = new GameScreen(this, snapshotManager, startRoomKey,
				desktop, mousePointerHandler);
		gameScreen.init(fromSnapshot);
		return gameScreen;
	}

	@Override
	public void continueGame() {
		titleScreen.leave();
		GameScreen gameScreen = getGameScreen(desktop, true);
		setScreen(gameScreen);
		gameScreen.onShow();
	}

	@Override
	public void startNewGame() {
		titleScreen.leave();
		GameScreen gameScreen = getGameScreen(desktop, false);
		setScreen(gameScreen);
		gameScreen.onShow();
	}

	@Override
	public void exitGame(boolean saveState) {
		if (saveState) {
			// Saves the billboard of the most recently created game screen, so saving needs a game
			// to have been started first.
			snapshotManager.saveSnapshot(gameScreen.getBillboard());
		}
		Gdx.app.exit();
	}

	@Override
	public void reload() {
		SoundManager.getInstance().clear();
	}
}
