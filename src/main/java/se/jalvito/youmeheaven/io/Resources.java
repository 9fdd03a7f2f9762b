package se.jalvito.youmeheaven.io;

import com.badlogic.gdx.Gdx;

/**
 * Reads the game's data files through libGDX's internal files, which also find them on the class
 * path.
 */
public class Resources {

	private static final Resources instance = new Resources();

	private Resources() {
	}

	public static Resources getInstance() {
		return instance;
	}

	public String getNoteData(String key) {
		return Gdx.files.internal("notes/" + key + ".txt").readString("UTF-8");
	}

	public String getRoomData(String key) {
		return Gdx.files.internal("rooms/" + key + ".txt").readString("UTF-8");
	}
}
