/*
 * Shows the menu and turns a click on a row into calls on every registered listener. show builds
 * the item list and makes the batch and font. render draws the rows and maps a click to one of
 * them. leave disposes what show made. resume tells the listeners to reload.
 */
package se.jalvito.youmeheaven.screen;

import java.util.ArrayList;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.ScreenUtils;

import se.jalvito.youmeheaven.io.SnapshotManager;

import sound.SoundManager;

/**
 * The menu: "New game", "Continue" while a snapshot exists and "Exit" on desktop, one item a row.
 */
public class TitleScreen extends ScreenAdapter {

	private static final int TOP = 400;
	private static final int ROW = 60;
	private static final int LEFT = 420;
	private final SnapshotManager snapshotManager;
	private final IMousePointerHandler mousePointerHandler;
	private final boolean isFullScreen;
	private final boolean desktop;
	private final ArrayList<TitleScreenListener> listeners = new ArrayList<TitleScreenListener>();
	private final ArrayList<String> items = new ArrayList<String>();
	private SpriteBatch batch;
	private BitmapFont font;

	public TitleScreen(SnapshotManager snapshotManager,
			IMousePointerHandler mousePointerHandler, boolean isFullScreen,
			boolean desktop) {
		this.snapshotManager = snapshotManager;
		this.mousePointerHandler = mousePointerHandler;
		this.isFullScreen = isFullScreen;
		this.desktop = desktop;
	}

	public void addListener(TitleScreenListener listener) {
		listeners.add(listener);
	}

	/**
	 * The snapshot can't change while this screen shows, so the items are worked out once here.
	 */
	@Override
	public void show() {
		items.add("New game");
		if (snapshotManager.hasSnapshot()) {
			items.add("Continue");
		}
		if (desktop) {
			items.add("Exit");
		}
		batch = new SpriteBatch();
		batch.getProjectionMatrix().setToOrtho2D(0, 0, 1024, 768);
		font = new BitmapFont();
		// At double scale each item's text fits inside its 60-unit row.
		font.getData().setScale(2);
	}

	/**
	 * The click is handled after drawing, as a choice may leave this screen.
	 */
	@Override
	public void render(float delta) {
		ScreenUtils.clear(0, 0, 0, 1);
		batch.begin();
		for (int i = 0; i < items.size(); i++) {
			font.draw(batch, items.get(i), LEFT, TOP - i * ROW);
		}
		batch.end();
		if (Gdx.input.justTouched()) {
			int x = mousePointerHandler.getX();
			int y = mousePointerHandler.getY();
			// A click maps to row (TOP - y) / ROW inside a band 200 wide from LEFT. y 345 gives 55
			// / 60, row 0. y 330 gives 70 / 60, row 1. y above TOP is rejected first, so a
			// negative row never reaches the division. Rows past the last item are ignored.
			if (x >= LEFT && x < LEFT + 200 && y <= TOP
					&& (TOP - y) / ROW < items.size()) {
				choose(items.get((TOP - y) / ROW));
			}
		}
	}

	private void choose(String item) {
		// The click sound plays once per choice, before any listener runs.
		SoundManager.getInstance().playSfx("btnClick");
		for (TitleScreenListener listener : listeners) {
			// Any item other than these two is taken as Exit, so exitGame gets false.
			if ("New game".equals(item)) {
				listener.startNewGame();
			} else if ("Continue".equals(item)) {
				listener.continueGame();
			} else {
				listener.exitGame(false);
			}
		}
	}

	@Override
	public void resume() {
		for (TitleScreenListener listener : listeners) {
			// Each listener is told to reload whenever the application resumes while this screen
			// is set.
			listener.reload();
		}
	}

	public void leave() {
		batch.dispose();
		font.dispose();
	}
}
