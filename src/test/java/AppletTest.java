import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import org.junit.BeforeClass;
import org.junit.Test;

public class AppletTest extends GuiTest {
	@BeforeClass
	public static void start() throws Exception {
		AppletHostExample.main(new String[] { "30", "45", "15" });
		for (Frame f : Frame.getFrames())
			if (f.isVisible()) frame = f;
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
}
