/*
 * Window listener that calls exit on the given main window when closing is requested.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class MainWindowCloser extends WindowAdapter {
	private final GraphAlgorithmsV1_18.MainWindow mainWindow;
	MainWindowCloser(GraphAlgorithmsV1_18.MainWindow mainWindow) {
		super();
		this.mainWindow = mainWindow;
	}
	public void windowClosing(WindowEvent e) {
		mainWindow.exit();
	}
}
