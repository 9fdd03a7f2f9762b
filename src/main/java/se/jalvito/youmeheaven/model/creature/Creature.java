package se.jalvito.youmeheaven.model.creature;

/**
 * Something in a room with a position in game coordinates and a facing.
 */
public class Creature {

	public enum Direction {
		LEFT, RIGHT, UP, DOWN
	}

	private int x;
	private int y;
	private Direction direction = Direction.DOWN;

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public Direction getDirection() {
		return direction;
	}

	public void setDirection(Direction direction, boolean immediately) {
		this.direction = direction;
	}
}
