package se.jalvito.youmeheaven.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import se.jalvito.youmeheaven.billboard.Billboard;

/**
 * Keeps the saved game: the billboard, written to one file with Java serialization.
 */
public class SnapshotManager {

	private final File saveFile;

	public SnapshotManager(String saveFilePath) {
		saveFile = new File(saveFilePath);
	}

	/**
	 * On failure the stack trace is printed and the game goes on unsaved.
	 */
	public void saveSnapshot(Billboard billboard) {
		try (ObjectOutputStream out = new ObjectOutputStream(
				new FileOutputStream(saveFile))) {
			out.writeObject(billboard);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public Billboard loadSnapshot() {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(
				saveFile))) {
			return (Billboard) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException("Could not load " + saveFile, e);
		}
	}

	public boolean hasSnapshot() {
		return saveFile.exists();
	}

	public void removeSnapshot() {
		saveFile.delete();
	}
}
