/*
 * Starts the libGDX desktop application running AdventureGame with a fixed save file and starting
 * room. Fullscreen passes a configuration object carrying size, fullscreen and vSync. Windowed
 * mode uses the title-and-size constructor instead, so the vSync argument is not applied there.
 */
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import se.jalvito.youmeheaven.AdventureGame;

public class GameStarter {

	private static String saveFilePath = "youmeheavensave.sav";
	private static String startRoom = "intro";

	public void startGame(boolean fullscreen, boolean vSync, int width,
			int height) {

		if (fullscreen) {
			LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
			cfg.width = width;
			cfg.height = height;
			cfg.fullscreen = fullscreen;
			cfg.vSyncEnabled = vSync;

			new LwjglApplication(new AdventureGame(saveFilePath, startRoom,
					true, true, "ogg"), cfg);
		} else {
			new LwjglApplication(new AdventureGame(saveFilePath, startRoom,
					true, false, "ogg"), "You. Me. Heaven.", width, height);
		}
	}
}
