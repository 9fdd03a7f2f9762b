/*
 * Plays sound effects and looping background music through one shared instance, caching each
 * effect that SoundLoader returns in a map keyed by name so later plays reuse it. Only one music
 * stream is held: a new key stops and disposes the previous stream before loading the next, and
 * the key "none" means silence.
 */
package sound;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;
import java.util.Map;

public class SoundManager {
	private final SoundLoader soundLoader = new SoundLoader();
	private Music music = null;
	private String currentMusic = null;
	private static final SoundManager instance = new SoundManager();
	private Map<String, Sound> sounds = new HashMap<>();
	private SoundManager() {}

	public void setExtention(String extention) {
		soundLoader.setExtention(extention);
	}

	public static SoundManager getInstance() {
		return instance;
	}

	public void playSfx(String key) {
		Sound sound = getSfx(key);
		if (sound != null) {
			sound.play();
		}
	}

	public void playMusic(String key) {
		if (key != null) {

			if ("none".equals(key)) {
				stopMusic();
				currentMusic = key;
				return;
			}

			// A key equal to currentMusic whose stream is still playing is left alone, so repeated
			// calls don't restart the track.
			boolean isThisMusicAlreadyPlaying = (key.equals(currentMusic) && music.isPlaying());
			if (!isThisMusicAlreadyPlaying) {
				stopMusic();
				music = soundLoader.getMusic(key);
				music.setVolume(0.9f);
				music.setLooping(true);
				music.play();
				currentMusic = key;
			}
		}
	}

	public void stopMusic() {
		if (music != null) {
			music.stop();
			music.dispose();
			music = null;
			// currentMusic becomes "none" only when a stream existed; with no stream it keeps its
			// previous value.
			currentMusic = "none";
		}
	}

	public void loadSfx() {
		getSfx("btnClick");
		getSfx("door");
		getSfx("electric");
		getSfx("gun");
		getSfx("phone");
		getSfx("pickup");
		getSfx("read");
		getSfx("tool");
		getSfx("water");
		getSfx("yes");
		getSfx("surprise");
		getSfx("Zap1");
		getSfx("Zap2");
		getSfx("Zap3");
		getSfx("Zap4");
		getSfx("hit");
		getSfx("falling");
		getSfx("bang");
		getSfx("opera1");
		getSfx("opera2");
		getSfx("opera3");
		getSfx("break");
		getSfx("hiddenroom");
		getSfx("chainsaw");
		getSfx("dalahorse");
		getSfx("castledeathspider");
		getSfx("jingle");
		getSfx("fanfar");
	}

	private Sound getSfx(String key) {
		Sound sound = sounds.get(key);
		if (sound == null) {
			sound = soundLoader.getSound(key);
			sounds.put(key, sound);
		}
		return sound;
	}

	public void clear() {
		if (music != null) {
			music.stop();
			music.dispose();
		}
		music = null;
		currentMusic = null;
		// Map values may be null, hence the check; after disposal the map is emptied and loadSfx
		// refills it with fresh sounds.
		for (Sound sound : sounds.values()) {
			if (sound != null) {
				sound.dispose();
			}
		}
		sounds.clear();
		loadSfx();

	}

	public String getCurrentMusicKey() {
		return currentMusic;
	}
}
