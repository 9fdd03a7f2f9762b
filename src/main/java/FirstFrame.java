/*
 * Shows a small Swing launcher where the player picks fullscreen or windowed mode, then starts or
 * quits the game. The constructor builds the layout and registers the frame itself as listener on
 * both buttons. main then calls start to size and show it. On Start, actionPerformed passes the
 * chosen mode to GameStarter at a fixed 1024 by 768 size and hides the launcher.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class FirstFrame extends JFrame implements ActionListener {

	private static final long serialVersionUID = 1L;
	private JButton btnStartGame;
	private JButton btnQuit;
	private JRadioButton btnFullscreen;

	public FirstFrame() {

		// Switches to the platform's native look and feel; any failure is only printed, and
		// Swing's default look stays in place.
		try {
			UIManager.setLookAndFeel(
					UIManager.getSystemLookAndFeelClassName());
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (UnsupportedLookAndFeelException e) {
			e.printStackTrace();
		}
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setTitle("You. Me. Heaven. - Starter");

		JPanel mainPanel = new JPanel();
		JPanel screenSettingsPanel = new JPanel();
		JPanel buttonsPanel = new JPanel();

		// Stacks the mode panel above the button row.
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));

		btnStartGame = new JButton("Start game");
		btnQuit = new JButton("Quit");

		btnStartGame.addActionListener(this);
		btnQuit.addActionListener(this);

		buttonsPanel.add(btnStartGame);
		buttonsPanel.add(btnQuit);

		btnFullscreen = new JRadioButton("Fullscreen");
		JRadioButton windowBtn = new JRadioButton("Window");
		btnFullscreen.setSelected(true);

		// Grouping makes the two radio buttons mutually exclusive, so reading btnFullscreen alone
		// tells which mode was chosen.
		ButtonGroup screenTypeGroup = new ButtonGroup();
		screenTypeGroup.add(btnFullscreen);
		screenTypeGroup.add(windowBtn);

		screenSettingsPanel.add(btnFullscreen);
		screenSettingsPanel.add(windowBtn);
		screenSettingsPanel.setBorder(BorderFactory.createTitledBorder(
				"Game mode"));

		mainPanel.add(screenSettingsPanel);
		mainPanel.add(buttonsPanel);

		getContentPane().add(mainPanel);
	}

	public static void main(String[] args) {
		new FirstFrame().start();
	}

	public void start() {
		// pack must run before the frame is shown so it takes the preferred size of its panels.
		pack();
		setVisible(true);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == btnStartGame) {
			boolean fullscreen = btnFullscreen.isSelected();
			GameStarter gameStarter = new GameStarter();
			gameStarter.startGame(fullscreen, true, 1024, 768);
			// The launcher is only hidden here, not disposed as it is on Quit.
			setVisible(false);
		} else if (e.getSource() == btnQuit) {
			this.dispose();
			System.exit(0);
		}
	}
}
