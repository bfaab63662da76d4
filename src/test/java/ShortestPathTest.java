/*
 * Gives every shortest-path algorithm the same weighted digraph and compares the distances and
 * predecessors it prints from node 1; node 5 stays at app.infinity. It then checks that Dijkstra
 * refuses negative costs, that the DAG methods refuse a cycle, and that Bellman-Ford reports a
 * negative cycle instead of paths.
 */
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class ShortestPathTest extends GuiTest {
	@BeforeClass
	public static void start() throws Exception {
		startProgram();
	}

	/** Arcs (1,2), (1,3), (3,2), (2,4), (3,4), (5,4); node 5 can't be reached from node 1. */
	static void drawDigraph(int... costs) {
		drawNetwork(true, new int[][] { { 100, 100 }, { 300, 100 }, { 100, 300 }, { 300, 300 }, { 500, 200 } },
				new int[][] { { 0, 1 }, { 0, 2 }, { 2, 1 }, { 1, 3 }, { 2, 3 }, { 4, 3 } });
		// The costs go to the arcs in the order they were drawn.
		setCosts(costs);
	}

	static void assertPaths(String... lines) {
		assertTrue(result(), result().endsWith("SHORTEST PATHS FROM NODE 1:\n" + String.join("\n", lines) + "\n"));
	}

	@Test
	public void everyAlgorithmFindsTheKnownDistances() {
		// Going 1 to 3 costs 1 and then 3 to 2 costs 2, so d(2) = 3 beats the direct 4. Node 4 is
		// reached through node 2 at 3 + 1 = 4, which beats 1 + 5 = 6 through node 3.
		drawDigraph(4, 1, 2, 1, 5, 1);
		for (String algorithm : new String[] { "DAG1 Shortest Paths", "DAG2 Shortest Paths", "Dijkstra", "Improved Dijkstra", "Bellman-Ford" }) {
			run(algorithm, "SHORTEST PATHS");
			assertPaths("NODE 1: d=0", "NODE 2: d=3, PREDECESSOR 3", "NODE 3: d=1, PREDECESSOR 1",
					"NODE 4: d=4, PREDECESSOR 2", "NODE 5: d=" + app.infinity);
		}
	}

	@Test
	public void negativeCostsAreRefusedByDijkstraAndTakenByBellmanFord() {
		// A cost of -2 on (1,2) makes the direct arc best, so d(2) = -2 and d(4) = -2 + 1 = -1.
		drawDigraph(-2, 1, 2, 1, 5, 1);
		run("Dijkstra", "NONNEGATIVE COSTS ONLY");
		run("Improved Dijkstra", "NONNEGATIVE COSTS ONLY");
		run("Bellman-Ford", "SHORTEST PATHS");
		assertPaths("NODE 1: d=0", "NODE 2: d=-2, PREDECESSOR 1", "NODE 3: d=1, PREDECESSOR 1",
				"NODE 4: d=-1, PREDECESSOR 2", "NODE 5: d=" + app.infinity);
	}

	@Test
	public void aCycleIsRefusedByDagAndANegativeOneReportedByBellmanFord() {
		drawDigraph(4, 1, 2, 1, 5, 1);
		menu("View And Draw Graph", "View And Draw Graph");
		dragNodes(3, 2, false); // the cycle 3, 2, 4, 3 of cost 2 + 1 - 5
		// The seventh cost, -5, belongs to the new arc (4,3); the cycle then sums to 2 + 1 - 5 =
		// -2.
		setCosts(4, 1, 2, 1, 5, 1, -5);
		run("DAG1 Shortest Paths", "ACYCLIC DIGRAPHS ONLY");
		run("DAG2 Shortest Paths", "ACYCLIC DIGRAPHS ONLY");
		run("Bellman-Ford", "THE DIGRAPH HAS A NEGATIVE CYCLE");
		assertTrue(!result().contains("SHORTEST PATHS"));
	}
}
