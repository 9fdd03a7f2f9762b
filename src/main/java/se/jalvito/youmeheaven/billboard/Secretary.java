/*
 * Interprets the game's small script language against the billboard, the world and the sound
 * manager. doCommand runs commands joined by " and ". Each command is a space-separated line whose
 * first word is the action and whose second is the key. conditionFullfilled evaluates conditions
 * of the form action, key, operator, value. setBillboard swaps the billboard that later commands
 * and conditions use.
 */
package se.jalvito.youmeheaven.billboard;

import java.util.Random;

import se.jalvito.jesdob.Dob;
import se.jalvito.jesdob.IDob;
import se.jalvito.youmeheaven.io.Resources;
import se.jalvito.youmeheaven.io.SnapshotManager;
import se.jalvito.youmeheaven.model.World;
import se.jalvito.youmeheaven.model.creature.Creature;

import sound.SoundManager;

public class Secretary {

	private Billboard billboard;
	private final World world;
	private final SnapshotManager snapshotManager;
	private final Random random = new Random();

	public Secretary(Billboard billboard, World world,
			SnapshotManager snapshotManager) {
		this.billboard = billboard;
		this.world = world;
		this.snapshotManager = snapshotManager;
	}

	/**
	 * Parts run left to right, so "set door to open and pickup key" writes the door value before
	 * the pickup re-enters the room. Returns this for chaining.
	 */
	public Secretary doCommand(String command) {
		String[] commands = command.split(" and ");
		for (String com : commands) {
			performCommand(com);
		}
		return this;
	}

	private void performCommand(String command) {
		// Every command needs at least two words. Two-word commands take the first branch; any
		// longer one must have at least four words, or reading the operator and value fails.
		String[] tokens = command.split(" ");
		String action = tokens[0];
		String key = tokens[1];
		if (tokens.length == 2) {
			// This check stands outside the else-if chain, so "clear inventory" empties the notes
			// and then matches none of the remaining actions.
			if ("clear".equals(action) && "inventory".equals(key)) {
				billboard.removeAllNotes();
			}
			if ("addnote".equals(action)) {
				IDob note = Dob.create(Resources.getInstance().getNoteData(
						key));
				billboard.addNote(key, note);
			} else if ("removenote".equals(action)) {
				billboard.removeNote(key);
			} else if ("change_music".equals(action)) {
				SoundManager.getInstance().stopMusic();
				SoundManager.getInstance().playMusic(key);
			} else if ("stop_music".equals(action)) {
				SoundManager.getInstance().stopMusic();
			} else if ("pickup".equals(action)) {
				// For example, "pickup lamp" sets "lamp_state" to "pickedup", then enters the
				// current room again with the new state.
				billboard.setKeyToValue(key + "_state", "pickedup");
				world.reEnterCurrentRoom();
			} else if ("update".equals(action) && "room".equals(key)) {
				billboard.setKeyToValue("a", "b");
				world.reEnterCurrentRoom();
			} else if ("play_sound".equals(action)) {
				SoundManager.getInstance().playSfx(key);
			} else if ("quit_game".equals(action)) {
				world.quitGame(false);
			} else if ("change_player_direction".equals(action)) {
				changePlayerDirection(key);
			} else if ("quit_to_main".equals(action)) {
				world.quitGame(true);
			} else if ("remove_save_file".equals(action)) {
				snapshotManager.removeSnapshot();
			}
		} else {
			String operator = tokens[2];
			String value = tokens[3];
			// "set" with "to" stores a string, while "set" with "=" stores an integer. So "set
			// coins = 5" and "set coins to 5" write to different areas.
			if (is("set", "to", action, operator)) {
				billboard.setKeyToValue(key, value);
			} else if (is("set", "=", action, operator)) {
				billboard.setKeyToInteger(key, Integer.parseInt(value));
			} else if (is("increase", "with", action, operator)) {
				billboard.increaseKeyWithInteger(key, Integer.parseInt(value));
			} else if (is("decrease", "with", action, operator)) {
				billboard.decreaseKeyWithInteger(key, Integer.parseInt(value));
			} else if ("move_to_room".equals(action)) {
				moveToRoom(key, tokens);
			} else if ("move_player_to".equals(action)) {
				movePlayer(key, tokens);
			}
		}
	}

	private void moveToRoom(String key, String[] tokens) {
		// Writing "x" or "y" instead of a number keeps that coordinate; the 0 is only a
		// placeholder and is never applied to the player. The third changeRoom argument is true
		// only when x is given.
		int cordinateX = "x".equals(tokens[2]) ? 0 : Integer.valueOf(tokens[2]);
		int cordinateY = "y".equals(tokens[3]) ? 0 : Integer.valueOf(tokens[3]);

		if ("x".equals(tokens[2])) {
			world.changeRoom(key, true, false);
		} else {
			world.changeRoom(key, true, true);
		}

		Creature player = world.getPlayer();
		if (!"x".equals(tokens[2])) {
			player.setX(cordinateX);
		}
		if (!"y".equals(tokens[3])) {
			player.setY(cordinateY);
		}

		String direction = "";
		// An optional fifth word turns the player, and "current" keeps the present facing. For
		// example, "move_to_room hall 120 y left" changes to hall, sets x to 120, keeps y and
		// faces left.
		if (tokens.length >= 5) {
			direction = tokens[4];
			if (!"current".equals(direction)) {
				changePlayerDirection(direction);
			}
		}
	}

