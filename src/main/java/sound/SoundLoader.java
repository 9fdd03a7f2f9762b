package sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/**
 * Loads effects from sfx/ and music from music/, by key and the audio file extension.
 */
public class SoundLoader {

	private String extention;

	public void setExtention(String extention) {
		this.extention = extention;
	}

	/**
	 * Returns null when there is no such effect.
	 */
	public Sound getSound(String key) {
		FileHandle file = Gdx.files.internal("sfx/" + key + "." + extention);
		if (file.exists()) {
			return Gdx.audio.newSound(file);
		} else {
			return null;
		}
	}

	public Music getMusic(String key) {
		return Gdx.audio.newMusic(Gdx.files.internal("music/" + key + "."
				+ extention));
	}
}
