/*
 * Runs DFS, BFS and Topological Sorting from the Solve A Problem menu on a four-node diamond
 * digraph. The visit order is read from the "VISIT NODE" lines of the result text. The tests also
 * cover stepping forward and back, Stop, the slider delay, a disconnected graph, and the refusals
 * for an empty or undirected graph.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

public class SearchTest extends GuiTest {
	@BeforeClass
	public static void start() throws Exception {
		startProgram();
	}

	/** Nodes 1 to 4 with the arcs (1,2), (1,3), (2,4), (3,4), where DFS and BFS visit differently. */
	static void drawDiamond() {
		drawNetwork(true, new int[][] { { 100, 100 }, { 300, 100 }, { 100, 300 }, { 300, 300 } },
				new int[][] { { 0, 1 }, { 0, 2 }, { 1, 3 }, { 2, 3 } });
	}

	static List<String> visits() {
		List<String> nodes = new ArrayList<>();
		for (String line : result().split("\n"))
			if (line.startsWith("VISIT NODE ")) nodes.add(line.substring(11));
		return nodes;
	}

	@Test
	public void dfsAndBfsVisitInTheirOwnOrder() {
		drawDiamond();
		run("DFS", "THE GRAPH IS CONNECTED");
		// DFS goes from 1 deep through 2 to 4 before it reaches 3; BFS visits both neighbours of 1
		// first.
		assertEquals(List.of("1", "2", "4", "3"), visits());
		run("BFS", "THE GRAPH IS CONNECTED");
		assertEquals(List.of("1", "2", "3", "4"), visits());
		doubleClick(500, 200); // can't: the algorithm is shown, not the drawing
		menu("View And Draw Graph", "View And Draw Graph");
		doubleClick(500, 200);
		// Five nodes means only the second double-click, made after returning to the drawing,
		// added a node.
		assertEquals(5, app.currentNodes);
		run("DFS", "THE GRAPH IS DISCONNECTED");
		// The isolated node 5 is never visited, so there are still four visits.
		assertEquals(4, visits().size());
		run("BFS", "THE GRAPH IS DISCONNECTED");
		assertEquals(4, visits().size());
	}

	@Test
	public void stepsGoForwardAndBackAndRunWaitsTheDelay() {
		drawDiamond();
		menu("Solve A Problem", "BFS");
		press(app.stepAlgorithm);
		press(app.stepAlgorithm);
		waitFor(() -> visits().size() == 2);
		press(app.previousStepAlgorithm);
		waitFor(() -> visits().size() == 1);
		press(app.previousStepAlgorithm);
		assertEquals("PRESS 2 TIMES THE STEP FORWARD BUTTON\n", result());
		for (int i = 0; i < 6; i++) press(app.stepAlgorithm);
		waitFor(() -> app.currentStep == 4); // steps past the end rest at the last one
		assertTrue(result().contains("THE GRAPH IS CONNECTED"));
		assertEquals(4, visits().size());
		press(app.previousStepAlgorithm);
		waitFor(() -> visits().size() == 3);
		press(app.stopAlgorithm);
		// Stop clears the text back to the bare heading.
		assertEquals("ALGORITHM RESULT\n================", result());
		onEdt(() -> {
			app.slider.setValue(300);
			// The adjustment listener is called directly, with a null event, after setValue.
			app.slider.getAdjustmentListeners()[0].adjustmentValueChanged(null);
		});
		long start = System.currentTimeMillis();
		press(app.runAlgorithm);
		waitFor(() -> result().contains("THE GRAPH IS CONNECTED"));
		assertTrue(System.currentTimeMillis() - start >= 900); // three waits between four visits
		assertEquals(4, visits().size());
	}

	@Test
	public void topologicalSortingLabelsAnAcyclicDigraphOnly() {
		drawDiamond();
		run("Topological Sorting", "The Graph is acyclic");
		// Node 3 comes before node 2 in the reported order, and both come before 4, which has arcs
		// from each of them.
		assertTrue(result().contains("TOPOLOGICAL ORDER: [1, 3, 2, 4]"));
		menu("View And Draw Graph", "View And Draw Graph");
		// The new arc from node 4 to node 1 closes the cycle 1, 2, 4, 1.
		dragNodes(3, 0, false);
		run("Topological Sorting", "The Graph has cycles.");
		assertTrue(result().contains("TOPOLOGICAL ORDER: []"));
		newGraph(false);
		menu("Solve A Problem", "DFS");
		// An empty graph gives "Graph data incomplete" as soon as DFS is chosen.
		assertTrue(result().contains("Graph data incomplete"));
		newGraph(false);
		doubleClick(100, 100);
		menu("Solve A Problem", "Topological Sorting");
		assertEquals("Algorithm applies to Digraphs ", result());
	}
}
