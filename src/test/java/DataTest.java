/*
 * Checks the Input Data panel. Supplies and costs typed into its fields must reach nodeSupplies
 * and arcCosts and be drawn on the graph. Undirected graphs take costs only, and invalid entries
 * are refused. Each test draws a fresh triangle through the GuiTest helpers, so it does not depend
 * on the graph left by an earlier test. The two View Matrices tables are compared cell by cell
 * with the triangle, in both its directed and undirected forms.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.image.BufferedImage;
import org.junit.BeforeClass;
import org.junit.Test;

public class DataTest extends GuiTest {
	@BeforeClass
	public static void start() throws Exception {
		startProgram();
	}

	/** Nodes 1, 2, 3 and the arcs (1,2), (2,3), (1,3). */
	static void drawTriangle(boolean directed) {
		// Arcs are given as 0-based node indices; the program labels them 1-based, so { 1, 2 } is
		// shown as (2,3).
		drawNetwork(directed, new int[][] { { 100, 100 }, { 300, 100 }, { 200, 300 } }, new int[][] { { 0, 1 }, { 1, 2 }, { 0, 2 } });
	}

	/** Pixels of the colour in the 60 x 20 box whose bottom-left corner is (x,y), as paint draws it. */
	static int pixels(Color color, int x, int y) {
		BufferedImage image = new BufferedImage(app.drawArea.getWidth(), app.drawArea.getHeight(), BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D g = image.createGraphics();
		g.setBackground(Color.white);
		onEdt(() -> app.drawArea.paint(g));
		int count = 0;
		for (int i = x; i < x + 60; i++)
			for (int j = y - 20; j < y; j++) {
				Color c = new Color(image.getRGB(i, j));
				if (c.getRed() == color.getRed() && c.getGreen() == color.getGreen() && c.getBlue() == color.getBlue()) count++;
			}
		return count;
	}

	@Test
	public void enteredSuppliesAndCostsReachTheGraph() {
		drawTriangle(true);
		menu("Input Data", "Input Data for Graph");
		waitFor(() -> app.inputArcCosts != null && app.inputArcCosts.isShowing());
		assertEquals("(2,3)", app.arcCostsLabels[1].getText());
		assertEquals("NODE 3", app.nodeSuppliesLabels[2].getText());
		// These counts are taken while every cost and supply is still 0; they are the baseline for
		// the later comparison.
		int costPixels = pixels(Color.red, app.arcCenterXCoordinate[1], app.arcCenterYCoordinate[1]);
		int supplyPixels = pixels(Color.blue, app.CoordinateX[0] - 4, app.CoordinateY[0] - 8);
		enter(app.nodeSuppliesTextFields[0], "12345");
		enter(app.nodeSuppliesTextFields[2], "-12345");
		press(app.inputNodeSupplies);
		// Only the first three entries, one per node, are compared; node 2 was left untouched and
		// keeps 0.
		assertArrayEquals(new int[] { 12345, 0, -12345 }, java.util.Arrays.copyOf(app.nodeSupplies, 3));
		// Pressing the supply button shows the cost panel again, so the test waits for it before
		// typing.
		waitFor(() -> app.inputArcCosts != null && app.inputArcCosts.isShowing());
		enter(app.arcCostsTextFields[1], "-98765");
		press(app.inputArcCosts);
		assertArrayEquals(new int[] { 0, -98765, 0 }, java.util.Arrays.copyOf(app.arcCosts, 3));
		// the new, longer values are drawn where "0" was
		assertTrue(pixels(Color.red, app.arcCenterXCoordinate[1], app.arcCenterYCoordinate[1]) > 2 * costPixels);
		assertTrue(pixels(Color.blue, app.CoordinateX[0] - 4, app.CoordinateY[0] - 8) > 2 * supplyPixels);
		// the fields come back with the values taken
		waitFor(() -> app.arcCostsTextFields[1].isShowing());
		assertEquals("-98765", app.arcCostsTextFields[1].getText());
	}

	@Test
	public void undirectedGraphsTakeCostsOnly() {
		drawTriangle(false);
		menu("Input Data", "Input Data for Graph");
		waitFor(() -> app.inputArcCosts != null && app.inputArcCosts.isShowing());
		// The supplies field was either never made or is not shown for an undirected graph.
		assertTrue(app.nodeSuppliesTextFields[0] == null || !app.nodeSuppliesTextFields[0].isShowing());
		enter(app.arcCostsTextFields[2], "4");
		press(app.inputArcCosts);
		assertEquals(4, app.arcCosts[2]);
	}

	@Test
	public void anInvalidEntryIsRefusedWithTheMessageAndZero() {
		drawTriangle(true);
		menu("Input Data", "Input Data for Graph");
		waitFor(() -> app.inputArcCosts != null && app.inputArcCosts.isShowing());
		// The bad values are empty, a lone minus, too many digits, one past each end of the int
		// range, and a letter after a digit. A valid 7 is entered first each time so that the
		// refusal can be seen keeping it.
		for (String bad : new String[] { "", "-", "12345678901", "2147483648", "-2147483649", "3a" }) {
			enter(app.arcCostsTextFields[0], "7");
			enter(app.arcCostsTextFields[0], bad);
			assertEquals("ENTER A VALID INTEGER FROM -2147483648 TO 2147483647", app.messageError.getText());
			assertEquals("0", app.arcCostsTextFields[0].getText());
			press(app.inputArcCosts); // refused: the cost keeps the last valid entry
			assertEquals(7, app.arcCosts[0]);
		}
		// a typed letter is dropped, a digit or the minus sign is kept
		for (char c : new char[] { 'a', '5', '-' }) {
			// A KEY_TYPED event is sent straight to the field's first key listener; a consumed
			// event means the character is dropped.
			java.awt.event.KeyEvent key = new java.awt.event.KeyEvent(app.arcCostsTextFields[0],
					java.awt.event.KeyEvent.KEY_TYPED, 0, 0, java.awt.event.KeyEvent.VK_UNDEFINED, c);
			onEdt(() -> app.arcCostsTextFields[0].getKeyListeners()[0].keyTyped(key));
			assertEquals(c == 'a', key.isConsumed());
		}
		// The lowest int is accepted, so the range check includes its bound.
		enter(app.arcCostsTextFields[0], "-2147483648");
		press(app.inputArcCosts);
		assertEquals(Integer.MIN_VALUE, app.arcCosts[0]);
	}

	@Test
	public void inputDataWithoutAGraphSaysThereIsNone() {
		// newGraph leaves zero nodes, which is what makes Input Data warn.
		newGraph(true);
		menu("Input Data", "Input Data for Graph");
		waitFor(() -> openDialog() != null);
		assertEquals("You must create a new Graph", ((Label) openDialog().getComponent(0)).getText());
		answerDialog("OK");
	}

	/** The table shown in the drawing area, row by row. */
	static String[][] shownMatrix() {
		waitFor(() -> table(app.drawArea) != null);
		Panel table = table(app.drawArea);
		int columns = ((GridLayout) table.getLayout()).getColumns();
		String[][] cells = new String[table.getComponentCount() / columns][columns];
		for (int k = 0; k < table.getComponentCount(); k++)
			cells[k / columns][k % columns] = ((Label) table.getComponent(k)).getText();
		return cells;
	}

	/**
	 * A depth-first search over nested containers that returns the first Panel laid out with a
	 * GridLayout, or null when there is none.
	 */
	static Panel table(Container c) {
		for (Component k : c.getComponents()) {
			if (k instanceof Panel && ((Panel) k).getLayout() instanceof GridLayout) return (Panel) k;
			if (k instanceof Container && table((Container) k) != null) return table((Container) k);
		}
		return null;
	}

	@Test
	public void bothMatricesShowTheGraph() {
		drawTriangle(true);
		menu("View Matrices", "Adjacency Matrix");
		// Directed: row i has a 1 in column j for each arc from node i to node j. Each node-arc
		// column holds +1 at the arc's start and -1 at its target.
		assertArrayEquals(new String[][] { { "ADJACENCY", "1", "2", "3" }, { "1", "0", "1", "1" }, { "2", "0", "0", "1" },
				{ "3", "0", "0", "0" } }, shownMatrix());
		menu("View Matrices", "Node-Arc Matrix");
		assertArrayEquals(new String[][] { { "NODE-ARC", "(1,2)", "(2,3)", "(1,3)" }, { "1", "1", "0", "1" },
				{ "2", "-1", "1", "0" }, { "3", "0", "-1", "-1" } }, shownMatrix());
		drawTriangle(false);
		menu("View Matrices", "Adjacency Matrix");
		// Undirected: the adjacency matrix is symmetric, and each node-arc column holds +1 at both
		// ends.
		assertArrayEquals(new String[][] { { "ADJACENCY", "1", "2", "3" }, { "1", "0", "1", "1" }, { "2", "1", "0", "1" },
				{ "3", "1", "1", "0" } }, shownMatrix());
		menu("View Matrices", "Node-Arc Matrix");
		assertArrayEquals(new String[][] { { "NODE-ARC", "(1,2)", "(2,3)", "(1,3)" }, { "1", "1", "0", "1" },
				{ "2", "1", "1", "0" }, { "3", "0", "1", "1" } }, shownMatrix());
	}
}
