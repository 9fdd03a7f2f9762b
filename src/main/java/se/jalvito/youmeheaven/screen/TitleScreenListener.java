package se.jalvito.youmeheaven.screen;

/**
 * The player's choices on the title screen.
 */
public interface TitleScreenListener {

	void continueGame();

	void startNewGame();

	void exitGame(boolean saveState);

	void reload();
}
