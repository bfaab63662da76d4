/*
 * Draws graphs with double-clicks and drags on the drawing area. After arcs and nodes are added
 * and deleted, it checks that the adjacency, node-arc, coordinate, order and in-degree arrays
 * agree. It also covers the refused node places, the limits of 15 nodes and 28 arcs, the discard
 * question of New Graph, and the return to drawing through View And Draw Graph. Each test begins
 * with newGraph, so graphs left by earlier tests are discarded.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Label;
import org.junit.BeforeClass;
import org.junit.Test;

public class DrawTest extends GuiTest {
	@BeforeClass
	public static void start() throws Exception {
		startProgram();
	}

	/**
	 * Node 2 sits at (250,100), which is where the deleting right-click lands; node 4's x of 330
	 * is checked after the deletion shifts it to index 2.
	 */
	static final int[][] PLACES = { { 100, 100 }, { 250, 100 }, { 175, 250 }, { 330, 260 } };

	static void drawNodes() {
		for (int[] p : PLACES) doubleClick(p[0], p[1]);
	}

	/** Every array that deleteArc and deleteNode keep in step agrees with the others. */
	static void assertConsistent() {
		// A digraph stores one Adjacency 1 per arc, and an undirected graph two, because an edge
		// is set in both directions.
		int n = app.currentNodes, m = app.currentArcs, ones = 0;
		boolean directed = app.theGraphIsDirected;
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++) ones += app.Adjacency[i][j];
		assertEquals(directed ? m : 2 * m, ones);
		for (int a = 0; a < m; a++) {
			int s = app.arcStartNode[a], t = app.arcTargetNode[a];
			assertEquals(1, app.Adjacency[s][t]);
			assertEquals(1, app.nodeArcMatrix[s][a]);
			assertEquals(directed ? -1 : 1, app.nodeArcMatrix[t][a]);
			int column = 0;
			for (int i = 0; i < n; i++) column += Math.abs(app.nodeArcMatrix[i][a]);
			assertEquals(2, column);
			// the arc runs from the border of its start node to the border of its target node
			assertEquals(20, Math.hypot(app.arcStartXCoordinate[a] - app.CenterX[s], app.arcStartYCoordinate[a] - app.CenterY[s]), 1.5);
			assertEquals(20, Math.hypot(app.arcEndXCoordinate[a] - app.CenterX[t], app.arcEndYCoordinate[a] - app.CenterY[t]), 1.5);
			// The centre x is the integer mean of the two end x values.
			assertEquals((app.arcStartXCoordinate[a] + app.arcEndXCoordinate[a]) / 2, app.arcCenterXCoordinate[a]);
			// arcOrder numbers the arcs in the row-major order of Adjacency
			for (int b = 0; b < m; b++)
				if (s < app.arcStartNode[b] || (s == app.arcStartNode[b] && t < app.arcTargetNode[b]))
					assertTrue(app.arcOrder[a] < app.arcOrder[b]);
		}
		// inDegree is checked only for digraphs.
		if (directed)
			for (int j = 0; j < n; j++) {
				int in = 0;
				for (int i = 0; i < n; i++) in += app.Adjacency[i][j];
				assertEquals(in, app.inDegree[j]);
			}
	}

	@Test
	public void directedGraphIsDrawnWithTheMouse() {
		newGraph(true);
		drawNodes();
		assertEquals(4, app.currentNodes);
		assertEquals(250, app.CenterX[1]);
		dragNodes(0, 1, false);
		dragNodes(1, 2, false);
		dragNodes(2, 0, false);
		dragNodes(1, 3, false);
		dragNodes(3, 1, false); // the opposite arc is a new arc
		dragNodes(0, 1, false); // the same arc is not added twice
		assertEquals(5, app.currentArcs);
		assertEquals(1, app.Adjacency[3][1]);
		assertEquals(0, app.Adjacency[1][0]);
		// The arc at index 1 runs from node 2 to node 3, so node 3's entry in that column is -1.
		assertEquals(-1, app.nodeArcMatrix[2][1]);
		assertConsistent();
		assertTrue(app.message.getText().startsWith("THE GRAPH HAS 4 NODES AND 5 ARCS/EDGES"));
	}

	@Test
	public void undirectedGraphIsDrawnWithTheMouse() {
		newGraph(false);
		drawNodes();
		dragNodes(1, 0, false);
		dragNodes(1, 2, false);
		dragNodes(3, 2, false);
		// Drawing the same edge the other way adds nothing, so the count stays at 3.
		dragNodes(0, 1, false); // the same edge the other way
		assertEquals(3, app.currentArcs);
		assertEquals(1, app.Adjacency[0][1]);
		assertEquals(1, app.Adjacency[1][0]);
		assertEquals(1, app.nodeArcMatrix[3][2]);
		assertConsistent();
		assertTrue(app.message.getText().startsWith("THE GRAPH HAS 4 NODES AND 3 ARCS/EDGES"));
	}

	@Test
	public void deletingANodeAndAnArcKeepsTheArraysInStep() {
		for (boolean directed : new boolean[] { true, false }) {
			newGraph(directed);
			drawNodes();
			dragNodes(0, 1, false);
			dragNodes(1, 2, false);
			dragNodes(2, 0, false);
			dragNodes(1, 3, false);
			dragNodes(3, 2, false);
			dragNodes(2, 3, true); // right-drag deletes the arc (or the edge, drawn the other way)
			// The digraph has no arc from index 2 to index 3, only one from 3 to 2, so nothing is
			// removed and 5 arcs remain. In the undirected graph the edge between them goes,
			// leaving 4.
			assertEquals(directed ? 5 : 4, app.currentArcs);
			assertConsistent();
			// A right-click on node 2's centre deletes the node and every arc touching it. That
			// leaves 2 arcs in the digraph, (3,1) and (4,3) by their old numbers, and 1 edge in
			// the undirected graph.
			mouse(java.awt.event.MouseEvent.MOUSE_PRESSED, 250, 100, 1, true);
			mouse(java.awt.event.MouseEvent.MOUSE_RELEASED, 250, 100, 1, true);
			assertEquals(3, app.currentNodes);
			assertEquals(directed ? 2 : 1, app.currentArcs);
			// The nodes after the deleted one move down an index: the node at x 330 goes from
			// index 3 to index 2.
			assertEquals(330, app.CenterX[2]);
			assertConsistent();
			assertTrue(app.message.getText().startsWith("THE GRAPH HAS 3 NODES AND " + app.currentArcs));
		}
	}

	@Test
	public void aRefusedPlaceAndFullGraphsGiveAMessage() {
		newGraph(true);
		doubleClick(100, 100);
		doubleClick(150, 110); // too near node 1
		assertEquals(1, app.currentNodes);
		assertTrue(app.messageError.getText().startsWith("A NODE CAN'T BE PLACED HERE"));
		doubleClick(5, 300); // too near the border
		assertEquals(1, app.currentNodes);
		// Fifteen more places on an 80 px grid, so sixteen nodes are attempted in all; the last
		// one is refused.
		for (int i = 1; i < 16; i++) doubleClick(100 + 80 * (i % 8), 100 + 80 * (i / 8));
		assertEquals(15, app.currentNodes);
		assertTrue(app.messageError.getText().startsWith("THE GRAPH CAN'T HAVE MORE THAN 15 NODES"));
		// Arcs from nodes 1 and 2 fill the graph to 28. The arc from index 14 to index 13 is not
		// among them, so it is a genuinely new arc, and it is refused.
		for (int i = 0; i < 15 && app.currentArcs < 28; i++)
			for (int j = 0; j < 15 && app.currentArcs < 28; j++)
				if (i != j) dragNodes(i, j, false);
		dragNodes(14, 13, false);
		assertEquals(28, app.currentArcs);
		assertTrue(app.messageError.getText().startsWith("THE GRAPH CAN'T HAVE MORE THAN 28 ARCS/EDGES"));
	}

	@Test
	public void newGraphAsksBeforeDiscardingAndViewShowsTheGraph() {
		newGraph(true);
		doubleClick(100, 100);
		menu("New Graph", "New Undirected Graph");
		// Answering No keeps the directed graph and its node.
		answerDialog("No");
		assertEquals(1, app.currentNodes);
		assertTrue(app.theGraphIsDirected);
		menu("New Graph", "New Undirected Graph");
		answerDialog("Yes");
		assertEquals(0, app.currentNodes);
		assertTrue(app.theGraphIsUndirected);
		// With no nodes, View And Draw warns and does not enter the drawing area.
		menu("View And Draw Graph", "View And Draw Graph");
		Label warning = (Label) openDialogWhenShown().getComponent(0);
		assertEquals("You must create a new Graph", warning.getText());
		answerDialog("OK");
		assertTrue(!app.inDrawArea);
		newGraph(false);
		doubleClick(100, 100);
		doubleClick(200, 100);
		dragNodes(0, 1, false);
		// Input Data leaves the drawing, and View And Draw Graph brings it back with the graph
		// intact, so the next double-click adds a node.
		menu("Input Data", "Input Data for Graph");
		menu("View And Draw Graph", "View And Draw Graph");
		assertEquals("viewAndDrawGraph", app.currentTool);
		doubleClick(150, 250); // drawing goes on
		assertEquals(3, app.currentNodes);
		assertTrue(app.message.getText().startsWith("THE GRAPH HAS 3 NODES AND 1 ARCS/EDGES"));
	}

	static java.awt.Dialog openDialogWhenShown() {
		waitFor(() -> openDialog() != null);
		return openDialog();
	}
}
