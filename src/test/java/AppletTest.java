/*
 * Runs the program as an applet through AppletHostExample, with the PARAMs 30, 45 and 15. It
 * checks that these values reach the static node sizes and that the toolbar and help text are
 * shown. It also checks that the toolbar's graph Choice starts graphs that the mouse then draws.
 * The app and frame fields come from GuiTest, so every test drives one window, and its graph
 * carries over from test to test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import org.junit.BeforeClass;
import org.junit.Test;

public class AppletTest extends GuiTest {
	@BeforeClass
	public static void start() throws Exception {
		// main returns nothing, so the shown frame is found by scanning all frames for a visible
		// one.
		AppletHostExample.main(new String[] { "30", "45", "15" });
		for (Frame f : Frame.getFrames())
			if (f.isVisible()) frame = f;
		// The applet is the frame's only child, since main adds it at Center.
		app = (GraphAlgorithmsV1_18) frame.getComponent(0);
		waitFor(() -> app.drawArea.isShowing());
	}

	@Test
	public void appletReadsItsParamsAndShowsToolbarAndHelp() {
		assertEquals(30, GraphAlgorithmsV1_18.myNodeDiameter);
		assertEquals(45, GraphAlgorithmsV1_18.myNodeToNodeDistance);
		assertEquals(15, GraphAlgorithmsV1_18.myNodeDistanceFromCanvasBorder);
		assertTrue(app.tools.isShowing());
		assertEquals("=====CREATE NEW GRAPH=====", app.createNewGraph.getItem(0));
		assertTrue(app.viewAndDrawGraph.isShowing() && app.inputData.isShowing());
		assertTrue(app.viewMatrices.isShowing() && app.problemChooser.isShowing());
		assertTrue(app.helpTextArea.getText().startsWith("HOW TO USE THIS APPLET"));
		assertTrue(app.beeper != null && app.alert != null);
	}

	/**
	 * Selects the item and then calls each item listener directly. It uses invokeLater so that a
	 * modal dialog opened by a listener does not block the test thread; idle then lets the
	 * listener run.
	 */
	static void choose(Choice choice, int index) {
		EventQueue.invokeLater(() -> {
			choice.select(index);
			for (ItemListener l : choice.getItemListeners())
				l.itemStateChanged(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, choice.getItem(index), ItemEvent.SELECTED));
		});
		idle();
	}

	@Test
	public void toolbarStartsAGraphThatTheMouseDraws() {
		// Item 1 starts a directed graph; the Choice returns to its heading, item 0, once the item
		// has been handled.
		choose(app.createNewGraph, 1);
		assertTrue(app.theGraphIsDirected);
		doubleClick(100, 100);
		doubleClick(200, 100);
		dragNodes(0, 1, false);
		assertEquals(1, app.Adjacency[0][1]);
		// CenterX minus CoordinateX is half the diameter: 30 / 2 = 15.
		assertEquals(15, app.CenterX[0] - app.CoordinateX[0]); // the PARAM diameter 30
		assertEquals(0, app.createNewGraph.getSelectedIndex());
		// The graph now has nodes, so item 2 asks before discarding them; answering "Yes" empties
		// the graph.
		choose(app.createNewGraph, 2);
		answerDialog("Yes");
		assertTrue(app.theGraphIsUndirected);
		assertEquals(0, app.currentNodes);
		doubleClick(100, 100);
		press(app.viewAndDrawGraph);
		assertEquals("viewAndDrawGraph", app.currentTool);
		assertTrue(app.message.getText().startsWith("THE GRAPH HAS 1 NODES"));
	}
}