	private void movePlayer(String key, String[] tokens) {
		int cordinateX = "x".equals(tokens[2]) ? 0 : Integer.valueOf(tokens[2]);
		int cordinateY = "y".equals(tokens[3]) ? 0 : Integer.valueOf(tokens[3]);

		Creature player = world.getPlayer();
		if (!"x".equals(tokens[2])) {
			player.setX(cordinateX);
		}
		if (!"y".equals(tokens[3])) {
			player.setY(cordinateY);
		}

		String direction = "";
		if (tokens.length >= 5) {
			direction = tokens[4];
			changePlayerDirection(direction);
		}
	}

	private void changePlayerDirection(String direction) {
		Creature player = world.getPlayer();

		if ("left".equals(direction)) {
			player.setDirection(Creature.Direction.LEFT, true);
		} else if ("right".equals(direction)) {
			player.setDirection(Creature.Direction.RIGHT, true);
		} else if ("up".equals(direction)) {
			player.setDirection(Creature.Direction.UP, true);
		} else if ("down".equals(direction)) {
			player.setDirection(Creature.Direction.DOWN, true);
		}
	}

	public boolean conditionFullfilled(String condition) {
		// A condition containing " and " is split only on " and ", and every part must hold.
		// Otherwise it is split on " or ", and any part suffices. Evaluation stops at the first
		// deciding part.
		if (condition.contains(" and ")) {
			String[] conditions = condition.split(" and ");
			for (String cond : conditions) {
				if (!isConditionTrue(cond)) {
					return false;
				}
			}
			return true;
		} else {
			String[] conditions = condition.split(" or ");
			for (String cond : conditions) {
				if (isConditionTrue(cond)) {
					return true;
				}
			}
			return false;
		}
	}

	private boolean isConditionTrue(String command) {
		// Every condition must have four words, even forms such as isnoted that ignore the fourth.
		String[] tokens = command.split(" ");
		String action = tokens[0];
		String key = tokens[1];
		String operator = tokens[2];
		String value = tokens[3];
		if (is("if", "is", action, operator)) {
			// Also matches the value with ".0" appended, so "if score is 3" holds when score was
			// stored as "3" or "3.0". The ifnot form has no such fallback.
			if (billboard.isKeyValue(key, value)
					|| billboard.isKeyValue(key, value + ".0")) {
				return true;
			} else {
				return false;
			}
		} else if (is("ifnot", "is", action, operator)) {
			return !billboard.isKeyValue(key, value);
		} else if (is("if", ">=", action, operator)) {
			return billboard.isIntegerBiggerOrEqualsTo(key,
					Integer.parseInt(value));
		} else if (is("if", "<=", action, operator)) {
			return billboard.isIntegerLesserOrEqualsTo(key,
					Integer.parseInt(value));
		} else if (is("if", "==", action, operator)) {
			return billboard
					.isIntegerEqualsTo(key, Integer.parseInt(value));
		} else if (is("if", "isnoted", action, operator)) {
			return billboard.hasNote(key);
		} else if (is("if", "isnotnoted", action, operator)) {
			return !billboard.hasNote(key);
		} else if (is("if", "room", action, operator)) {
			return world.getCurrentRoomKey().equals(value);
		} else if (is("ifnot", "room", action, operator)) {
			return !world.getCurrentRoomKey().equals(value);
		} else if (is("if", "rnd", action, operator)) {
			// Here the key is the wanted number and the value is the upper bound. "if 2 rnd 6"
			// draws 1 to 6 and is true with a chance of one in six.
			int hightestValue = Integer.valueOf(value);
			int requestedValue = Integer.valueOf(key);
			int randomNumber = random.nextInt(hightestValue) + 1;
			if (requestedValue == randomNumber) {
				return true;
			} else {
				return false;
			}
		} else {
			System.out
					.println("Error: fallthrough in condition check. Command: "
							+ command + ". Intepreted as action=" + action
							+ ", key=" + key + ", operator=" + operator
							+ ", value=" + value);
			return false;
		}
	}

	private boolean is(String commandToCheckFor, String operatorToCheckFor,
			String command, String operator) {
		if (commandToCheckFor.equals(command)
				&& operatorToCheckFor.equals(operator)) {
			return true;
		} else {
			return false;
		}
	}

	public void setBillboard(Billboard billboard) {
		this.billboard = billboard;
	}
}
