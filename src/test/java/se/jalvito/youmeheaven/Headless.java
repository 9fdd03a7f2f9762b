/*
 * Gives tests a libGDX runtime without a display. The headless application is started only once,
 * guarded by Gdx.app. GL is replaced by a Mockito mock so SpriteBatch and BitmapFont can build
 * their shaders.
 */
package se.jalvito.youmeheaven;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.nio.IntBuffer;

import org.mockito.stubbing.Answer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;

/**
 * Starts libGDX's headless backend once, with a mocked GL whose shaders and programs are made and pass their checks.
 */
public final class Headless {

	public static void start() {
		if (Gdx.app == null) {
			new HeadlessApplication(new ApplicationAdapter() {
			});
			GL20 gl = mock(GL20.class);
			// The status queries write into the IntBuffer third argument; putting 1 at index 0
			// reports success. Other GL calls return mock defaults.
			Answer<Void> ok = invocation -> {
				invocation.getArgument(2, IntBuffer.class).put(0, 1);
				return null;
			};
			when(gl.glCreateShader(anyInt())).thenReturn(1);
			when(gl.glCreateProgram()).thenReturn(1);
			doAnswer(ok).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
			doAnswer(ok).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
			Gdx.gl = gl;
			// Both fields point at the mock, as code may read either.
			Gdx.gl20 = gl;
		}
	}
}
