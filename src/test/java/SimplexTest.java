/*
 * Drives the running program through its GUI to check the network simplex solver on a four-node
 * transportation problem and on bad input. Each test draws a directed network, sets arc costs in
 * arc order and node supplies in node order, then runs a Solve item and waits for a marker text
 * before reading result().
 */
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class SimplexTest extends GuiTest {
	@BeforeClass
	public static void start() throws Exception {
		startProgram();
	}

	/** Supplies 5 and 3 at nodes 1 and 2, demands 4 and 4 at nodes 3 and 4. */
	static void drawTransportation() {
		drawNetwork(true, new int[][] { { 100, 100 }, { 300, 100 }, { 100, 300 }, { 300, 300 } },
				new int[][] { { 0, 2 }, { 0, 3 }, { 1, 2 }, { 1, 3 } });
		setCosts(2, 3, 1, 4);
		setSupplies(5, 3, -4, -4);
	}

	/**
	 * Cost 2·1 + 3·4 + 1·3 + 4·0 = 17: the cheap arc (2,3) takes all of node 2's supply and node 1
	 * covers the rest.
	 */
	static final String OPTIMUM = "OPTIMAL FLOWS:\nX(1,3)=1\nX(1,4)=4\nX(2,3)=3\nX(2,4)=0\nTOTAL COST = 17\n";

	@Test
	public void aTransportationProblemReachesItsOptimum() {
		drawTransportation();
		run("Network Simplex", "TOTAL COST");
		assertTrue(result(), result().endsWith(OPTIMUM));
	}

	@Test
	public void theAnimatedRunEndsAtTheSameOptimum() {
		drawTransportation();
		run("Network Simplex Animation", "TOTAL COST");
		// The animation item must also switch on the app's animate flag.
		assertTrue(app.animate);
		assertTrue(result(), result().endsWith(OPTIMUM));
	}

	@Test
	public void infeasibleUnboundedAndUnbalancedProblemsAreReported() {
		// the supply of node 1 can't reach node 2 against the arc
		drawNetwork(true, new int[][] { { 100, 100 }, { 300, 100 } }, new int[][] { { 1, 0 } });
		setCosts(1);
		setSupplies(2, -2);
		run("Network Simplex", "THE PROBLEM IS INFEASIBLE");
		// a cycle of negative cost
		drawNetwork(true, new int[][] { { 100, 100 }, { 300, 100 }, { 200, 300 } }, new int[][] { { 0, 1 }, { 1, 2 }, { 2, 0 } });
		setCosts(-1, -1, -1);
		run("Network Simplex", "THE PROBLEM IS UNBOUNDED");
		// Supplies 1 + 0 + 0 sum to 1, not 0, so the run stops at the balance check before any
		// pivot is printed.
		setSupplies(1, 0, 0);
		run("Network Simplex", "THE NODE SUPPLIES DON'T SUM");
		assertTrue(!result().contains("PIVOT"));
	}
}
