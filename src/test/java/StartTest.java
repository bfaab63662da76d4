/*
 * Checks the program's start-up window and its two ways of ending. The first test reads the menu
 * bar labels in order, the help text, the message fields and the node diameter through the shared
 * GuiTest state. Ending is tested in child JVMs, so the program's exit cannot end the test run
 * itself.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest extends GuiTest {
	@BeforeClass
	public static void start() throws Exception {
		startProgram();
	}

	@Test
	public void programShowsItsWindowMenusAndHelp() {
		assertTrue(frame.isShowing());
		MenuBar bar = frame.getMenuBar();
		String[] menus = { "New Graph", "View And Draw Graph", "Input Data", "View Matrices", "Solve A Problem", "Exit" };
		assertEquals(menus.length, bar.getMenuCount());
		for (int i = 0; i < menus.length; i++)
			assertEquals(menus[i], bar.getMenu(i).getLabel());
		assertTrue(app.helpTextArea.isShowing());
		assertTrue(app.helpTextArea.getText().startsWith("HOW TO USE THIS PROGRAM"));
		assertTrue(app.message.isShowing() && app.messageError.isShowing());
		// the toolbar is the applet's: the program has the menus instead
		assertTrue(!app.tools.isShowing());
		assertEquals(40, GraphAlgorithmsV1_18.myNodeDiameter);
	}

	/** Run in a JVM of its own: starts the program, then closes its window or chooses Exit. */
	public static class ExitProbe {
		/**
		 * Events are posted with invokeLater so they run on the AWT event thread. The 20-second
		 * sleep gives the program time to end the JVM with its own exit code.
		 */
		public static void main(String[] args) throws Exception {
			startProgram();
			Frame f = frame;
			if (args[0].equals("close"))
				EventQueue.invokeLater(() -> f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING)));
			else {
				MenuItem exit = menuItem("Exit", "Exit Application");
				EventQueue.invokeLater(() -> exit.getActionListeners()[0]
						.actionPerformed(new ActionEvent(exit, ActionEvent.ACTION_PERFORMED, exit.getActionCommand())));
			}
			Thread.sleep(20000);
			System.exit(3); // the program did not end
		}
	}

	@Test
	public void closingTheWindowOrTheExitMenuEndsTheProgram() throws Exception {
		for (String how : new String[] { "close", "menu" }) {
			Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
					System.getProperty("java.class.path"), "StartTest$ExitProbe", how).inheritIO().start();
			// The 30-second wait is longer than the probe's 20-second sleep, so a hung program
			// shows up as exit code 3, not as a timeout. An exit value of 0 means the program
			// ended on its own.
			assertTrue(p.waitFor(30, TimeUnit.SECONDS));
			assertEquals(0, p.exitValue());
		}
	}
}
