/*
 * STAND-IN FOR THE APPLET HOST. No applet host (browser plug-in or appletviewer) is served by
 * any registry, so this short example plays its part: it gives the applet the three PARAMs of
 * its tag, a code base (the folder the classes and sounds are loaded from), audio clips, and a
 * frame to show it in, then starts GraphAlgorithmsV1_18 in applet mode, with its toolbar.
 *
 * Run: java -cp target/classes AppletHostExample [NODEDIAMETER NODETONODEDISTANCE NODEDISTANCEFROMCANVASBORDER]
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

public class AppletHostExample implements AppletStub, AppletContext {
	final Map<String, String> params;
	final URL codeBase;
	final Applet applet;

	AppletHostExample(Applet applet, String nodeDiameter, String nodeToNodeDistance, String distanceFromBorder)
			throws MalformedURLException {
		this.applet = applet;
		params = Map.of("NODEDIAMETER", nodeDiameter, "NODETONODEDISTANCE", nodeToNodeDistance,
				"NODEDISTANCEFROMCANVASBORDER", distanceFromBorder);
		codeBase = new URL(AppletHostExample.class.getResource("ding.wav"), ".");
	}

	public static void main(String[] args) throws MalformedURLException {
		GraphAlgorithmsV1_18 applet = new GraphAlgorithmsV1_18();
		AppletHostExample host = args.length == 3 ? new AppletHostExample(applet, args[0], args[1], args[2])
				: new AppletHostExample(applet, "40", "50", "20");
		applet.setStub(host);
		Frame frame = new Frame("Applet: GraphAlgorithmsV1_18");
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		frame.add("Center", applet);
		frame.setSize(1200, 800);
		applet.init();
		frame.setVisible(true);
		applet.start();
	}

	// AppletStub
	public boolean isActive() { return true; }
	public URL getDocumentBase() { return codeBase; }
	public URL getCodeBase() { return codeBase; }
	public String getParameter(String name) { return params.get(name); }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) { }

	// AppletContext
	public AudioClip getAudioClip(URL url) { return Applet.newAudioClip(url); }
	public Image getImage(URL url) { return applet.getToolkit().getImage(url); }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.enumeration(Collections.singletonList(applet)); }
	public void showDocument(URL url) { }
	public void showDocument(URL url, String target) { }
	public void showStatus(String status) { }
	public void setStream(String key, InputStream stream) { }
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
