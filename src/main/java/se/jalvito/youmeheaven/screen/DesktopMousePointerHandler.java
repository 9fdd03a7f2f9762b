package se.jalvito.youmeheaven.screen;

import com.badlogic.gdx.Gdx;

/**
 * Scales the mouse from the window's size to the game's width and height.
 */
public class DesktopMousePointerHandler implements IMousePointerHandler {

	private final int width;
	private final int height;

	public DesktopMousePointerHandler(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public int getX() {
		return Gdx.input.getX() * width / Gdx.graphics.getWidth();
	}

	@Override
	public int getY() {
		return height - Gdx.input.getY() * height / Gdx.graphics.getHeight();
	}
}
