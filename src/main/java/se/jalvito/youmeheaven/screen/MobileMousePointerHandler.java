/*
 * Gives the raw touch point with y flipped to grow upward, not scaled to the game's size.
 */
package se.jalvito.youmeheaven.screen;

import com.badlogic.gdx.Gdx;

/**
 * The touch point, unscaled.
 */
public class MobileMousePointerHandler implements IMousePointerHandler {

	@Override
	public int getX() {
		return Gdx.input.getX();
	}

	@Override
	public int getY() {
		return Gdx.graphics.getHeight() - Gdx.input.getY();
	}
}
