package se.jalvito.youmeheaven.screen;

/**
 * The pointer in game coordinates, with y up.
 */
public interface IMousePointerHandler {

	int getX();

	int getY();
}
