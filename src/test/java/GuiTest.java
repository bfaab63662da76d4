import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.function.BooleanSupplier;

/** Starts the program in a real window under Xvfb and drives its own listeners and mouse handlers. */
abstract class GuiTest {
	static GraphAlgorithmsV1_18 app;
	static Frame frame;

	/** Starts the program the way its main starts it, and finds its window. */
	static void startProgram(String... args) throws Exception {
		GraphAlgorithmsV1_18.main(args);
		for (Frame f : Frame.getFrames())
			if (f instanceof GraphAlgorithmsV1_18.MainWindow && f.isVisible()) frame = f;
		app = (GraphAlgorithmsV1_18) frame.getComponent(0);
		waitFor(() -> app.drawArea.isShowing());
	}

	static void onEdt(Runnable r) {
		try {
			EventQueue.invokeAndWait(r);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Lets the event queue, repaints included, run dry. */
	static void idle() {
		for (int i = 0; i < 3; i++) {
			Toolkit.getDefaultToolkit().sync();
			onEdt(() -> { });
		}
	}

	static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
			idle();
		}
	}

	static MenuItem menuItem(String menu, String item) {
		MenuBar bar = frame.getMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			Menu m = bar.getMenu(i);
			if (m.getLabel().equals(menu))
				for (int j = 0; j < m.getItemCount(); j++)
					if (m.getItem(j).getLabel().equals(item)) return m.getItem(j);
		}
		throw new AssertionError("no menu item " + menu + " / " + item);
	}

	/** Chooses a menu item, as a click on it does; a modal dialog it opens is left open. */
	static void menu(String menu, String item) {
		MenuItem mi = menuItem(menu, item);
		EventQueue.invokeLater(() -> {
			for (ActionListener l : mi.getActionListeners())
				l.actionPerformed(new ActionEvent(mi, ActionEvent.ACTION_PERFORMED, mi.getActionCommand()));
		});
		idle();
	}

	static void press(Button b) {
		onEdt(() -> {
			for (ActionListener l : b.getActionListeners())
				l.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
		});
		idle();
	}

	static Dialog openDialog() {
		for (Window w : Window.getWindows())
			if (w instanceof Dialog && w.isVisible()) return (Dialog) w;
		return null;
	}

	/** Presses the button of the open modal dialog whose label starts with answer. */
	static void answerDialog(String answer) {
		waitFor(() -> openDialog() != null);
		Button b = findButton(openDialog(), answer);
		EventQueue.invokeLater(() -> {
			for (ActionListener l : b.getActionListeners())
				l.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
		});
		waitFor(() -> openDialog() == null);
		idle(); // the listener that opened the dialog goes on
	}

	static Button findButton(Container c, String labelStart) {
		for (Component k : c.getComponents()) {
			if (k instanceof Button && ((Button) k).getLabel().startsWith(labelStart)) return (Button) k;
			if (k instanceof Container) {
				Button b = findButton((Container) k, labelStart);
				if (b != null) return b;
			}
		}
		return null;
	}

	/** New graph from the menu, discarding the one drawn before. */
	static void newGraph(boolean directed) {
		boolean hadNodes = app.currentNodes > 0;
		menu("New Graph", directed ? "New Directed Graph" : "New Undirected Graph");
		if (hadNodes) answerDialog("Yes");
		waitFor(() -> app.currentNodes == 0);
	}

	static void mouse(int id, int x, int y, int clickCount, boolean right) {
		int mods = right ? InputEvent.BUTTON3_DOWN_MASK : InputEvent.BUTTON1_DOWN_MASK;
		onEdt(() -> app.drawArea.dispatchEvent(new MouseEvent(app.drawArea, id, System.currentTimeMillis(),
				id == MouseEvent.MOUSE_RELEASED ? 0 : mods, x, y, clickCount, false,
				right ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1)));
		// paint clears each flag once it has handled it
		if (app.inDrawArea) waitFor(() -> !app.doubleClick & !app.mouseDrag & !app.mouseUp);
		idle();
	}

	/** A new graph with a node double-clicked at each place, then each arc dragged from node to node. */
	static void drawNetwork(boolean directed, int[][] places, int[][] arcs) {
		newGraph(directed);
		for (int[] p : places) doubleClick(p[0], p[1]);
		for (int[] a : arcs) dragNodes(a[0], a[1], false);
	}

	/** A double-click at (x,y) of the drawing area. */
	static void doubleClick(int x, int y) {
		mouse(MouseEvent.MOUSE_PRESSED, x, y, 1, false);
		mouse(MouseEvent.MOUSE_RELEASED, x, y, 1, false);
		mouse(MouseEvent.MOUSE_PRESSED, x, y, 2, false);
		mouse(MouseEvent.MOUSE_RELEASED, x, y, 2, false);
	}

	/** A drag from one node into another; right: with the right button. */
	static void dragNodes(int from, int to, boolean right) {
		int x1 = app.CenterX[from], y1 = app.CenterY[from], x2 = app.CenterX[to], y2 = app.CenterY[to];
		mouse(MouseEvent.MOUSE_PRESSED, x1, y1, 1, right);
		mouse(MouseEvent.MOUSE_DRAGGED, (x1 + x2) / 2, (y1 + y2) / 2, 1, right);
		mouse(MouseEvent.MOUSE_DRAGGED, x2, y2, 1, right);
		mouse(MouseEvent.MOUSE_RELEASED, x2, y2, 1, right);
	}

	/** Types text into the field and leaves it, as the user does. */
	static void enter(TextField field, String text) {
		onEdt(() -> {
			field.setText(text);
			for (FocusListener l : field.getFocusListeners()) l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
		});
	}

	/** Enters the arc costs, in arc order, through Input Data. */
	static void setCosts(int... costs) {
		menu("Input Data", "Input Data for Graph");
		waitFor(() -> app.inputArcCosts != null && app.inputArcCosts.isShowing());
		for (int i = 0; i < costs.length; i++) enter(app.arcCostsTextFields[i], String.valueOf(costs[i]));
		press(app.inputArcCosts);
	}

	/** Enters the node supplies through Input Data. */
	static void setSupplies(int... supplies) {
		menu("Input Data", "Input Data for Graph");
		waitFor(() -> app.inputNodeSupplies != null && app.inputNodeSupplies.isShowing());
		for (int i = 0; i < supplies.length; i++) enter(app.nodeSuppliesTextFields[i], String.valueOf(supplies[i]));
		press(app.inputNodeSupplies);
	}

	static String result() {
		return app.algorithmTextArea.getText();
	}

	/** Runs the algorithm of the Solve A Problem menu until its text holds lastWords. */
	static void run(String algorithm, String lastWords) {
		menu("Solve A Problem", algorithm);
		press(app.runAlgorithm);
		waitFor(() -> result().contains(lastWords));
	}
}
