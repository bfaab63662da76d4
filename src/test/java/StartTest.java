import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.MenuBar;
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
}
