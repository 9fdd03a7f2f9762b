/*
 * Checks that the music key follows play and stop, and that a missing effect is skipped without
 * error. It also checks that SoundLoader gives null for a missing effect file and a sound for
 * btnClick.
 */
package sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

import se.jalvito.youmeheaven.Headless;

public class SoundManagerTest {

	@BeforeClass
	public static void startGdx() {
		Headless.start();
	}

	@Test
	public void musicKeyFollowsPlayAndStopAndMissingEffectsAreSkipped() {
		SoundManager soundManager = SoundManager.getInstance();
		soundManager.setExtention("ogg");
		soundManager.playMusic("theme");
		assertEquals("theme", soundManager.getCurrentMusicKey());
		soundManager.stopMusic();
		// Stopping sets the key to "none", and playing "none" is expected to give the same key.
		assertEquals("none", soundManager.getCurrentMusicKey());
		soundManager.playMusic("theme");
		soundManager.playMusic("none");
		assertEquals("none", soundManager.getCurrentMusicKey());
		soundManager.playSfx("nosuchsound");

		SoundLoader soundLoader = new SoundLoader();
		soundLoader.setExtention("ogg");
		assertNull(soundLoader.getSound("nosuchsound"));
		assertNotNull(soundLoader.getSound("btnClick"));
	}
}
