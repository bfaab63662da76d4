/*
 * Checks that Prim and Kruskal, run from the Solve menu on one undirected weighted graph, print
 * the same cheapest tree, and that Prim stops on a disconnected graph. Edge costs follow the order
 * the edges are drawn.
 */
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class SpanningTreeTest extends GuiTest {
	@BeforeClass
	public static void start() throws Exception {
		startProgram();
	}

	/** Edges (1,2) 1, (2,3) 2, (1,3) 3, (3,4) 4, (2,4) 5: the cheapest tree costs 7. */
	static void drawGraph() {
		drawNetwork(false, new int[][] { { 100, 100 }, { 300, 100 }, { 200, 250 }, { 400, 300 } },
				new int[][] { { 0, 1 }, { 1, 2 }, { 0, 2 }, { 2, 3 }, { 1, 3 } });
		setCosts(1, 2, 3, 4, 5);
	}

	static final String TREE = "MINIMUM SPANNING TREE:\n(1,2) COST 1\n(2,3) COST 2\n(3,4) COST 4\nTOTAL COST = 7\n";

	@Test
	public void primAndKruskalFindTheSameCheapestTree() {
		drawGraph();
		run("Prim", "TOTAL COST");
		assertTrue(result(), result().endsWith(TREE));
		run("Kruskal", "TOTAL COST");
		assertTrue(result(), result().endsWith(TREE));
		// Kruskal takes edges by rising cost: cost 3 would join nodes 1 and 3, already linked
		// through node 2, and cost 5 would join nodes 2 and 4, already linked through node 3.
		assertTrue(result().contains("EDGE (1,3) COST 3 REJECTED:\nIT WOULD CLOSE A CYCLE"));
		assertTrue(result().contains("EDGE (2,4) COST 5 REJECTED"));
	}

	@Test
	public void primRefusesADisconnectedGraph() {
		drawGraph();
		menu("View And Draw Graph", "View And Draw Graph");
		doubleClick(550, 100);
		run("Prim", "CONNECTED GRAPHS ONLY");
		assertTrue(!result().contains("TOTAL COST"));
	}
}
