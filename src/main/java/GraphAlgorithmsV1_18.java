/*
 * Graph editor and algorithm animator built on AWT. The user creates a directed or undirected
 * graph, adds nodes with a double-click and arcs with a drag in MyPanel, types node supplies and
 * arc costs into generated text fields, views the adjacency and node-arc matrices, and steps
 * through search, shortest path, spanning tree and network simplex algorithms. Toolbar choices,
 * buttons and the standalone menus only set currentTool and the run and step flags, then call
 * repaint. MyPanel.paint then applies pending mouse edits and draws the view for currentTool. For
 * an algorithm it reruns it from its start up to currentStep steps, reading and writing the outer
 * class's parallel arrays directly.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Applet where the listeners switch currentTool and the panel mode, and MyPanel stores the mouse
 * position and state in this class's fields.
 *
 * Graph is kept in fixed-size parallel arrays; node data is valid for 0..currentNodes-1 and arc
 * data for 0..currentArcs-1, so every per-arc or per-node array must be shifted together on
 * delete.
 *
 * Runs either as an applet or as a standalone frame through main. Menus, text fields and the
 * drawing area share state through the fields below.
 */
public class GraphAlgorithmsV1_18 extends Applet {
	Thread moveTStar = null;
	/**
	 * Set true only by the "Network Simplex Animation" entries of the chooser and the menu, and
	 * reset to false on every new problem selection; simplex reads it to decide whether each pivot
	 * is played as a moving animation through animatePivot.
	 */
	boolean animate = false;
	/**
	 * Rebuilt from scratch on every call of simplex, so each rerun of the steps starts from the
	 * same Big-M graph rather than from the last pivot's state.
	 */
	BigMGraph simplexGraph;

	// when true, the node sizes are read from the applet tag,
	// e.g. <PARAM NAME="NODEDIAMETER" VALUE="50" >
	static boolean inAnApplet = true;
	Thread thread;

	/**
	 * Static so main can set these sizes before any instance exists; init overwrites them from the
	 * applet tag only when inAnApplet is true. Every layout check in addNode and every node and
	 * arc drawing uses them.
	 */
	static int myNodeDiameter;
	static int myNodeToNodeDistance;
	static int myNodeDistanceFromCanvasBorder;

	/**
	 * Helper objects whose methods do the array shifting, searching, validation and drawing that
	 * the graph editing and the algorithms call below.
	 */
	Utils utilsObj = new Utils();
	DisplayUtils displayUtilsObj = new DisplayUtils();
	Arrow arrowObj = new Arrow();
	Help helpObj = new Help();

	/**
	 * Both are created anew, with room for MAXNODES entries, at the start of each dfs or bfs call,
	 * so a rerun never sees nodes left from an earlier one.
	 */
	StackX theStack;
	Queue theQueue;

	/**
	 * beeper is played when a text field loses focus with invalid text; alert is played when
	 * addNode or addArc refuses a new node or arc.
	 */
	AudioClip beeper;
	AudioClip alert;

	/**
	 * These two limits size every node and arc array below; addNode and addArc refuse to grow the
	 * graph past them, so no index ever reaches MAXNODES or MAXARCS.
	 */
	public static final int MAXNODES = 15;
	public static final int MAXARCS = 28;

	/**
	 * Adjacency[i][j] is 1 when an arc runs from node i to node j, 0 otherwise. For an undirected
	 * graph addArc sets both [i][j] and [j][i], so the matrix stays symmetric and the searches
	 * follow an edge both ways.
	 */
	int Adjacency[][] = new int[MAXNODES][MAXNODES];
	/**
	 * One column per arc. A directed arc puts +1 in its start node's row and -1 in its target's
	 * row; an undirected edge puts +1 in both rows. For example a directed arc 0 from node 0 to
	 * node 2 gives [0][0]=1 and [2][0]=-1. deleteNode rebuilds arcStartNode and arcTargetNode from
	 * these signs.
	 */
	int nodeArcMatrix[][] = new int[MAXNODES][MAXARCS];

	/**
	 * Predecessor of each node in the shortest path tree, -1 when none; startLabels resets it and
	 * relax sets it, and showLabels draws the arc from p[i] to i in green.
	 */
	int p[] = new int[MAXNODES];
	int t[] = new int[MAXNODES];
	/**
	 * Shared by the searches (visited nodes), by the shortest path methods (labels that are final,
	 * drawn green) and by isGraphConnected, so each algorithm resets it before use.
	 */
	boolean wasVisited[] = new boolean[MAXNODES];

	// node variable declarations
	int CoordinateX[] = new int[MAXNODES];
	/**
	 * CoordinateX and CoordinateY hold the top-left corner of each node's bounding square, while
	 * CenterX and CenterY hold its centre; addNode sets corner = centre - diameter/2, so a
	 * diameter of 40 and a centre of (100,80) give a corner of (80,60).
	 */
	int CoordinateY[] = new int[MAXNODES];
	int CenterX[] = new int[MAXNODES];
	int CenterY[] = new int[MAXNODES];
	/**
	 * Fill colour of each node, lightSlateGray when addNode creates it; null marks an unused slot
	 * after clearArrays.
	 */
	Color nodeColors[] = new Color[MAXNODES];

	/**
	 * Supply of each node for the network simplex. A positive value gets an artificial arc to the
	 * root and any other value one from the root, and simplex refuses to start unless they sum to
	 * zero.
	 */
	int nodeSupplies[] = new int[MAXNODES];
	/**
	 * Number of arcs entering each node of a directed graph. addArc and deleteArc keep it current,
	 * and deleteNode recomputes it after the matrix rows shift. dag and topo pass it to
	 * isDigraphAcyclic.
	 */
	int inDegree[] = new int[MAXNODES];
	/**
	 * Rebuilt by showDataFields each time the input data view is laid out; MyFocusListener and the
	 * input buttons read the values back from these fields.
	 */
	TextField nodeSuppliesTextFields[] = new TextField[MAXNODES];
	Label nodeSuppliesLabels[] = new Label[MAXNODES];

	// arc variable declarations
	int arcCosts[] = new int[MAXARCS];
	/**
	 * Filled by sortArcsAccordingToAdjacency after every arc addition or deletion, and read back
	 * by kruskal through findArcFromArcOrder; clearArrays sets every slot to -1.
	 */
	int arcOrder[] = new int[MAXARCS];
	Color arcColors[] = new Color[MAXARCS];

	/**
	 * Midpoint of each arc, where its cost is drawn; addArc computes it as the average of the
	 * arc's two end points.
	 */
	int arcCenterXCoordinate[] = new int[MAXARCS];
	int arcCenterYCoordinate[] = new int[MAXARCS];
	/**
	 * Start and end points of each drawn arc, placed by calculateIntersectPoints from the two node
	 * centres and the node diameter so that the line or arrow stops at the node circles rather
	 * than at their centres.
	 */
	int arcStartXCoordinate[] = new int[MAXARCS];
	int arcStartYCoordinate[] = new int[MAXARCS];
	int arcEndXCoordinate[] = new int[MAXARCS];
	int arcEndYCoordinate[] = new int[MAXARCS];

	/**
	 * Zero-based start and target node of each arc. For an undirected edge the start is always the
	 * lower-numbered node, a rule that addArc enforces and that deleteNode relies on when it
	 * rebuilds these arrays.
	 */
	int arcStartNode[] = new int[MAXARCS];
	int arcTargetNode[] = new int[MAXARCS];

	TextField arcCostsTextFields[] = new TextField[MAXARCS];
	Label arcCostsLabels[] = new Label[MAXARCS];

	/**
	 * currentNodes and currentArcs count the valid entries of the node and arc arrays; indices
	 * from these counts up to the array sizes hold stale or cleared data.
	 */
	int currentNodes;
	int currentArcs;
	/**
	 * Nodes found under the mouse press and the mouse release, set in editGraph before addArc or
	 * removeArc use them.
	 */
	int startNode;
	int targetNode;

	// the panels used in the user interface of the applet,
	// and the names of the cards shown in the 'cards' panel.
	Panel tools, messages, data, help, warning, cards;
	/**
	 * Names under which the panels are added to the 'cards' panel; CardLayout.show must be given
	 * the same strings.
	 */
	static final String HELP = "help";
	static final String DATA = "data";
	static final String DRAWAREA2 = "drawArea2";
	static final String ALGORITHMPANEL = "algorithm";

	// tools variable declarations
	Button newDirectedGraph, viewAdjacency, inputData, viewAndDrawGraph,
			viewNodeArc;
	Button dfs, topo, dijkstra, prim;
	TextArea helpTextArea;
	Label message, messageError, copyRight;
	Choice createNewGraph, viewMatrices, problemChooser;
	MyPanel drawArea;
	Button inputNodeSupplies;
	Button inputArcCosts;

	// Panel slider variable declarations
	Scrollbar slider;
	Panel sliderPanel;
	Panel toolsAndSlider;
	Label sliderLabel, sliderResult;
	/**
	 * Milliseconds nextStep waits between steps of a run. The slider's maximum of 3050 less its
	 * visible amount of 50 leaves 3000 as the highest value a user can set, which matches the
	 * label.
	 */
	int delay;

	Button runAlgorithm, previousStepAlgorithm, stepAlgorithm, stopAlgorithm;

	// data panel variable declarations
	Panel algorithmPanel;
	Label algorithmName;
	TextArea algorithmTextArea;

	// event variable declarations
	int mxClick, myClick;
	int mxDoubleClick, myDoubleClick;
	int mxDrag, myDrag, mxUp, myUp, mxMove, myMove;

	/**
	 * Event flags set by the MyPanel mouse handlers and consumed, then cleared, by editGraph
	 * during the next paint; mouseMove is only set, never read in the code shown.
	 */
	boolean mouseMove = false;
	boolean mouseUp = false;
	boolean click = false;
	boolean mouseDrag = false;
	boolean rightClickOrCtrlDown = false;
	boolean doubleClick = false;
	boolean inDrawArea = false;
	boolean displayGraph = false;
	/**
	 * True only while deleteNode redraws the graph, so displayGraph also shows the node supplies
	 * during that redraw.
	 */
	boolean inNodeDelete = false;
	/**
	 * Result of the last focusLost check on a data field; the two input buttons store the field
	 * values only while it is true.
	 */
	boolean validInput = false;
	/**
	 * run draws every step of the algorithm with the slider's delay between them; step draws only
	 * the first currentStep steps. paint runs the algorithm only when run is set, or step is set
	 * and currentStep is above 0.
	 */
	boolean run = false;
	boolean step = false;
	boolean errorPreviousStep = false;
	boolean lastStep = false;
	int currentStep = 0;
	/**
	 * Exactly one of these is set when a new graph is created; both are false before that, so
	 * nothing is drawn for arcs and no algorithm type check passes.
	 */
	boolean theGraphIsDirected = false;
	boolean theGraphIsUndirected = false;

	/**
	 * The digits and the minus sign, plus five control character codes, are the only characters
	 * keyTyped lets into a data field; any other typed character is consumed.
	 */
	int validSetOfChars[] = { 8, 9, 10, 13, 127, '-', '0', '1', '2', '3', '4',
			'5', '6', '7', '8', '9' };

	// display variable declarations
	String currentTool = "";
	/**
	 * currentTool is compared with == throughout this class. Every assignment here gives it a
	 * string literal, and equal literals are one interned object, so a new tool value must also be
	 * written as a literal for these checks to match.
	 */
	Color currentColor = new Color(0, 0, 0);
	Color lightSlateGray = new Color(153, 153, 255);
	Color blueBackColor = new Color(204, 204, 255);
	Color navyForeColor = new Color(51, 0, 102);

	// necessary objects for drawing
	Dimension offDimension;
	/**
	 * Off-screen buffer used by animatePivot to hold the part of the tree that stays still during
	 * a pivot animation; stop drops the references.
	 */
	Image offImage;
	Graphics offGraphics;
	Graphics2D g2dbig;

	DecimalFormatSymbols symbol;
	/**
	 * The locale's infinity symbol, shown by label() for a node with no known path.
	 */
	String infinity;

	/**
	 * Builds the whole user interface and clears the graph; it must run before any listener fires,
	 * and main calls it by hand when the program runs outside a browser.
	 */
	public void init() {

		symbol = new DecimalFormatSymbols();
		infinity = symbol.getInfinity();

		if (inAnApplet) {
			// Each parameter is parsed with Integer.parseInt, so a missing or non-numeric value in
			// the applet tag throws NumberFormatException and init stops here.
			myNodeDiameter = Integer.parseInt(getParameter("NODEDIAMETER"));
			myNodeToNodeDistance = Integer.parseInt(getParameter("NODETONODEDISTANCE"));
			myNodeDistanceFromCanvasBorder = Integer.parseInt(getParameter("NODEDISTANCEFROMCANVASBORDER"));
		}
		// Resets the counts and arrays before any listener or paint can read them.
		clearArrays();

		if (inAnApplet) {
			// In a browser the sound files are fetched relative to the code base; standalone they
			// are loaded as class path resources next to this class.
			beeper = getAudioClip(getCodeBase(), "ding.wav");
			alert = getAudioClip(getCodeBase(), "alert.wav");
		} else {
			beeper = Applet.newAudioClip(GraphAlgorithmsV1_18.class.getResource(
					"ding.wav"));
			alert = Applet
					.newAudioClip(GraphAlgorithmsV1_18.class.getResource("alert.wav"));
		}

		// set the applet's layout to "BorderLayout".
		// we'll use SOUTH for showing only labels and their messages.
		// the CENTER will be used to draw in.
		// the NORTH will be used to set toolbar buttons and the 'slider'.
		// the 'cards' variable occupies the EAST position.
		setLayout(new BorderLayout());

		// initialize the 'toolsAndSlider' panel and set its layout manager.
		toolsAndSlider = new Panel();
		// the 'toolsAndSlider' panel has 2 displayed parts (panels),
		// the tools and slider control parts.
		// if the applet runs locally, don't show the 'tools' part.
		if (inAnApplet) {
			// Two rows in a browser, the tools above the slider panel; one row standalone, where
			// the menus of MainWindow replace the tools.
			toolsAndSlider.setLayout(new GridLayout(2, 1));
		} else {
			toolsAndSlider.setLayout(new GridLayout(1, 1));
		}

		// initialize the 'tools' panel
		tools = new Panel();

		// 'tools' panel items initialize and add to it
		createNewGraph = new Choice();
		// Index 0 is a heading, index 1 a directed graph and index 2 an undirected one;
		// CreateNewGraphItemListener switches on these indices.
		createNewGraph.setBackground(blueBackColor);
		createNewGraph.setForeground(navyForeColor);
		createNewGraph.add("=====CREATE NEW GRAPH=====");
		createNewGraph.add("DIRECTED    GRAPH");
		createNewGraph.add("UNDIRECTED  GRAPH");
		createNewGraph.addItemListener(new CreateNewGraphItemListener());
		tools.add(createNewGraph);

		viewAndDrawGraph = new Button("VIEW AND DRAW GRAPH");
		viewAndDrawGraph
				.addActionListener(new ViewAndDrawGraphButtonActionListener());
		viewAndDrawGraph.setBackground(blueBackColor);
		viewAndDrawGraph.setForeground(navyForeColor);
		tools.add(viewAndDrawGraph);

		// created but not added to the 'tools' panel
		viewAdjacency = new Button("ADJACENCY MATRIX");
		viewAdjacency.addActionListener(new ViewAdjacencyButtonActionListener());
		viewAdjacency.setBackground(blueBackColor);
		viewAdjacency.setForeground(navyForeColor);

		// created but not added to the 'tools' panel
		viewNodeArc = new Button("NODE-ARC MATRIX");
		viewNodeArc.addActionListener(new ViewNodeArcButtonActionListener());
		viewNodeArc.setBackground(new Color(51, 0, 100));
		viewNodeArc.setForeground(Color.white);

		inputData = new Button("INPUT DATA");
		inputData.addActionListener(new InputDataButtonActionListener());
		inputData.setBackground(blueBackColor);
		inputData.setForeground(navyForeColor);
		tools.add(inputData);

		viewMatrices = new Choice();
		viewMatrices.setBackground(blueBackColor);
		viewMatrices.setForeground(navyForeColor);
		viewMatrices.add("=====VIEW MATRICES=====");
		viewMatrices.add("ADJACENCY MATRIX");
		viewMatrices.add("NODE-ARC MATRIX");
		viewMatrices.addItemListener(new ViewMatricesItemListener());
		tools.add(viewMatrices);

		problemChooser = new Choice();
		problemChooser.setBackground(blueBackColor);
		problemChooser.setForeground(navyForeColor);
		// ChoiceItemListener switches on the position of each entry: DFS is 4, BFS 5, topological
		// sort 6, DAG1 10, DAG2 11, Dijkstra 12, improved Dijkstra 13, Bellman-Ford 14, Prim 18,
		// Kruskal 19, network simplex 23 and its animation 24. Adding or removing an entry here
		// shifts those numbers, so the switch must change with it.
		problemChooser.add("=====SOLVE A PROBLEM=====");

		problemChooser.add("-------------------------------------");
		problemChooser.add("  SEARCH ALGORITHMS        ");
		problemChooser.add("-------------------------------------");
		problemChooser.add("Depth   First Search (DFS)     ");
		problemChooser.add("Breadth First Search (BFS)     ");
		problemChooser.add("Topological Sorting            ");

		problemChooser.add("-------------------------------------");
		problemChooser.add(" SHORTEST PATHS ");
		problemChooser.add("-------------------------------------");
		problemChooser.add("DAG1 Shortest Paths                   ");
		problemChooser.add("DAG2 Shortest Paths                   ");
		problemChooser.add("Dijkstra                             ");
		problemChooser.add("Improved Dijkstra             ");
		problemChooser.add("Bellman-Ford                  ");

		problemChooser.add("-------------------------------------");
		problemChooser.add(" MINIMUM SPANNING TREES ");
		problemChooser.add("-------------------------------------");
		problemChooser.add("Prim                           ");
		problemChooser.add("Kruskal                        ");

		problemChooser.add("-------------------------------------");
		problemChooser.add(" MINIMUM COST NETWORK FLOW PROBLEM");
		problemChooser.add("-------------------------------------");
		problemChooser.add("Network Simplex                      ");
		problemChooser.add("Network Simplex  Animation           ");

		problemChooser.addItemListener(new ChoiceItemListener());
		tools.add(problemChooser);

		tools.validate();

		// add at 'toolsAndSlider' panel, the 'tools' panel (upper part)
		// in case that it runs at a web page.
		if (inAnApplet) {
			toolsAndSlider.add(tools);
		}

		// 'Panel sliderPanel' variable initiazation and setting up the layout
		// and the elements that will build it.
		sliderPanel = new Panel();

		// 'Slider' variable initialization and setting up its properties.
		slider = new Scrollbar(Scrollbar.HORIZONTAL, 0, 50, 0, 3050);
		// The delay range is 0 to 3000 ms, starting at 0, so a first run draws every step without
		// waiting.
		slider.addAdjustmentListener(new SliderAdjustmentListener());

		// 'sliderLabel' variable initialization and setting up its properties
		sliderLabel = new Label("Execution Speed: 0 ms (Fast)<--->3000 ms (Slow)");
		sliderLabel.setBackground(blueBackColor);
		sliderLabel.setForeground(navyForeColor);

		// 'sliderResult' variavle initialization
		sliderResult = new Label();
		sliderResult.setText("Current Delay :"
				+ String.valueOf(slider.getValue()) + " ms ");
		sliderResult.setBackground(blueBackColor);
		sliderResult.setForeground(navyForeColor);

		// 'delay' variable initialization
		delay = slider.getValue();

		// other slider (Panel) interface Buttons initialization
		runAlgorithm = new Button("RUN ALGORITHM");
		runAlgorithm
				.addActionListener(new RunAlgorithmButtonActionListener());
		runAlgorithm.setBackground(blueBackColor);
		runAlgorithm.setForeground(navyForeColor);

		previousStepAlgorithm = new Button("<<| STEP BACKWARD");
		previousStepAlgorithm
				.addActionListener(new PreviousStepAlgorithmButtonActionListener());
		previousStepAlgorithm.setBackground(blueBackColor);
		previousStepAlgorithm.setForeground(navyForeColor);

		stepAlgorithm = new Button("STEP FORWARD |>>");
		stepAlgorithm
				.addActionListener(new StepAlgorithmButtonActionListener());
		stepAlgorithm.setBackground(blueBackColor);
		stepAlgorithm.setForeground(navyForeColor);

		stopAlgorithm = new Button("STOP");
		stopAlgorithm
				.addActionListener(new StopAlgorithmButtonActionListener());
		stopAlgorithm.setBackground(blueBackColor);
		stopAlgorithm.setForeground(navyForeColor);

		// add at 'sliderPanel' variable their corresponding items.
		sliderPanel.add(sliderLabel);
		sliderPanel.add(slider);
		sliderPanel.add(sliderResult);
		sliderPanel.add(runAlgorithm);
		sliderPanel.add(previousStepAlgorithm);
		sliderPanel.add(stepAlgorithm);
		sliderPanel.add(stopAlgorithm);
		// Hidden until a problem is chosen for a non-empty graph of the right type.
		sliderPanel.setVisible(false);
		toolsAndSlider.add(sliderPanel);

		// 'toolsAndSlider' panel add it to the NORTH region
		add(toolsAndSlider, BorderLayout.NORTH);

		// initialize the 'help' panel, set its layout manager
		// and the elements that will build it.
		help = new Panel();

		help.setLayout(new GridLayout(1, 1));

		// the help text is read through 'createFromJarApp',
		// told whether the program runs as an applet or not.
		if (inAnApplet) {
			helpTextArea = new TextArea(helpObj.createFromJarApp(this, true),
					100, 30, TextArea.SCROLLBARS_BOTH);
		} else {
			helpTextArea = new TextArea(helpObj.createFromJarApp(this, false),
					100, 30, TextArea.SCROLLBARS_BOTH);
		}

		helpTextArea.setEditable(false);
		helpTextArea.setBackground(new Color(204, 204, 255));
		helpTextArea.setForeground(new Color(51, 0, 102));
		help.add(helpTextArea);

		// initialize the 'data' panel
		data = new Panel();

		// initialize the 'algorithmPanel' and set its layout manager
		// and the elements that will build it
		algorithmPanel = new Panel();
		// Each component gets REMAINDER as its width, so the name label and the result area stack
		// in one column.
		GridBagLayout gridBag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		algorithmPanel.setLayout(gridBag);

		algorithmName = new Label("", Label.CENTER);
		algorithmName.setForeground(Color.red);
		algorithmName.setBackground(Color.white);
		algorithmName.setSize(algorithmName.getPreferredSize());
		algorithmName.setVisible(false);
		c.insets = new Insets(4, 4, 4, 4);
		c.fill = GridBagConstraints.BOTH;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridBag.setConstraints(algorithmName, c);
		algorithmPanel.add(algorithmName);

		algorithmTextArea = new TextArea("", 25, 28, TextArea.SCROLLBARS_VERTICAL_ONLY);
		algorithmTextArea.setBackground(new Color(204, 204, 255));
		algorithmTextArea.setForeground(new Color(51, 0, 102));
		algorithmTextArea.setEditable(false);
		gridBag.setConstraints(algorithmTextArea, c);
		algorithmPanel.add(algorithmTextArea);

		// initialize a 'cards' panel and set up its layout
		cards = new Panel();
		// CardLayout shows the first card added, the help panel, until a listener switches to
		// another.
		cards.setLayout(new CardLayout());

		// add at 'cards' panel previous panels ('help', 'data' and
		// 'algorithm').
		cards.add(HELP, help);
		cards.add(DATA, data);
		cards.add(ALGORITHMPANEL, algorithmPanel);

		cards.validate();

		// add the 'cards' panel into the EAST region.
		add(cards, BorderLayout.EAST);

		// initialize the 'messages' panel
		messages = new Panel();
		// Two columns, so the blue message and the red error label sit side by side and the
		// credits label starts the next row.
		messages.setLayout(new GridLayout(0, 2, 10, 10));

		message = new Label();
		message.setBackground(Color.blue);
		message.setForeground(Color.white);
		messages.add(message);

		messageError = new Label();
		messageError.setBackground(Color.red);
		messageError.setForeground(Color.white);
		messages.add(messageError);

		setForeground(Color.red);

		// add credits label
		copyRight = new Label(
				"JAVENGA has been developed by Jordan Sample (jordan.sample@mail.example)");
		messages.add(copyRight);

		// add the 'messages' panel into the SOUTH region.
		add(messages, BorderLayout.SOUTH);

		// change the foreground and background color
		// back again to their initial ones.
		setForeground(Color.black);
		setBackground(Color.white);

		// initialize and set up the properties of the 'drawArea' panel,
		// which is a MyPanel insatnce.
		drawArea = new MyPanel();
		// The panel's bold font is also used by the applet and the help text, matching the font
		// whose metrics MyPanel uses to centre labels.
		setFont(drawArea.myDrawFont);
		helpTextArea.setFont(drawArea.myDrawFont);
		add(drawArea, BorderLayout.CENTER);
		validate();
	}

    // listener for create new graph
  class CreateNewGraphItemListener  implements ItemListener
    {
        /**
         * Index 1 starts a directed graph and index 2 an undirected one; any other index only
         * clears currentTool.
         */
        public void itemStateChanged(ItemEvent e)
        {
	    switch (createNewGraph.getSelectedIndex())
	    {
		case 1:
                        // The confirmation dialog is shown only when the current graph has nodes
                        // to lose.
                        if (currentNodes > 0) utilsObj.showModalDialogNewGraph(GraphAlgorithmsV1_18.this);
                        // & binds tighter than |, so this reads (nodes > 0 and confirmed) or no
                        // nodes. With no nodes the dialog never ran and dialogResult may be stale,
                        // yet the second term alone makes the test true.
                        if ((currentNodes > 0) & utilsObj.dialogResult | currentNodes == 0)
			{
				((CardLayout) (cards.getLayout())).show(cards, HELP); 
				// The arrays are cleared before the panel is wiped, so the repaint below draws an
				// empty graph in edit mode.
				clearArrays(); 
				drawArea.clear();
				
				currentTool = "newDirectedGraph"; 
				message.setText("");
				inDrawArea=true;
				sliderPanel.setVisible(false);
				problemChooser.select(0);
				theGraphIsDirected=true;
				theGraphIsUndirected=false;
			}
			drawArea.repaint();
			break;
		case 2:
                        if (currentNodes > 0) utilsObj.showModalDialogNewGraph(GraphAlgorithmsV1_18.this);
                        if ((currentNodes > 0) & utilsObj.dialogResult | currentNodes == 0)
			{
				((CardLayout) (cards.getLayout())).show(cards, HELP); 
				clearArrays();
				drawArea.clear();

				currentTool = "newUndirectedGraph";
				message.setText("");
				inDrawArea=true;
				sliderPanel.setVisible(false);
				problemChooser.select(0);
				theGraphIsDirected=false;
				theGraphIsUndirected=true;
			}
			drawArea.repaint();
			break;
		default: currentTool = ""; break;
	    }
	    // in the end reset createNewGraph.
	    createNewGraph.select(0);
        }
    } 

   /**
    * Menu counterpart of choice index 1: same confirmation and the same reset to an empty directed
    * graph.
    */
   class NewDirectedGraphButtonActionListener implements ActionListener
   {
	public void actionPerformed(ActionEvent e)
      	{
                        if (currentNodes > 0) utilsObj.showModalDialogNewGraph(GraphAlgorithmsV1_18.this);
                        if ((currentNodes > 0) & utilsObj.dialogResult | currentNodes == 0)
			{
				((CardLayout) (cards.getLayout())).show(cards, HELP); 
				clearArrays(); 
				drawArea.clear();
				
				currentTool = "newDirectedGraph"; 
				message.setText("");
				inDrawArea=true;
				sliderPanel.setVisible(false);
				problemChooser.select(0);
				theGraphIsDirected=true;
				theGraphIsUndirected=false;
			}
			drawArea.repaint();
	}
   }

   /**
    * Menu counterpart of choice index 2, resetting to an empty undirected graph.
    */
   class NewUndirectedGraphButtonActionListener implements ActionListener
   {
	public void actionPerformed(ActionEvent e)
      	{
                        if (currentNodes > 0) utilsObj.showModalDialogNewGraph(GraphAlgorithmsV1_18.this);
                        if ((currentNodes > 0) & utilsObj.dialogResult | currentNodes == 0)
			{
				((CardLayout) (cards.getLayout())).show(cards, HELP); 
				clearArrays();
				drawArea.clear();

				currentTool = "newUndirectedGraph";
				message.setText("");
				inDrawArea=true;
				sliderPanel.setVisible(false);
				problemChooser.select(0);
				theGraphIsDirected=false;
				theGraphIsUndirected=true;
			}
			drawArea.repaint();
	}
    }

   /**
    * Shows the graph in edit mode, with supplies drawn for a directed graph; on an empty graph it
    * shows the empty graph dialog and leaves edit mode off.
    */
   class ViewAndDrawGraphButtonActionListener implements ActionListener
   {
	public void actionPerformed(ActionEvent e)
      	{
			sliderPanel.setVisible(false);
			problemChooser.select(0);
			((CardLayout) (cards.getLayout())).show(cards, HELP);
			drawArea.clear();
			if (currentNodes == 0) 
			{
			 utilsObj.showModalDialogEmptyGraph(GraphAlgorithmsV1_18.this); 
			 inDrawArea=false; 
			}
			else
			{
				currentTool = "viewAndDrawGraph";
				displayGraph=true;
				inDrawArea=true;
				drawArea.repaint();
			}
	}
    }

   /**
    * Shows the adjacency (index 1) or node-arc (index 2) matrix: paint builds the table when
    * currentTool names a matrix and the panel holds no components, which drawArea.clear ensures.
    */
   class ViewMatricesItemListener  implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
	    sliderPanel.setVisible(false);
	    problemChooser.select(0);
	    drawArea.clear();
	    inDrawArea=false;
	    ((CardLayout) (cards.getLayout())).show(cards, HELP);

	    switch (viewMatrices.getSelectedIndex())
	    {
		case 1:
			currentTool="viewAdjacency";
			break;
		case 2:
			currentTool="viewNodeArc";
			break;
		case 3:
			break;
		default: currentTool = ""; break;
	    }
	    drawArea.repaint();
	    
	    // in the end reset viewMatrices.
	    viewMatrices.select(0);
        }
    } 

	/**
	 * Same effect as the node-arc entry of viewMatrices, for the button and menu paths.
	 */
	class ViewNodeArcButtonActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			((CardLayout) cards.getLayout()).show(cards, HELP);
			sliderPanel.setVisible(false);
			problemChooser.select(0);
			drawArea.clear();
			currentTool = "viewNodeArc";
			inDrawArea = false;
			drawArea.repaint();
		}
	}

	class ViewAdjacencyButtonActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			((CardLayout) cards.getLayout()).show(cards, HELP);
			sliderPanel.setVisible(false);
			problemChooser.select(0);
			drawArea.clear();
			currentTool = "viewAdjacency";
			inDrawArea = false;
			drawArea.repaint();
		}
	}

	/**
	 * Leaves edit mode and lets paint build the supply and cost fields, which it does only for a
	 * non-empty graph whose panel holds no components.
	 */
	class InputDataButtonActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			sliderPanel.setVisible(false);
			problemChooser.select(0);
			inDrawArea = false;
			drawArea.clear();
			currentTool = "inputData";
			if (currentNodes == 0) utilsObj.showModalDialogEmptyGraph(GraphAlgorithmsV1_18.this);
			drawArea.repaint();
		}
	}

	/**
	 * Keeps delay in step with the slider so the next wait in nextStep uses the new value.
	 */
	class SliderAdjustmentListener implements AdjustmentListener {
		public void adjustmentValueChanged(AdjustmentEvent e) {
			delay = slider.getValue();
			sliderResult.setText("Current Delay :"
					+ String.valueOf(slider.getValue()) + " ms");
		}
	}

	/**
	 * Resets the step count and the result text, so the next paint does not rerun the algorithm:
	 * paint needs run set or currentStep above 0.
	 */
	class StopAlgorithmButtonActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			slider.setValue(0);
			delay = 0;
			sliderResult.setText("Current Delay :"
					+ String.valueOf(slider.getValue()) + " ms");
			currentStep = 0;
			drawArea.clear();
			algorithmTextArea.setText("ALGORITHM RESULT\n");
			algorithmTextArea.append("================");
		}
	}

	/**
	 * Starts a full run from the first step: paint sees run set and runAlgorithm draws every step,
	 * waiting delay ms between them.
	 */
	class RunAlgorithmButtonActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			run = true;
			step = false;
			currentStep = 0;
			inDrawArea = false;
			drawArea.clear();
			drawArea.repaint();
		}
	}

   /**
    * Drawing area of the graph. The 1.0 mouse handlers record positions and flags, and paint turns
    * them into edits. The algorithm methods draw their steps on it and append their text to
    * algorithmTextArea.
    */
   class MyPanel extends Panel implements Runnable 
   {
	int xStart=0;
	int yStart=0;
	int xEnd=0;
	int yEnd=0;
	int xSpeed=3;
	int ySpeed=3;
	LinkedList tStar = new LinkedList();
	int animNode=0;
	Font myDrawFont = new Font("Arial", Font.BOLD, 12);
	FontMetrics myFontMetrics;

       public MyPanel() 
       {
      	 super();
      	 	setFont(myDrawFont);
      	 	// the data fields and the matrices are laid out in it
      	 	setLayout(new BorderLayout());
	        // Metrics of the drawing font, taken once here and used to centre node numbers and
	        // labels.
	        myFontMetrics=getFontMetrics(myDrawFont);
        }
        /**
         * Empties the error message, removes any data fields or matrix table so paint can rebuild
         * them, and fills the panel with its background colour directly rather than waiting for a
         * repaint.
         */
        public void clear() 
        { 
                Graphics g = getGraphics(); 
                Dimension d = getSize();
                
		messageError.setText("");

		removeAll();

                g.setColor(getBackground());
                g.fillRect(0, 0, d.width, d.height);
                g.dispose();
        }

       /**
        * 1.0 event model handler; returning true marks the event as handled. A double-click in
        * edit mode records its point for addNode, and every press records the point that editGraph
        * reads as the drag start.
        */
       public boolean mouseDown(Event e, int x, int y)
        {
		displayGraph=false;
     

		if ((e.clickCount == 2) & inDrawArea) { mxDoubleClick = x; myDoubleClick = y; doubleClick = true; }

		// In the 1.0 event model a right button press shows up as metaDown. This flag is set here
		// and cleared by paint once the release has been handled.
		if (((e.metaDown())|(e.controlDown())) & inDrawArea){ rightClickOrCtrlDown = true; }
                mxClick = x; myClick = y; click = true;

        	if (inDrawArea) repaint();
                return true;
        }
      
       /**
        * Only reports the mouse position in the error label while editing.
        */
       public boolean mouseMove(Event e, int x, int y)
        {
                mouseMove = true;
                mxMove = x;
                myMove = y;

		if (inDrawArea) messageError.setText("MOUSE COORDINATES: ("+mxMove+","+myMove+")"+"  DRAWAREA SIZE:"+getWidth()+"*"+getHeight());

                return true;
       }

       /**
        * The release point is the arc's end; editGraph reads it on the repaint asked for here.
        */
       public boolean mouseUp(Event e, int x, int y)
        {
                mouseUp = true;
                mxUp = x;
                myUp = y;

        	if (inDrawArea) repaint();

                return true;
        }
      
	/**
	 * A drag with the right button or ctrl marks the coming arc as a deletion; the rubber-band
	 * line from the start node to this point is drawn by paint.
	 */
	public boolean mouseDrag(Event e, int x, int y)
	{
		if (((e.metaDown())|(e.controlDown())) & inDrawArea) rightClickOrCtrlDown=true;
	
		if (inDrawArea)
		{
			mxDrag=x;
			myDrag=y;
 			mouseDrag = true;
       		 	repaint();
		}			

       		 return true;
	}

    
    /**
     * Draws all nodes first, then arcs, then supplies and costs on top, so labels are never
     * covered by lines.
     */
    public void displayGraph (Graphics g){  
        int gstringHeight = 0, gstringWidth = 0;
              
        //DISPLAYING THE NODES - circles
        for (int i = 0; i < currentNodes; i++) {
            // Node numbers are one-based on screen; the text is centred horizontally by half its
            // width and lowered by a quarter of the font height.
            g.setColor(nodeColors[i]);
             g.fillOval(CoordinateX[i], CoordinateY[i], myNodeDiameter, myNodeDiameter);
            g.setColor(Color.black);
            gstringHeight = myFontMetrics.getHeight();
            gstringWidth = myFontMetrics.stringWidth(String.valueOf(i + 1));
            g.drawString (Integer.toString (i + 1), CenterX [i] - (gstringWidth / 2), CenterY [i] + (gstringHeight / 4));
        }
       
        //DISPLAYING THE ARCS
        for (int i = 0; i < currentArcs; i++) {
        	// A directed graph gets arrows and an undirected one plain lines, both between the
        	// stored circle-edge points.
        	g.setColor(arcColors[i]);
            if (theGraphIsDirected) {
               arrowObj.drawArrow(g, arcStartXCoordinate[i], arcStartYCoordinate[i], arcEndXCoordinate[i], arcEndYCoordinate[i]);
            }
            if (theGraphIsUndirected){
              g.drawLine(arcStartXCoordinate[i], arcStartYCoordinate[i], arcEndXCoordinate[i], arcEndYCoordinate[i]);
            }
         }
        
        //DISPLAYING THE NODE SUPPLIES $$$$$$$$$$$$$$$$$$$$$$$$$$$$$ TRANSPORTATION $$$$$$$$$$$$$$$$$$$$$$$$
        //The node supplies applies only to directed graph
        if (theGraphIsDirected && (inNodeDelete | 
        	(currentTool == "simplex") | 
        	(currentTool == "inputData") |
        	(currentTool == "viewAndDrawGraph"))){
      	    // Supplies are drawn above each node's top-left corner, after
      	    // drawBlankRectForNodeSupply blanks the area behind them.
      	    for (int i = 0; i <= currentNodes - 1; i++) {
      	    	 displayUtilsObj.drawBlankRectForNodeSupply(nodeSupplies[i], i, this.myFontMetrics, CoordinateX, CoordinateY, g);
      	    	 
    	     	 g.setColor(Color.blue);
      	    	 g.drawString(String.valueOf(nodeSupplies[i]), CoordinateX[i]-4,CoordinateY[i]-8);
    	    }
        }//END DISPLAYING NODES SUPPLY

               //DISPLAYING THE EDGE COST
        g.setColor(Color.red);
        // Costs are hidden while a search or topological sort is shown, since those algorithms
        // ignore them.
        if ((theGraphIsUndirected & currentTool != "dfs") & 
            (currentTool != "bfs") &
            (currentTool != "topo")){
       	    for (int i = 0; i <= currentArcs - 1; i++) {
       	    	 displayUtilsObj.drawBlankRectForArcCost(arcCosts[i],i,this.myFontMetrics,arcCenterXCoordinate[i], arcCenterYCoordinate[i], g);
                 
                 g.setColor(Color.red);
                 g.drawString(String.valueOf(arcCosts[i]), arcCenterXCoordinate[i],arcCenterYCoordinate[i]);
     	    }
         }
        if ((theGraphIsDirected & currentTool != "dfs") &
             (currentTool != "bfs") &
             (currentTool != "topo")){
        	for (int i=0; i<= currentArcs - 1; i++){
        		// When arcs run both ways between two nodes their midpoints coincide, so each cost
        		// moves halfway from the midpoint toward its own arc end: a midpoint of (100,100)
        		// and an end of (140,100) put the label at (120,100).
        		if (utilsObj.existOppositeArc(arcStartNode[i], arcTargetNode[i], Adjacency, currentNodes)==false){
        		     displayUtilsObj.drawBlankRectForArcCost(arcCosts[i],i,this.myFontMetrics,arcCenterXCoordinate[i], arcCenterYCoordinate[i], g);
                     g.setColor(Color.red);
                     g.drawString(String.valueOf(arcCosts[i]), arcCenterXCoordinate[i],arcCenterYCoordinate[i]);
        			}
    			else{
    				displayUtilsObj.drawBlankRectForArcCost(arcCosts[i],i,this.myFontMetrics,(arcCenterXCoordinate[i]+arcEndXCoordinate[i])/2, (arcCenterYCoordinate[i]+arcEndYCoordinate[i])/2, g);
            	    
            	    g.setColor(Color.red);
                    g.drawString(String.valueOf(arcCosts[i]), (arcCenterXCoordinate[i]+arcEndXCoordinate[i])/2, (arcCenterYCoordinate[i]+arcEndYCoordinate[i])/2);
    			}
     	    }
         }
                
         // The count line is written on each redraw of a non-empty graph.
         if (currentNodes > 0) {//displaying graph info -nodes and arcs
           message.setText("THE GRAPH HAS "+ Integer.toString(currentNodes)+
                " NODES" + " AND " +  Integer.toString(currentArcs) + " ARCS/EDGES"+ 
                "    >> MAXIMUM (N,A)=("+MAXNODES+","+MAXARCS+") <<");  
           }     
    } //$$$$end of displayGraph method

    /**
     * Deletes one arc. The per-arc arrays are shifted down over index arcNumber while currentArcs
     * still holds the old count, and only then is it decremented. arcOrder is not shifted but
     * rebuilt by the sort that follows.
     */
    public void deleteArc (Graphics g, int arcNumber) {
                  
        if (theGraphIsDirected) {
          Adjacency [arcStartNode[arcNumber] ][arcTargetNode[arcNumber] ] = 0;           
          // Only a directed arc counts toward the target's in-degree, as addArc raises it.
          inDegree[arcTargetNode[arcNumber]]--; //arc deleted - inDegree changed       
        }

        if (theGraphIsUndirected) {
          Adjacency[arcStartNode[arcNumber]] [arcTargetNode[arcNumber] ] = 0; 
          Adjacency[arcTargetNode[arcNumber] ] [arcStartNode[arcNumber]] = 0; 
        }
                  
        utilsObj.deleteColumnFrom2dArray(nodeArcMatrix, currentNodes , currentArcs, arcNumber);             

        
        utilsObj.deleteElementFrom1dIntArray(arcCosts, currentArcs , arcNumber);
        
        utilsObj.deleteElementFrom1dArray(arcStartNode, currentArcs, arcNumber);
        
        utilsObj.deleteElementFrom1dArray(arcTargetNode, currentArcs, arcNumber);
        
        //deal with and delete CoordinatesX and CoordinatesY of the middle of arcs
        utilsObj.deleteElementFrom1dArray(arcCenterXCoordinate, currentArcs, arcNumber);
        
        utilsObj.deleteElementFrom1dArray(arcCenterYCoordinate, currentArcs, arcNumber);
        //-----------------------------------------------------        
        utilsObj.deleteElementFrom1dArray(arcStartXCoordinate, currentArcs, arcNumber);
        
        utilsObj.deleteElementFrom1dArray(arcStartYCoordinate, currentArcs, arcNumber);
        
        utilsObj.deleteElementFrom1dArray(arcEndXCoordinate, currentArcs, arcNumber);
        
        utilsObj.deleteElementFrom1dArray(arcEndYCoordinate, currentArcs, arcNumber);
        
        utilsObj.deleteElementFrom1dObjectsArray(arcColors, currentArcs, arcNumber);
        
        currentArcs--; 

        // The last index is passed, so currentArcs - 1 is used after the decrement.
        utilsObj.sortArcsAccordingToAdjacency(currentNodes, currentArcs - 1, Adjacency, arcOrder, arcStartNode, arcTargetNode);

                        
        // Wipes the panel and redraws the graph without the deleted arc.
        clear();
        displayGraph (g);

    }//End deleteArc
    
    /**
     * Deletes a node whose arcs removeNode has already deleted, so its nodeArcMatrix row holds
     * only zeros. Shifting the rows moves every later node down by one index, and the arc end
     * arrays are then rebuilt from the matrix.
     */
    public void deleteNode (Graphics g, int nodeToDelete) {
        // Paints over the node's old place before the arrays lose its position.
        g.setColor(Color.white);
        g.fillOval(CoordinateX[nodeToDelete], CoordinateY[nodeToDelete], myNodeDiameter, myNodeDiameter);
        g.drawString(String.valueOf(nodeSupplies[nodeToDelete]), 
        		CoordinateX[nodeToDelete]-4, CoordinateY[nodeToDelete]-4);
                  
        // Removing the row and then the column shrinks Adjacency in both dimensions around the
        // deleted node.
        utilsObj.deleteRowFrom2dArray(Adjacency, currentNodes, currentNodes, nodeToDelete);
        utilsObj.deleteColumnFrom2dArray(Adjacency, currentNodes, currentNodes, nodeToDelete);
        
        utilsObj.deleteRowFrom2dArray(nodeArcMatrix, currentNodes, currentArcs, nodeToDelete);
        
        utilsObj.deleteElementFrom1dObjectsArray(nodeColors, currentNodes, nodeToDelete);
        
        utilsObj.deleteElementFrom1dIntArray(nodeSupplies, currentNodes, nodeToDelete);
        
        utilsObj.deleteElementFrom1dArray(CenterX, currentNodes, nodeToDelete);
        utilsObj.deleteElementFrom1dArray(CenterY, currentNodes, nodeToDelete);
        utilsObj.deleteElementFrom1dArray(CoordinateX, currentNodes, nodeToDelete);         
        utilsObj.deleteElementFrom1dArray(CoordinateY, currentNodes, nodeToDelete);        

        // Decremented after the shifts, which needed the old count as their length.
        currentNodes--;
                  
        if (theGraphIsDirected)  {
            // After the shift a +1 in a row marks the arc's start and -1 its target. For example,
            // deleting node 1 of nodes 0, 1 and 2 with an arc from 0 to 2 leaves +1 in row 0 and
            // -1 in row 1, so that arc now goes from 0 to 1.
            for (int node = 0; node < currentNodes; node++) {
                 for (int arc = 0; arc < currentArcs; arc++) { 
                      if (nodeArcMatrix[node][arc] == 1 ) {
                            arcStartNode[arc] = node;
                      }
                      if (nodeArcMatrix[node][arc] == -1 ) {
                             arcTargetNode[arc] = node;
                      }
                }
            }
                   
            //Recompute inDegree from the adjacency matrix
            for (int node = 0; node < currentNodes; node++) {
            	// In-degree is recounted from the shifted Adjacency, since the target indices it
            	// was kept by have changed.
            	inDegree[node] = 0;
            }
            for (int i = 0; i < currentNodes; i++) {            
                for (int j = 0; j < currentNodes; j++) {         
                    if (Adjacency [i][j] == 1) {
                    	inDegree[j]++;
                    }
                }
            }                      
        } // END OF THEGRAPHISDIRECTED -> DELETING NODE
                  
        if (theGraphIsUndirected) {
         // Both ends are cleared first; scanning rows in increasing order, the first +1 becomes
         // the start and the second the target, keeping the lower-numbered node at the start as
         // addArc placed it.
         for (int i = 0; i < currentArcs; i++) {
            arcStartNode[i] = -1;
            arcTargetNode[i] = -1;
         }

         for (int node = 0; node < currentNodes; node++) {
            for (int arc = 0; arc < currentArcs; arc++) {
                if (nodeArcMatrix[node][arc] ==  1) {
                    if (arcStartNode[arc] ==  -1) { 
                    	arcStartNode[arc] = node;
                    } else {
                    	arcTargetNode[arc] = node;
                    }
                }
            }
        }                
    } //END DELETING NODE - UNDIRECTED GRAPH ARCS 
         
      // inNodeDelete makes this one redraw show the supplies as well.
      clear();
      inNodeDelete = true;
      displayGraph (g);
      inNodeDelete = false;
    } // END DELETENODE

    /**
     * Sleeps ten times 500 ms, five seconds in all, and ignores interruptions.
     */
    public void run()
    {
        for (int i=1; i<=10; i++)
        {
          try
          {
            Thread.sleep(500);
          }
          catch (InterruptedException e) {}
        }
    }
    /**
     * Drops the animation buffer so it is recreated at the panel's current size next time.
     */
    public void stop() 
    {
      offImage = null;
      offGraphics = null;

    }

    /**
     * AWT's default update clears the panel before paint; calling paint directly leaves the
     * clearing to paint, after editGraph has applied the pending edits.
     */
    public void update(Graphics g)
    {
      paint(g);
    }

    /**
     * Draws the view of currentTool. While drawing (inDrawArea) it first handles the mouse flags
     * that mouseDown, mouseDrag and mouseUp set, each cleared once handled, then shows the graph.
     */
    public void paint(Graphics g)
    {
      // Antialiasing applies to everything paint draws, including editGraph's redraws.
      Graphics2D g2d = (Graphics2D) g;
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // Edits are applied before the clear so the graph drawn below already includes them.
      if (inDrawArea) editGraph(g2d);
      g.clearRect(0, 0, getWidth(), getHeight());
      // A matrix view builds its table only once, while the panel holds no components, and returns
      // without drawing the graph; clear removes the table when another view is chosen.
      if ((currentTool == "viewAdjacency") | (currentTool == "viewNodeArc"))
      {
        if ((getComponentCount() == 0) & (currentNodes > 0)) showMatrix(currentTool == "viewAdjacency");
        return;
      }
      displayGraph(g2d);
      // the arc being dragged out of a node, red when it deletes
      int node = utilsObj.nodeSearch(currentNodes, mxClick, myClick, CoordinateX, CoordinateY, myNodeDiameter);
      // The line only appears while a drag that began on a node is under way; editGraph clears
      // dragged and click on release.
      if (inDrawArea & dragged & click & (node != -1))
      {
        g.setColor(rightClickOrCtrlDown ? Color.red : Color.black);
        g.drawLine(CenterX[node], CenterY[node], mxDrag, myDrag);
      }
      // The data fields are built once per view, while the panel is empty of components.
      if ((currentTool == "inputData") & (getComponentCount() == 0) & (currentNodes > 0)) showDataFields();
      // The chosen algorithm is redrawn from its first step on every paint; stepping with
      // currentStep at 0 draws nothing.
      if (ALGORITHMS.contains(currentTool) & (run | (step & (currentStep > 0)))) runAlgorithm(g2d);
    }

    /**
     * contains compares with equals, so this list does not depend on currentTool being a literal.
     */
    final java.util.List ALGORITHMS = java.util.Arrays.asList("dfs", "bfs", "topo", "DAG1", "DAG2", "dijkstra",
        "improvedDijkstra", "bellman", "prim", "kruskal", "simplex");

    // the steps of the algorithm drawn so far in this paint
    int stepsShown;

    /**
     * Shows the algorithm of currentTool: all its steps when run, the first currentStep ones when
     * stepped.
     */
    void runAlgorithm(Graphics2D g)
    {
      // Each algorithm reruns from scratch and nextStep stops it after currentStep steps; stepping
      // backward works by lowering currentStep and rerunning. If an algorithm has 5 steps and
      // currentStep is 7, all 5 are shown and currentStep becomes 5, so the next backward click
      // shows 4.
      algorithmTextArea.setText("ALGORITHM RESULT\n");
      algorithmTextArea.append("================\n");
      stepsShown = 0;
      if (currentTool == "dfs") dfs(g);
      if (currentTool == "bfs") bfs(g);
      if (currentTool == "topo") topo(g);
      if (currentTool == "DAG1") dag(g, true);
      if (currentTool == "DAG2") dag(g, false);
      if (currentTool == "dijkstra") dijkstra(g);
      if (currentTool == "improvedDijkstra") improvedDijkstra(g);
      if (currentTool == "bellman") bellmanFord(g);
      if (currentTool == "prim") prim(g);
      if (currentTool == "kruskal") kruskal(g);
      if (currentTool == "simplex") simplex(g);
      // a finished run, or steps asked for past the last one, rest at the last step shown
      run = false;
      // After a run, step stays true with currentStep at its last step, so a later repaint shows
      // the finished state instead of replaying the run.
      step = true;
      currentStep = stepsShown;
    }

    /**
     * Starts the next step: false once the steps asked for are shown. A run waits the slider's
     * delay before each step after the first.
     */
    boolean nextStep()
    {
      // In step mode with currentStep at 3 the first three calls return true and the fourth
      // returns false, which makes the algorithm return at once; a run ignores the count.
      if (!run & (stepsShown >= currentStep)) return false;
      if (run & (stepsShown > 0))
      {
        // sync flushes the drawing of the previous step to the screen before the wait, so each
        // step is seen for delay ms.
        Toolkit.getDefaultToolkit().sync();
        utilsObj.delay(delay);
      }
      stepsShown++;
      return true;
    }

    /** One step of a search: visits node, reached along the arc from node from (-1: none). */
    boolean visit(Graphics g, int from, int node, int order)
    {
      // The visit number is drawn above the node, and the arc it was reached along is drawn in
      // green.
      if (!nextStep()) return false;
      wasVisited[node] = true;
      if (from != -1) displayArc(g, from, node, Color.green);
      displayNode(g, node, nodeColors[node], Color.green, String.valueOf(order));
      algorithmTextArea.append("VISIT NODE " + (node + 1) + "\n");
      return true;
    }

    /** Depth first search from node 1. */
    void dfs(Graphics g)
    {
      // Searches from node index 0. After each visit the node is pushed, then the stack is unwound
      // until its top has an unvisited neighbour, the leftmost one being visited next. The search
      // ends when the stack empties, having reached only the nodes reachable from node 1.
      StringBuffer str = new StringBuffer();
      theStack = new StackX(MAXNODES);
      for (int i = 0; i < currentNodes; i++) wasVisited[i] = false;
      int from = -1, node = 0, order = 0;
      while (node != -1)
      {
        if (!visit(g, from, node, ++order)) return;
        theStack.push(node);
        // back up the stack to the first node that still has an unvisited adjacent node
        node = -1;
        while ((node == -1) & !theStack.isEmpty())
        {
          from = theStack.peek();
          str.setLength(0);
          // Lists the unvisited neighbours of the current stack top into the result text before
          // one is chosen.
          utilsObj.setOfNonVisitedAdjacentNodes(from, str, currentNodes, Adjacency, wasVisited);
          algorithmTextArea.append(str.toString());
          node = utilsObj.findLeftmostAdjNodeOfStackPeek(from, Adjacency, currentNodes, wasVisited);
          if (node == -1) theStack.pop();
        }
      }
      // The help text reports whether every node was reached, which for this single start node
      // tells whether the graph is connected.
      algorithmTextArea.append(utilsObj.graphNodesHaveBeenVisited(wasVisited, currentNodes)
          ? helpObj.dfsHelpConnected(currentNodes) : helpObj.dfsHelpDisconnected(currentNodes));
    }

    /** Breadth first search from node 1. */
    void bfs(Graphics g)
    {
      // Nodes are marked visited when queued, not when removed, so a node reachable from two
      // queued nodes enters the queue only once; neighbours are visited in increasing index order.
      StringBuffer str = new StringBuffer();
      theQueue = new Queue(MAXNODES);
      for (int i = 0; i < currentNodes; i++) wasVisited[i] = false;
      int order = 0;
      if (!visit(g, -1, 0, ++order)) return;
      theQueue.insert(0);
      while (!theQueue.isEmpty())
      {
        int node = theQueue.remove();
        str.setLength(0);
        utilsObj.setOfNonVisitedAdjacentNodes(node, str, currentNodes, Adjacency, wasVisited);
        algorithmTextArea.append(str.toString());
        for (int j = 0; j < currentNodes; j++)
          if ((Adjacency[node][j] == 1) & !wasVisited[j])
          {
            if (!visit(g, node, j, ++order)) return;
            theQueue.insert(j);
          }
      }
      algorithmTextArea.append(utilsObj.graphNodesHaveBeenVisited(wasVisited, currentNodes)
          ? helpObj.bfsHelpConnected(currentNodes) : helpObj.bfsHelpDisconnected(currentNodes));
    }

    /**
     * Marks a node with no known path. relax never adds a cost to it, and long labels leave room
     * for the sum of up to MAXARCS int costs.
     */
    static final long NOPATH = Long.MAX_VALUE;

    /** Labels for a shortest path search from node 1: d(1)=0, no path known to the others. */
    long[] startLabels()
    {
      // Sized to the current node count; also resets the predecessor and finality arrays the
      // labels are shown with.
      long[] d = new long[currentNodes];
      for (int i = 0; i < currentNodes; i++)
      {
        d[i] = (i == 0) ? 0 : NOPATH;
        p[i] = -1;
        wasVisited[i] = false;
      }
      return d;
    }

    String label(long d)
    {
      return (d == NOPATH) ? infinity : String.valueOf(d);
    }

    /**
     * Looks up the cost of the arc from i to j through the node-arc matrix; each caller passes a
     * pair that Adjacency or the arc arrays show to be joined by an arc.
     */
    long cost(int i, int j)
    {
      return arcCosts[utilsObj.findArcNumberFromStartAndTargetNodes(i, j, nodeArcMatrix, currentNodes, currentArcs)];
    }

    /** Gives node j the label d(i)+c(i,j) when that is smaller; true if it did. */
    boolean relax(long[] d, int i, int j)
    {
      // For example d(1)=0 with c(1,2)=5 and d(2) unknown gives d(2)=5 with node 1 as predecessor.
      // A label only changes when strictly smaller, so ties keep the first predecessor found. The
      // true result is what Bellman-Ford counts as a change.
      long c = cost(i, j);
      if ((d[i] == NOPATH) || (d[i] + c >= d[j])) return false;
      d[j] = d[i] + c;
      p[j] = i;
      algorithmTextArea.append("d(" + (j + 1) + ")=d(" + (i + 1) + ")+c(" + (i + 1) + "," + (j + 1) + ")=" + d[j] + "\n");
      return true;
    }

    /**
     * The graph with the label d(i) of every node, green when it is final (wasVisited), and the
     * arc from each node's predecessor in green.
     */
    void showLabels(Graphics g, long[] d)
    {
      // Each call redraws the whole graph before the labels, so a step never shows a label from
      // the previous one.
      g.clearRect(0, 0, getWidth(), getHeight());
      displayGraph(g);
      for (int i = 0; i < currentNodes; i++)
        if (p[i] != -1) displayArc(g, p[i], i, Color.green);
      // Final labels (wasVisited) are drawn green and temporary ones blue.
      for (int i = 0; i < currentNodes; i++)
        displayNode(g, i, nodeColors[i], wasVisited[i] ? Color.green : Color.blue, label(d[i]));
    }

    /** The end of a shortest path algorithm: every distance and predecessor, the tree in green. */
    void showShortestPaths(Graphics g, long[] d)
    {
      // All labels are marked final so the last picture shows every one in green.
      for (int i = 0; i < currentNodes; i++) wasVisited[i] = true;
      showLabels(g, d);
      algorithmTextArea.append("SHORTEST PATHS FROM NODE 1:\n");
      for (int i = 0; i < currentNodes; i++)
        algorithmTextArea.append("NODE " + (i + 1) + ": d=" + label(d[i])
            + ((p[i] == -1) ? "" : ", PREDECESSOR " + (p[i] + 1)) + "\n");
    }

    /** DAG1 sends each node's label forward along its leaving arcs, DAG2 gives each node the best of its entering arcs, in topological order. */
    void dag(Graphics g, boolean forward)
    {
      // isDigraphAcyclic fills topoOrder with one-based node numbers, hence the -1 below; with a
      // cycle the algorithm stops before any step.
      LinkedList topoOrder = new LinkedList();
      if (!utilsObj.isDigraphAcyclic(currentNodes, inDegree, Adjacency, topoOrder))
      {
        algorithmTextArea.append("THE DIGRAPH HAS CYCLES:\nTHE ALGORITHM APPLIES TO\nACYCLIC DIGRAPHS ONLY\n");
        return;
      }
      algorithmTextArea.append("TOPOLOGICAL ORDER: " + topoOrder + "\n");
      long[] d = startLabels();
      for (int k = 0; k < topoOrder.size(); k++)
      {
        int node = ((Integer) topoOrder.get(k)).intValue() - 1;
        if (!nextStep()) return;
        algorithmTextArea.append("NODE " + (node + 1) + ":\n");
        for (int j = 0; j < currentNodes; j++)
        {
          // & and && both give the plain boolean and here. DAG1 pushes the node's label forward
          // along each leaving arc; DAG2 pulls into the node the best label over its entering
          // arcs, whose tails come earlier in the order and are final.
          if (forward & (Adjacency[node][j] == 1)) relax(d, node, j);
          if (!forward && (Adjacency[j][node] == 1)) relax(d, j, node);
        }
        // Each node of the order is one step and becomes final once its arcs are handled.
        wasVisited[node] = true;
        showLabels(g, d);
      }
      showShortestPaths(g, d);
    }

    /**
     * Appends the refusal text and returns true when the graph is not connected, so the caller
     * returns before any step.
     */
    boolean refuseDisconnected()
    {
      if (utilsObj.isGraphConnected(currentNodes, Adjacency, wasVisited, MAXNODES)) return false;
      algorithmTextArea.append("THE GRAPH IS DISCONNECTED:\nTHE ALGORITHM APPLIES TO\nCONNECTED GRAPHS ONLY\n");
      return true;
    }

    /**
     * Appends the refusal text and returns true when any arc cost is negative, so the caller
     * returns before any step.
     */
    boolean refuseNegativeCosts()
    {
      if (!utilsObj.graphHasNegativeCosts(arcCosts, currentArcs)) return false;
      algorithmTextArea.append("THE GRAPH HAS NEGATIVE COSTS:\nTHE ALGORITHM APPLIES TO\nNONNEGATIVE COSTS ONLY\n");
      return true;
    }

    /** Dijkstra: the cheapest d(i)+c(i,j) over the arcs from S to S' brings its node j into S. */
    void dijkstra(Graphics g)
    {
      // S starts as node 1 alone with wasVisited set for it; S and S' hold one-based node numbers,
      // sorted by TreeSet. The first step only shows the start, and each later step brings the
      // node chosen on the previous pass into S with its label set.
      if (refuseNegativeCosts()) return;
      long[] d = startLabels();
      Set S = new TreeSet(), S1 = new TreeSet();
      for (int i = 1; i <= currentNodes; i++) ((i == 1) ? S : S1).add(new Integer(i));
      wasVisited[0] = true;
      int best = -1;
      while (true)
      {
        if (!nextStep()) return;
        if (best != -1)
        {
          relax(d, arcStartNode[best], arcTargetNode[best]);
          wasVisited[arcTargetNode[best]] = true;
          S.add(new Integer(arcTargetNode[best] + 1));
          S1.remove(new Integer(arcTargetNode[best] + 1));
          algorithmTextArea.append("NODE " + (arcTargetNode[best] + 1) + " JOINS S\n");
        }
        algorithmTextArea.append("S = " + S + "\nS' = " + S1 + "\n");
        showLabels(g, d);
        if (S1.isEmpty()) break;
        Set candidateArcs = new TreeSet();
        StringBuffer output = new StringBuffer();
        // candidateArcs holds one-based arc numbers, hence the -1 below; an empty set means the
        // nodes left in S' are unreachable and keep the infinity label.
        utilsObj.createSortedSetWithOutArcsFromStoS1(S, S1, candidateArcs, Adjacency, nodeArcMatrix, currentNodes, currentArcs, output, "from S to S'\n");
        algorithmTextArea.append(output.toString());
        if (candidateArcs.isEmpty()) break;
        // the candidate arc with the smallest d(i)+c(i,j)
        best = -1;
        // For example, with S={1}, arc (1,2) of cost 4 and arc (1,3) of cost 2, the values are 0+4
        // and 0+2, so (1,3) wins and node 3 joins with d=2; a tie keeps the lower-numbered arc.
        for (Iterator it = candidateArcs.iterator(); it.hasNext();)
        {
          int arc = ((Integer) it.next()).intValue() - 1;
          if ((best == -1) || (d[arcStartNode[arc]] + arcCosts[arc] < d[arcStartNode[best]] + arcCosts[best])) best = arc;
        }
      }
      showShortestPaths(g, d);
    }

    /** Improved Dijkstra: the smallest temporary label becomes permanent, then its leaving arcs are scanned. */
    void improvedDijkstra(Graphics g)
    {
      // Each step makes the smallest finite temporary label permanent, lowest index on a tie, then
      // relaxes only arcs to nodes not yet final.
      if (refuseNegativeCosts()) return;
      long[] d = startLabels();
      while (true)
      {
        int node = -1;
        for (int i = 0; i < currentNodes; i++)
          if (!wasVisited[i] & (d[i] != NOPATH) && ((node == -1) || (d[i] < d[node]))) node = i;
        // No finite temporary label is left: every reachable node is final.
        if (node == -1) break;
        if (!nextStep()) return;
        wasVisited[node] = true;
        algorithmTextArea.append("PERMANENT LABEL d(" + (node + 1) + ")=" + d[node] + "\n");
        for (int j = 0; j < currentNodes; j++)
          if ((Adjacency[node][j] == 1) & !wasVisited[j]) relax(d, node, j);
        showLabels(g, d);
      }
      showShortestPaths(g, d);
    }

    /** Bellman-Ford: passes over all the arcs until no label changes; a change in pass n means a negative cycle. */
    void bellmanFord(Graphics g)
    {
      // Negative costs are allowed here. Each pass relaxes every arc once in the order built from
      // Adjacency, is one step, and includes the last pass in which nothing changes.
      long[] d = startLabels();
      LinkedList arcs = new LinkedList();
      utilsObj.createSortedSetWithDirectedArcsFromAdjacency(arcs, Adjacency, nodeArcMatrix, currentNodes, currentArcs);
      boolean changed = true;
      for (int pass = 1; changed; pass++)
      {
        if (!nextStep()) return;
        algorithmTextArea.append("PASS " + pass + ":\n");
        changed = false;
        for (Iterator it = arcs.iterator(); it.hasNext();)
        {
          int arc = ((Integer) it.next()).intValue() - 1;
          if (relax(d, arcStartNode[arc], arcTargetNode[arc])) changed = true;
        }
        showLabels(g, d);
        // Without a negative cycle the labels settle within currentNodes - 1 passes, so with 3
        // nodes a change still happening in pass 3 proves a negative cycle.
        if (changed & (pass == currentNodes))
        {
          algorithmTextArea.append("THE LABELS STILL CHANGE IN PASS " + pass + ":\nTHE DIGRAPH HAS A NEGATIVE CYCLE\n");
          return;
        }
      }
      showShortestPaths(g, d);
    }

    /** The arc as the user reads it, e.g. (1,2). */
    String edge(int arc)
    {
      // Node numbers shown one-based, matching the labels drawn on the nodes.
      return "(" + (arcStartNode[arc] + 1) + "," + (arcTargetNode[arc] + 1) + ")";
    }

    /** The graph with the edges of the tree in green. */
    void showTree(Graphics g, LinkedList tree)
    {
      // tree holds zero-based arc indices; the graph is redrawn first so edges rejected or
      // replaced earlier disappear.
      g.clearRect(0, 0, getWidth(), getHeight());
      displayGraph(g);
      for (Iterator it = tree.iterator(); it.hasNext();)
      {
        int arc = ((Integer) it.next()).intValue();
        displayArc(g, arcStartNode[arc], arcTargetNode[arc], Color.green);
      }
    }

    /**
     * Lists the tree's edges with their costs and sums them into a long, so many large int costs
     * cannot overflow the total.
     */
    void showSpanningTree(LinkedList tree)
    {
      long total = 0;
      algorithmTextArea.append("MINIMUM SPANNING TREE:\n");
      for (Iterator it = tree.iterator(); it.hasNext();)
      {
        int arc = ((Integer) it.next()).intValue();
        total += arcCosts[arc];
        algorithmTextArea.append(edge(arc) + " COST " + arcCosts[arc] + "\n");
      }
      algorithmTextArea.append("TOTAL COST = " + total + "\n");
    }

    /** Prim: from node 1, the cheapest edge from S to S' joins the tree. */
    void prim(Graphics g)
    {
      // Grows the tree from node 1 and requires a connected graph, since otherwise S' would never
      // empty. The first step shows S={1} alone; each later step adds the edge chosen on the
      // previous pass.
      if (refuseDisconnected()) return;
      Set S = new TreeSet(), S1 = new TreeSet();
      for (int i = 1; i <= currentNodes; i++) ((i == 1) ? S : S1).add(new Integer(i));
      LinkedList tree = new LinkedList();
      int best = -1;
      while (true)
      {
        if (!nextStep()) return;
        if (best != -1)
        {
          // An edge is stored with its lower node first, so either end may be the one already in
          // S; the other end joins.
          int node = S.contains(new Integer(arcStartNode[best] + 1)) ? arcTargetNode[best] : arcStartNode[best];
          tree.add(new Integer(best));
          S.add(new Integer(node + 1));
          S1.remove(new Integer(node + 1));
          algorithmTextArea.append("EDGE " + edge(best) + " JOINS THE TREE\n");
        }
        algorithmTextArea.append("S = " + S + "\nS' = " + S1 + "\n");
        showTree(g, tree);
        if (S1.isEmpty()) break;
        Set candidateArcs = new TreeSet();
        StringBuffer output = new StringBuffer();
        utilsObj.createSortedSetWithUndirectedArcsFromStoS1(S, S1, candidateArcs, Adjacency, nodeArcMatrix, currentNodes, currentArcs, output);
        algorithmTextArea.append(output.toString());
        // the cheapest candidate edge
        best = -1;
        // Candidates are one-based edge numbers; the cheapest wins and a tie keeps the
        // lower-numbered edge.
        for (Iterator it = candidateArcs.iterator(); it.hasNext();)
        {
          int arc = ((Integer) it.next()).intValue() - 1;
          if ((best == -1) || (arcCosts[arc] < arcCosts[best])) best = arc;
        }
      }
      showSpanningTree(tree);
    }

    /** Kruskal: the edges cheapest first; an edge that would close a cycle is rejected. */
    void kruskal(Graphics g)
    {
      // costMapArcOrder maps one-based arc order numbers to costs; its keys come out in increasing
      // order and Collections.sort is stable, so the list ends up ordered by cost.
      Set arcsSet = new TreeSet();
      final Map costMapArcOrder = new TreeMap();
      utilsObj.createSortedSetWithUndirectedArcsFromAdjacency(arcsSet, costMapArcOrder, arcOrder, arcCosts, Adjacency, nodeArcMatrix, currentNodes, currentArcs);
      // cheapest first; the sort keeps the Adjacency order of equal costs
      LinkedList orders = new LinkedList(costMapArcOrder.keySet());
      Collections.sort(orders, new Comparator() {
        public int compare(Object a, Object b)
        {
          return ((Integer) costMapArcOrder.get(a)).compareTo((Integer) costMapArcOrder.get(b));
        }
      });
      // the nodes joined so far by accepted edges share a component number
      int[] component = new int[currentNodes];
      // Each node starts in its own component. Accepting an edge relabels every node of the
      // target's component with the start's number. For nodes 1, 2 and 3 joined in a triangle,
      // accepting (1,2) gives [0,0,2] and accepting (2,3) gives [0,0,0], so (1,3) is rejected.
      for (int i = 0; i < currentNodes; i++) component[i] = i;
      LinkedList tree = new LinkedList();
      for (Iterator it = orders.iterator(); it.hasNext();)
      {
        int arc = utilsObj.findArcFromArcOrder(((Integer) it.next()).intValue() - 1, arcOrder, currentArcs);
        // Every edge is one step, whether accepted or rejected.
        if (!nextStep()) return;
        int from = component[arcStartNode[arc]], to = component[arcTargetNode[arc]];
        if (from == to) algorithmTextArea.append("EDGE " + edge(arc) + " COST " + arcCosts[arc] + " REJECTED:\nIT WOULD CLOSE A CYCLE\n");
        else
        {
          for (int i = 0; i < currentNodes; i++)
            if (component[i] == to) component[i] = from;
          tree.add(new Integer(arc));
          algorithmTextArea.append("EDGE " + edge(arc) + " COST " + arcCosts[arc] + " ACCEPTED\n");
        }
        showTree(g, tree);
      }
      showSpanningTree(tree);
    }

    /** Lays the spanning tree of the simplex out and draws it. */
    void showSimplexTree(Graphics g, Set Basic, Set NonBasic)
    {
      // The layout is recomputed from the tree's current shape before each drawing.
      simplexGraph.calculateNodeCoords(getWidth(), getHeight());
      simplexGraph.calculateArcCoords();
      g.clearRect(0, 0, getWidth(), getHeight());
      simplexGraph.displayBigMTree(g, Basic, NonBasic, myFontMetrics);
    }

    /**
     * The network simplex method with the Big-M start: an artificial root added last, and an
     * arc of cost M per node, to the root for a positive supply and from it otherwise.
     */
    void simplex(Graphics2D g)
    {
      // Both checks append their message and return before the first step, so nothing is drawn.
      if (!utilsObj.sumOfNodesSuppliesIsEqualToZero(currentNodes, nodeSupplies))
      {
        algorithmTextArea.append("THE NODE SUPPLIES DON'T SUM\nTO ZERO: ENTER SUPPLIES THAT DO\n(INPUT DATA)\n");
        return;
      }
      if (refuseDisconnected()) return;
      simplexGraph = new BigMGraph();
      simplexGraph.fillBigMGraph(currentNodes, currentArcs, Adjacency, nodeArcMatrix, CoordinateX, CoordinateY, CenterX, CenterY,
          nodeSupplies, inDegree, arcStartNode, arcTargetNode, arcOrder, arcStartXCoordinate, arcStartYCoordinate,
          arcEndXCoordinate, arcEndYCoordinate, arcCenterXCoordinate, arcCenterYCoordinate, arcCosts);
      // M, the cost of every artificial arc, is computed from the supplies and costs; the root is
      // the next free node index, shown one-based in the text.
      int M = utilsObj.computeBigM(currentNodes, currentArcs, nodeSupplies, arcCosts);
      int root = currentNodes;
      // the root goes in the top right corner of the drawing
      simplexGraph.addNode(getWidth() - myNodeDiameter - 2 * myNodeDistanceFromCanvasBorder, 2 * myNodeDistanceFromCanvasBorder, myNodeDiameter);
      // ArtificialArcs records each artificial arc by simplexGraph.currentArcs taken before its
      // addArc, for the infeasibility check at the end. A zero supply gets an arc from the root,
      // like a demand.
      Set ArtificialArcs = new HashSet();
      for (int i = 0; i < currentNodes; i++)
      {
        ArtificialArcs.add(new Integer(simplexGraph.currentArcs));
        if (nodeSupplies[i] > 0) simplexGraph.addArc(i, root, M, myNodeDiameter);
        else simplexGraph.addArc(root, i, M, myNodeDiameter);
      }
      simplexGraph.computeXijWijSij(M);
      Set Basic = new HashSet(), NonBasic = new HashSet();
      simplexGraph.createBasicAndNonBasicArcSets(Basic, NonBasic);
      simplexGraph.createBigMTree(Basic);
      // Step one shows the Big-M graph, step two the initial spanning tree, and each pivot then
      // takes two steps: the cycle and arcs chosen, then the updated tree.
      if (!nextStep()) return;
      algorithmTextArea.append("BIG-M GRAPH: ROOT NODE " + (root + 1) + ", M = " + M + "\n");
      g.clearRect(0, 0, getWidth(), getHeight());
      simplexGraph.displayBigMGraph(g, myNodeDiameter, myFontMetrics, message, Basic, NonBasic);
      if (!nextStep()) return;
      algorithmTextArea.append("INITIAL SPANNING TREE:\n");
      simplexGraph.createPreorderFromY(algorithmTextArea);
      showSimplexTree(g, Basic, NonBasic);
      for (int pivot = 1; ; pivot++)
      {
        if (!nextStep()) return;
        algorithmTextArea.append("==== PIVOT " + pivot + " ====\n");
        // Returns -1 when no non-basic arc can enter, which ends the pivots at an optimal tree.
        int entering = utilsObj.computeEnteringArc(simplexGraph.arcOrder, simplexGraph.arcStartNode, simplexGraph.arcTargetNode,
            simplexGraph.Sij, NonBasic, simplexGraph.currentArcs, algorithmTextArea);
        if (entering == -1) break;
        int G = simplexGraph.arcStartNode[entering], H = simplexGraph.arcTargetNode[entering];
        LinkedList CPlus = new LinkedList(), CMinus = new LinkedList();
        int[] r = utilsObj.computeJoinAndLeavingArc(root, G, H, simplexGraph.p, simplexGraph.t, simplexGraph.d, simplexGraph.x,
            CPlus, CMinus, algorithmTextArea);
        // K and L are the ends of the leaving arc found on the cycle, and E is used as the flow
        // change; K of -1 means no arc limits the flow.
        int K = r[1], L = r[2], E = r[3];
        if (K == -1)
        {
          algorithmTextArea.append("THERE IS NO LEAVING ARC:\nTHE PROBLEM IS UNBOUNDED\n");
          return;
        }
        // up tells which side of the cycle the leaving arc lies on. f1 is the node below the
        // leaving arc, and e1 the entering arc's end inside the subtree that moves, with e2 the
        // other end.
        boolean up = (simplexGraph.p[K] == L);
        int f1 = up ? K : L, e1 = up ? G : H, e2 = up ? H : G;
        int leaving = simplexGraph.findArcAboveNodeI(f1);
        // Read before updateSij changes it, so the price updates use the entering arc's pre-pivot
        // reduced cost.
        int delta = simplexGraph.Sij[entering];
        algorithmTextArea.append("Leaving Arc= (" + (simplexGraph.arcStartNode[leaving] + 1) + "," + (simplexGraph.arcTargetNode[leaving] + 1) + ")\n");
        simplexGraph.createTstarList(f1, algorithmTextArea);
        simplexGraph.createPivotStem(e1, f1, algorithmTextArea);
        // the cycle with its signs, the entering arc, T* and the pivot stem on the tree
        simplexGraph.displayArcsInCycle(myFontMetrics, g, CPlus, CMinus);
        simplexGraph.drawPlusOrMinus(g, CPlus, CMinus, myDrawFont);
        displayUtilsObj.enteringArcObj.drawEnteringArc(g, new Point(simplexGraph.CenterX[G], simplexGraph.CenterY[G]),
            new Point(simplexGraph.CenterX[H], simplexGraph.CenterY[H]), Color.green);
        simplexGraph.displayTstarAndPivotStem(g, myFontMetrics, Color.red);
        if (!nextStep()) return;
        // The depth shift d(e2)-d(e1)+1 is computed before updateD runs, from the pre-pivot
        // depths; keep the calls in this order if any move.
        simplexGraph.updateXi(E, CPlus, CMinus, algorithmTextArea);
        simplexGraph.updateXij(E, CPlus, CMinus, algorithmTextArea, G, H);
        simplexGraph.updateWij(delta, up, algorithmTextArea);
        simplexGraph.updateSij(delta, up, algorithmTextArea);
        simplexGraph.createThreadsYiForEachNodeInZ(e1, f1, algorithmTextArea);
        simplexGraph.createViLYiXiRYiUi(algorithmTextArea);
        simplexGraph.findNodesJandVandB(e2, f1, algorithmTextArea);
        simplexGraph.updateY(e2, e1);
        simplexGraph.updateD(simplexGraph.d[e2] - simplexGraph.d[e1] + 1, algorithmTextArea);
        simplexGraph.updateT(up, algorithmTextArea);
        simplexGraph.updateP(e2, algorithmTextArea);
        // The entering and leaving arcs swap between the basic and non-basic sets.
        Basic.remove(new Integer(leaving));
        Basic.add(new Integer(entering));
        NonBasic.remove(new Integer(entering));
        NonBasic.add(new Integer(leaving));
        simplexGraph.createPreorderFromY(algorithmTextArea);
        simplexGraph.depth = utilsObj.findMaxDepth(simplexGraph.d, simplexGraph.currentNodes);
        // Animation plays in a run, or in step mode only for the pivot whose step is the last one
        // shown, so replaying earlier pivots while stepping does not animate them again.
        if (animate & (run | (stepsShown == currentStep))) animatePivot(g, Basic, NonBasic, entering, G, H, up);
        showSimplexTree(g, Basic, NonBasic);
      }
      // Flow left on an artificial arc means the supplies cannot be met with the real arcs.
      if (!utilsObj.allArtificialVariablesZero(simplexGraph.Xij, simplexGraph.currentArcs, ArtificialArcs))
      {
        algorithmTextArea.append("AN ARTIFICIAL ARC KEEPS FLOW:\nTHE PROBLEM IS INFEASIBLE\n");
        return;
      }
      long total = 0;
      algorithmTextArea.append("OPTIMAL FLOWS:\n");
      for (int i = 0; i < currentArcs; i++)
      {
        // The cast applies before the multiplication, so a cost of 100000 times a flow of 100000
        // gives 10000000000 instead of overflowing int.
        total += (long) arcCosts[i] * simplexGraph.Xij[i];
        algorithmTextArea.append("X" + edge(i) + "=" + simplexGraph.Xij[i] + "\n");
      }
      algorithmTextArea.append("TOTAL COST = " + total + "\n");
    }

    /** Moves the tree from its layout before the pivot to its new one. */
    void animatePivot(Graphics2D g, Set Basic, Set NonBasic, int entering, int G, int H, boolean up)
    {
      // Saves the layout before the pivot, then computes the new one; the animation moves the
      // nodes of T* between the two.
      simplexGraph.savePreviousNodeCoordinates();
      simplexGraph.savePreviousArcCoordinates();
      simplexGraph.findArcsInTStar(Basic);
      simplexGraph.calculateNodeCoords(getWidth(), getHeight());
      simplexGraph.calculateArcCoords();
      // the part of the old tree that stays, drawn off screen, wipes each frame
      offDimension = getSize();
      // The buffer is recreated at the panel's current size for each animated pivot.
      offImage = createImage(offDimension.width, offDimension.height);
      offGraphics = offImage.getGraphics();
      g2dbig = (Graphics2D) offGraphics;
      g2dbig.setColor(getBackground());
      g2dbig.fillRect(0, 0, offDimension.width, offDimension.height);
      simplexGraph.displayPreviousBigMTree(g2dbig, Basic, NonBasic, entering, myFontMetrics);
      displayUtilsObj.calculatePointsAndAnimate(myFontMetrics, g, g2dbig, offImage, offDimension, simplexGraph.TstarList,
          simplexGraph.tStarArcs, simplexGraph.zSet, Basic, entering, simplexGraph.previousCenterX, simplexGraph.previousCenterY,
          simplexGraph.CenterX, simplexGraph.CenterY, simplexGraph.arcStartNode, simplexGraph.arcTargetNode,
          simplexGraph.currentNodes, simplexGraph.currentArcs, G, H, up, delay);
    }

    /** Topological sorting: one node labelled a step; on a cycle its nodes get no label. */
    void topo(Graphics2D g)
    {
      // One step per node in the order; with a cycle topoOrder holds only the nodes that got a
      // label.
      LinkedList topoOrder = new LinkedList();
      boolean acyclic = utilsObj.isDigraphAcyclic(currentNodes, inDegree, Adjacency, topoOrder);
      for (int k = 1; k <= topoOrder.size(); k++)
      {
        if (!nextStep()) return;
        // Each step redraws the labels of the first k nodes of the order.
        displayUtilsObj.displayTopoLabels(g, new LinkedList(topoOrder.subList(0, k)), CoordinateX, CoordinateY);
        algorithmTextArea.append("NODE " + topoOrder.get(k - 1) + " GETS LABEL " + k + "\n");
      }
      algorithmTextArea.append("TOPOLOGICAL ORDER: " + topoOrder + "\n");
      algorithmTextArea.append(acyclic ? helpObj.dfsHelpAcyclic(currentNodes) : helpObj.dfsHelpHasCycles(currentNodes));
    }

    /**
     * Below the graph, a field per node supply (directed graphs only) and per arc cost, filled with
     * the current values, and the buttons that take them.
     */
    void showDataFields()
    {
      // Eight columns hold four label and field pairs a row.
      Panel fields = new Panel(new GridLayout(0, 8, 4, 2));
      Panel buttons = new Panel(new FlowLayout(FlowLayout.LEFT));
      for (int i = 0; i < currentNodes; i++)
      {
        // MyFocusListener rereads every supply field, so an undirected graph has them too, unshown
        nodeSuppliesLabels[i] = new Label("NODE " + (i + 1), Label.RIGHT);
        // Every field is filled with the value currently stored, so taking the data again without
        // edits changes nothing.
        nodeSuppliesTextFields[i] = new TextField(String.valueOf(nodeSupplies[i]));
        if (theGraphIsDirected) addDataField(fields, nodeSuppliesLabels[i], nodeSuppliesTextFields[i]);
      }
      if (theGraphIsDirected)
      {
        // the costs start a row of their own
        while (fields.getComponentCount() % 8 != 0) fields.add(new Label());
        // Pads the row with empty labels to a multiple of eight: 5 nodes give 10 components,
        // padded with 6 to 16.
        inputNodeSupplies = new Button("INPUT NODE SUPPLIES");
        inputNodeSupplies.addActionListener(new inputNodeSuppliesActionListener());
        addButton(buttons, inputNodeSupplies);
      }
      for (int i = 0; i < currentArcs; i++)
      {
        arcCostsLabels[i] = new Label(edge(i), Label.RIGHT);
        arcCostsTextFields[i] = new TextField(String.valueOf(arcCosts[i]));
        addDataField(fields, arcCostsLabels[i], arcCostsTextFields[i]);
      }
      inputArcCosts = new Button("INPUT ARC COSTS");
      inputArcCosts.addActionListener(new inputArcCostsActionListener());
      addButton(buttons, inputArcCosts);
      Panel data = new Panel(new BorderLayout());
      data.add(fields, BorderLayout.CENTER);
      data.add(buttons, BorderLayout.SOUTH);
      add(data, BorderLayout.SOUTH);
      validate();
    }

    /**
     * Every supply and cost field gets the key filter and the focus check that sets validInput.
     */
    void addDataField(Panel fields, Label label, TextField field)
    {
      field.addKeyListener(new MyKeyListener());
      field.addFocusListener(new MyFocusListener());
      fields.add(label);
      fields.add(field);
    }

    void addButton(Panel buttons, Button button)
    {
      button.setBackground(blueBackColor);
      button.setForeground(navyForeColor);
      buttons.add(button);
    }

    /** The adjacency or node-arc matrix as a table, rows and columns numbered. */
    void showMatrix(boolean adjacency)
    {
      // Adds a row and a column of headings: node numbers down the side, and node numbers or
      // one-based arc pairs across the top.
      int columns = adjacency ? currentNodes : currentArcs;
      Panel table = new Panel(new GridLayout(currentNodes + 1, columns + 1, 1, 1));
      table.setBackground(lightSlateGray);
      table.add(matrixCell(adjacency ? "ADJACENCY" : "NODE-ARC", blueBackColor));
      for (int j = 0; j < columns; j++)
        table.add(matrixCell(adjacency ? String.valueOf(j + 1) : edge(j), blueBackColor));
      for (int i = 0; i < currentNodes; i++)
      {
        table.add(matrixCell(String.valueOf(i + 1), blueBackColor));
        for (int j = 0; j < columns; j++)
          table.add(matrixCell(String.valueOf(adjacency ? Adjacency[i][j] : nodeArcMatrix[i][j]), Color.white));
      }
      Panel centred = new Panel();
      centred.add(table);
      add(centred, BorderLayout.NORTH);
      validate();
    }

    Label matrixCell(String text, Color background)
    {
      Label cell = new Label(text, Label.CENTER);
      cell.setBackground(background);
      return cell;
    }

    /**
     * Set when a drag follows a press, read by paint for the rubber-band line and by editGraph to
     * tell a drag from a plain click, and cleared on release.
     */
    boolean dragged = false;

    /**
     * A double-click on free space adds a node; a drag from one node into another adds the arc,
     * or deletes it with the right button or ctrl; a right- or ctrl-click on a node deletes it.
     */
    void editGraph(Graphics g)
    {
      // Each flag is cleared as it is handled, so a repaint for another reason does not repeat the
      // edit.
      if (doubleClick)
      {
        doubleClick = false;
        // A double-click on an existing node adds nothing.
        if (utilsObj.nodeSearch(currentNodes, mxDoubleClick, myDoubleClick, CoordinateX, CoordinateY, myNodeDiameter) == -1) addNode();
      }
      if (mouseDrag)
      {
        mouseDrag = false;
        dragged = true;
      }
      if (mouseUp)
      {
        mouseUp = false;
        if (click)
        {
          startNode = utilsObj.nodeSearch(currentNodes, mxClick, myClick, CoordinateX, CoordinateY, myNodeDiameter);
          targetNode = utilsObj.nodeSearch(currentNodes, mxUp, myUp, CoordinateX, CoordinateY, myNodeDiameter);
          // A drag between two different nodes adds the arc, or deletes it when the right button
          // or ctrl was held.
          if (dragged & startNode != -1 & targetNode != -1 & startNode != targetNode)
          {
            if (rightClickOrCtrlDown) removeArc(g); else addArc();
          }
          // A right- or ctrl-click on a node without a drag deletes it.
          if (!dragged & rightClickOrCtrlDown & startNode != -1) removeNode(g, startNode);
        }
        click = false;
        dragged = false;
        rightClickOrCtrlDown = false;
      }
    }

    /** Adds a node centred on the double-click, where validateCoords allows it. */
    void addNode()
    {
      // && skips the placement check once the graph is full, and the else branch reports which of
      // the two conditions failed.
      if ((currentNodes < MAXNODES) && utilsObj.validateCoords(currentNodes, mxDoubleClick, myDoubleClick, CoordinateX, CoordinateY,
          getWidth(), getHeight(), myNodeDiameter, myNodeToNodeDistance, myNodeDistanceFromCanvasBorder))
      {
        // For example a double-click at (100,80) with a diameter of 40 gives the centre (100,80)
        // and the corner (80,60).
        CenterX[currentNodes] = mxDoubleClick;
        CenterY[currentNodes] = myDoubleClick;
        CoordinateX[currentNodes] = mxDoubleClick - myNodeDiameter / 2;
        CoordinateY[currentNodes] = myDoubleClick - myNodeDiameter / 2;
        nodeColors[currentNodes] = lightSlateGray;
        currentNodes++;
      }
      else
      {
        if (currentNodes == MAXNODES) messageError.setText("THE GRAPH CAN'T HAVE MORE THAN " + MAXNODES + " NODES");
        else messageError.setText("A NODE CAN'T BE PLACED HERE: TOO CLOSE TO ANOTHER NODE OR TO THE BORDER");
        alert.play();
      }
    }

    /** Adds the arc (directed) or edge (undirected) from startNode to targetNode, if it isn't there. */
    void addArc()
    {
      // An existing arc is never added twice; for an undirected graph both directions are set
      // below, so dragging from 2 to 1 after 1 to 2 adds nothing.
      if (Adjacency[startNode][targetNode] == 1) return;
      if (currentArcs == MAXARCS)
      {
        messageError.setText("THE GRAPH CAN'T HAVE MORE THAN " + MAXARCS + " ARCS/EDGES");
        alert.play();
        return;
      }
      // an edge starts at its lower-numbered node, as deleteNode rebuilds it
      if (theGraphIsUndirected & startNode > targetNode) { int node = startNode; startNode = targetNode; targetNode = node; }
      // calculateIntersectPoints fills p3 and p4 with the points where the line between the
      // centres meets the two node circles.
      Point p3 = new Point(0, 0);
      Point p4 = new Point(0, 0);
      utilsObj.calculateIntersectPoints(new Point(CenterX[startNode], CenterY[startNode]),
          new Point(CenterX[targetNode], CenterY[targetNode]), p3, p4, myNodeDiameter);
      Adjacency[startNode][targetNode] = 1;
      nodeArcMatrix[startNode][currentArcs] = 1;
      if (theGraphIsDirected)
      {
        nodeArcMatrix[targetNode][currentArcs] = -1;
        inDegree[targetNode]++;
      }
      else
      {
        Adjacency[targetNode][startNode] = 1;
        nodeArcMatrix[targetNode][currentArcs] = 1;
      }
      arcStartXCoordinate[currentArcs] = p3.x;
      arcStartYCoordinate[currentArcs] = p3.y;
      arcEndXCoordinate[currentArcs] = p4.x;
      arcEndYCoordinate[currentArcs] = p4.y;
      arcCenterXCoordinate[currentArcs] = (p3.x + p4.x) / 2;
      arcCenterYCoordinate[currentArcs] = (p3.y + p4.y) / 2;
      arcStartNode[currentArcs] = startNode;
      arcTargetNode[currentArcs] = targetNode;
      arcColors[currentArcs] = Color.black;
      // A new arc costs 0 until the input data view sets it.
      arcCosts[currentArcs] = 0;
      currentArcs++;
      // arcOrder is rebuilt after every addition, with the last valid arc index passed.
      utilsObj.sortArcsAccordingToAdjacency(currentNodes, currentArcs - 1, Adjacency, arcOrder, arcStartNode, arcTargetNode);
    }

    /** Deletes the arc from startNode to targetNode (either way for an edge), if it is there. */
    void removeArc(Graphics g)
    {
      // For an undirected graph the search matches the edge whichever way it was dragged; -1 means
      // no such arc, and nothing is deleted.
      int arc = theGraphIsDirected
          ? utilsObj.findArcNumberFromStartAndTargetNodesDirectedGraphs(startNode, targetNode, nodeArcMatrix, currentNodes, currentArcs)
          : utilsObj.findArcNumberFromStartAndTargetNodesUndirectedGraphs(startNode, targetNode, nodeArcMatrix, currentNodes, currentArcs);
      if (arc != -1) deleteArc(g, arc);
    }

    /** Deletes the node with all the arcs entering and leaving it. */
    void removeNode(Graphics g, int node)
    {
      // arcsSetToBeDeleted collects the arcs touching the node, in a sorted set, so they can be
      // deleted highest first.
      SortedSet arcsSet = new TreeSet();
      utilsObj.arcsSetToBeDeleted(nodeArcMatrix, currentArcs, node, arcsSet);
      // the highest numbered arc goes first, so the numbers of the arcs still to delete don't shift
      Object[] arcs = arcsSet.toArray();
      for (int i = arcs.length - 1; i >= 0; i--) deleteArc(g, ((Integer) arcs[i]).intValue());
      deleteNode(g, node);
    }

    /**
     * Redraws one node with an optional label above it. The white oval one pixel larger wipes the
     * node's earlier drawing, and node 0, the start of every algorithm, gets an extra ring.
     * Kruskal shows no labels.
     */
    public void displayNode (Graphics g, int node, Color nodeColor, Color labelColor, String label)

    {
      int h = 0, labelWidth, labelHeight;
      h = myFontMetrics.getHeight();
      labelWidth = myFontMetrics.stringWidth(label);
      labelHeight = h;
      g.setColor(Color.white);
      g.fillOval (CoordinateX[node]- 1, CoordinateY[node]- 1, myNodeDiameter+2, myNodeDiameter+2);
      g.setColor(nodeColor);
      g.fillOval (CoordinateX[node], CoordinateY[node], myNodeDiameter, myNodeDiameter);
      if (node == 0) g.drawOval (CoordinateX[node]-3, CoordinateY[node]-3, myNodeDiameter+6, myNodeDiameter+6);
      g.setColor(Color.black);
      int w1 = myFontMetrics.stringWidth (String.valueOf(node+1));
      g.drawString(Integer.toString(node+1), CenterX[node] - w1/2, CenterY[node] + h/4);	
      if ((!(currentTool == "kruskal")) & (label.length() > 0))
      {
        g.setColor(labelColor);
        // The label box sits above and left of the node's corner, six pixels wider than the text,
        // and the text is centred in it.
        int xTopLeft = CoordinateX[node] - 10;
        int yTopLeft = CoordinateY[node] - 24;
        labelWidth = labelWidth + 6;
        labelHeight = h + 1;
        g.fillRect (xTopLeft, yTopLeft, labelWidth, labelHeight);
        g.setColor(Color.white);
        int xCenter = xTopLeft + labelWidth/2;
        int yCenter = yTopLeft + labelHeight/2;
        int w2 = myFontMetrics.stringWidth (label);
        g.drawString(label, xCenter - w2/2, yCenter + h/2 - 2);	
        g.setColor(Color.black);
      }
    }



    /**
     * Draws the arc between two nodes in the given colour, once in white and then in colour over
     * the same points, ending at the node circles as addArc placed it.
     */
    public void displayArc (Graphics g, int startNode, int targetNode, Color color)
    {
     Point p1 = new Point(CenterX[startNode], CenterY[startNode]);
     Point p2 = new Point(CenterX[targetNode], CenterY[targetNode]);
     Point p3 = new Point(0, 0);
     Point p4 = new Point(0, 0);
     utilsObj.calculateIntersectPoints (p1, p2, p3, p4, myNodeDiameter);
     g.setColor(Color.white);
     if (theGraphIsDirected) arrowObj.drawArrow (g, (int)p3.getX(), (int)p3.getY(), (int)p4.getX(), (int)p4.getY());
     if (theGraphIsUndirected) g.drawLine((int)p3.getX(), (int)p3.getY(), (int)p4.getX(), (int)p4.getY());
     g.setColor(color);
     if (theGraphIsDirected) arrowObj.drawArrow (g, (int)p3.getX(), (int)p3.getY(), (int)p4.getX(), (int)p4.getY());
     if (theGraphIsUndirected) g.drawLine((int)p3.getX(), (int)p3.getY(), (int)p4.getX(), (int)p4.getY());
    }


    /**
     * Takes the supply fields only when the last focus check passed; clearing the panel removes
     * the fields, and paint rebuilds them from the stored values.
     */
    class inputNodeSuppliesActionListener implements ActionListener 
    {
      public void actionPerformed (ActionEvent e) 
      {
        Graphics g = MyPanel.this.getGraphics ();
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (validInput)
        {
          for (int i = 0; i < currentNodes; i++)
          {
           // each field was checked by MyFocusListener when it lost focus, so each one parses
           nodeSupplies [i] = Integer.parseInt (nodeSuppliesTextFields [i].getText ());
          }
          MyPanel.this.clear ();
          MyPanel.this.displayGraph (g2d);
          // paint brings the fields back, with the values taken
          MyPanel.this.repaint ();
        }
        g.dispose ();
      }
    }

    /**
     * Takes the cost fields only when the last focus check passed, then redraws the graph and lets
     * paint rebuild the fields.
     */
    class inputArcCostsActionListener implements ActionListener 
    {
      public void actionPerformed (ActionEvent e) 
      {
        Graphics g = MyPanel.this.getGraphics ();
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (validInput)
        {
          for (int i = 0; i < currentArcs; i++)
          {
           arcCosts [i] = Integer.parseInt (arcCostsTextFields [i].getText ());
          }
          MyPanel.this.clear ();
          MyPanel.this.displayGraph (g2d);
          // paint brings the fields back, with the values taken
          MyPanel.this.repaint ();
        }
        g.dispose ();
      }
    }

    }//--- end inner class MyPanel-------
    //********************END GRAPH DRAW AND AREA****************

  class PreviousStepAlgorithmButtonActionListener implements ActionListener 
  {
    /**
     * Steps back by rerunning one step fewer: currentStep 3 becomes 2 and the repaint draws two
     * steps. The simplex view is not cleared first, and the delay is reset to 0.
     */
    public void actionPerformed (ActionEvent e) 
    {
      slider.setValue (0);
      delay = 0;
      sliderResult.setText ("Current Delay :" + String.valueOf (slider.getValue ()) + " ms");
      run = false;
      step = true;
      inDrawArea = false;
      if (!(currentTool == "simplex")) drawArea.clear ();
      if (currentStep >= 2)
      {
        currentStep--;
        drawArea.repaint ();
      }
      else if (currentStep <= 1) 
      {
        // At the first step there is nothing to step back to: currentStep drops to 0 and
        // errorPreviousStep makes the next forward click restore the result header.
        if (currentStep == 1) currentStep--;
        algorithmTextArea.setText ("PRESS 2 TIMES THE STEP FORWARD BUTTON\n");
        errorPreviousStep = true;
        drawArea.clear ();
      }
    }
  }



  /**
   * Each click adds one to currentStep and the repaint reruns that many steps; the first click
   * also switches to step mode and clears the panel.
   */
  class StepAlgorithmButtonActionListener implements ActionListener 
  {
    public void actionPerformed (ActionEvent e) 
    {
      if (errorPreviousStep) 
      {
        algorithmTextArea.setText ("ALGORITHM RESULT\n");
        algorithmTextArea.append ("================\n");
        errorPreviousStep = false;
      }
      slider.setValue (0);
      delay = 0;
      sliderResult.setText ("Current Delay :" + String.valueOf (slider.getValue ()) + " ms");
      currentStep++;
      if (currentStep == 1) 
      {
        run = false;
        step = true;
        inDrawArea = false;
        drawArea.clear ();
      }
      drawArea.repaint ();
    }
  }

  /**
   * Resets the algorithm state and shows the result panel. "choice" is a placeholder not in
   * ALGORITHMS, so it stays when the graph type does not fit and no algorithm is run.
   */
  class ChoiceItemListener implements ItemListener 
  {
    public void itemStateChanged (ItemEvent e) 
    {
      animate = false;
      algorithmName.setVisible (true);
      algorithmName.setText ("");
      currentStep = 0;
      run = false;
      step = false;
      algorithmTextArea.setText ("ALGORITHM RESULT\n");
      algorithmTextArea.append ("================\n");
      drawArea.clear ();
      ((CardLayout) cards.getLayout ()).show (cards, ALGORITHMPANEL);
      currentTool = "choice";
      inDrawArea = false;
      slider.setValue (0);
      delay = slider.getValue ();
      sliderResult.setText ("Current Delay :" + String.valueOf (slider.getValue ()) + " ms");
      // With no nodes the slider panel stays hidden, so no run or step can start.
      if (currentNodes > 0) 
      {
        sliderPanel.setVisible (true);
      }
      else
      {
        algorithmTextArea.append ("Graph data incomplete");
      }
      switch (problemChooser.getSelectedIndex ()) 
      {
        case 4:
          currentTool = "dfs";
          algorithmName.setText ("DFS Algorithm");
          break;
        case 5:
          currentTool = "bfs";
          algorithmName.setText ("BFS Algorithm");
          break;
        case 6:
          algorithmName.setText ("Topo Algorithm");
          if (theGraphIsDirected) 
          {
            currentTool = "topo";
          }
          else if (theGraphIsUndirected & currentNodes > 0) 
          {
            sliderPanel.setVisible (false);
            algorithmTextArea.setText ("Algorithm applies to Digraphs ");
          }
          break;
        case 10:
          algorithmName.setText ("DAG1 Shortest Paths Algorithm");
          if (theGraphIsDirected) 
          {
            currentTool = "DAG1";
          }
          else if (theGraphIsUndirected & currentNodes > 0) 
          {
            sliderPanel.setVisible (false);
            algorithmTextArea.setText ("Algorithm applies to Digraphs ");
          }
          break;
        case 11:
          algorithmName.setText ("DAG2 Shortest Paths Algorithm");
          if (theGraphIsDirected) 
          {
            currentTool = "DAG2";
          }
          else if (theGraphIsUndirected & currentNodes > 0) 
          {
            sliderPanel.setVisible (false);
            algorithmTextArea.setText ("Algorithm applies to Digraphs ");
          }
          break;
        case 12:
          algorithmName.setText ("Dijkstra Algorithm");
          if (theGraphIsDirected) 
          {
            currentTool = "dijkstra";
          }
          else if (theGraphIsUndirected & currentNodes > 0) 
          {
            sliderPanel.setVisible (false);
            algorithmTextArea.setText ("Algorithm applies to Digraphs ");
          }
          break;
        case 13:
          algorithmName.setText ("Improved Dijkstra Algorithm");
          if (theGraphIsDirected) 
          {
            currentTool = "improvedDijkstra";
          }
          else if (theGraphIsUndirected & currentNodes > 0) 
          {
            sliderPanel.setVisible (false);
            algorithmTextArea.setText ("Algorithm applies to Digraphs ");
          }
          break;
        case 14:
          algorithmName.setText ("Bellman-Ford Algorithm");
          if (theGraphIsDirected) 
          {
            currentTool = "bellman";
          }
          else if (theGraphIsUndirected & currentNodes > 0) 
          {
            sliderPanel.setVisible (false);
            algorithmTextArea.setText ("Algorithm applies to Digraphs ");
          }
          break;
        case 18:
          algorithmName.setText ("Prim Algorithm");
          if (theGraphIsUndirected) 
          {
            currentTool = "prim";
          }
          else if (theGraphIsDirected & currentNodes > 0) 
          {
            sliderPanel.setVisible (false);
            algorithmTextArea.setText ("Algorithm applies to Undirected Graphs ");
          }
          break;
        case 19:
          algorithmName.setText ("kruskal Algorithm");
          if (theGraphIsUndirected) 
          {
            currentTool = "kruskal";
          }
          else if (theGraphIsDirected & currentNodes > 0) 
          {
            sliderPanel.setVisible (false);
            algorithmTextArea.setText ("Algorithm applies to Undirected Graphs ");
          }
          break;
        case 23:
          algorithmName.setText ("Network Simplex Algorithm");
          if (theGraphIsDirected) 
          {
            currentTool = "simplex";
          }
          else if (theGraphIsUndirected & currentNodes > 0) 
          {
            sliderPanel.setVisible (false);
            algorithmTextArea.append ("Algorithm applies to Digraphs ");
          }
          break;
        case 24:
          algorithmName.setText ("Network Simplex Algorithm");
          if (theGraphIsDirected) 
          {
            currentTool = "simplex";
            animate = true;
          }
          else if (theGraphIsUndirected & currentNodes > 0) 
          {
            sliderPanel.setVisible (false);
            algorithmTextArea.append ("Algorithm applies to Digraphs ");
          }
          break;
        // Headings and separator lines reset the chooser and return to the help card.
        default:
          problemChooser.select (0);
          sliderPanel.setVisible (false);
          drawArea.clear ();
          ((CardLayout) cards.getLayout ()).show (cards, HELP);
          currentTool = "";
      }
      // the graph is shown until the algorithm runs
      drawArea.repaint ();
    }
  } 

    /**
     * Attached by addDataField to every supply and cost field.
     */
    class MyKeyListener implements KeyListener {
        // The typed character is checked: a consumed key press still types its character.
        public void keyTyped(KeyEvent e) {
            int c = e.getKeyChar();

            // Only the character is checked, so text such as "--5" can still be typed. focusLost
            // does the final validation.
            if (!utilsObj.isInValidSetOfChars(c,validSetOfChars)) {
                e.consume();
            }
            else {
                // clean the error message
                messageError.setText("");
            }
        }

        public void keyPressed(KeyEvent e){}
        public void keyReleased(KeyEvent e){}

    }


    /**
     * Attached to every supply and cost field; it sets validInput, which both input buttons check
     * before storing values.
     */
    class MyFocusListener implements FocusListener {
        public void focusGained(FocusEvent e) {
            TextField txt = (TextField) e.getComponent();
            txt.setEditable(true);
            // Selecting all on focus makes typing replace the old value.
            txt.selectAll();
        }

        public void focusLost(FocusEvent e) {

            TextField txt = (TextField) e.getComponent();
            String text = txt.getText();

            // An empty field is invalid as well: it is reset to "0" and given back the focus, so
            // the user stays in it until it holds a valid integer.
            if (utilsObj.isTextInvalid(text) | (text.length() == 0)) {
                validInput = false;
                messageError.setText("ENTER A VALID INTEGER FROM " + Integer.MIN_VALUE + " TO " + Integer.MAX_VALUE);
                beeper.play();
                txt.setText("0");
                txt.requestFocus();
            }
            else {
                // if arc costs and node supplies are valid, we read them in

                validInput = true;

                // Every field is reread, not just the one that lost focus. This relies on each
                // field having passed this check earlier. Any text Integer.parseInt rejects throws
                // NumberFormatException here. currentNodes must not exceed MAXNODES and currentArcs
                // must not exceed MAXARCS, the sizes of the arrays.
                for (int i=0;i<currentNodes;i++) {
                    // The supply fields exist for undirected graphs too, so this loop reads a
                    // field for every node either way.
                    nodeSupplies[i] =
                            Integer.parseInt(nodeSuppliesTextFields[i].getText());
                }

                for (int i=0;i<currentArcs;i++) {
                    arcCosts[i] = Integer.parseInt(arcCostsTextFields[i].getText());
                }

            }
        }
    }


    /**
     * Frame for the standalone program; its menus take the place of the toolbar, which init leaves
     * out when inAnApplet is false.
     */
    public class MainWindow extends Frame {
        public MainWindow() {
            super("JAVENGA:JAva-based Visualization Environment for Network and Graph Algorithms");

            NewGraphMenu newGraphMenu =  new NewGraphMenu(this);
            ViewAndDrawGraphMenu  viewAndDrawGraphMenu = new ViewAndDrawGraphMenu(this);
            InputDataMenu inputDataMenu = new InputDataMenu(this);
            ViewMatricesMenu viewMatricesMenu = new ViewMatricesMenu(this);
            SolveAProblemMenu solveAProblemMenu = new SolveAProblemMenu(this);
            ExitMenu exitMenu  = new ExitMenu(this);

            MenuBar  menuBar = new MenuBar();

            menuBar.add(newGraphMenu);
            menuBar.add(viewAndDrawGraphMenu);
            menuBar.add(inputDataMenu);
            menuBar.add(viewMatricesMenu);
            menuBar.add(solveAProblemMenu);
            menuBar.add(exitMenu);

            this.setMenuBar(menuBar);

            addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    exit();
                }
            });
        }

        /**
         * Hides and disposes the frame, then ends the program.
         */
        public void exit() {
            setVisible(false);
            dispose();
            System.exit(0);
        }
    }

    /**
     * Its items share the listeners of the toolbar's new graph actions, including the confirmation
     * when the graph has nodes.
     */
    public class NewGraphMenu extends Menu implements ActionListener {
        MainWindow mw;

        public  NewGraphMenu(MainWindow m) {
            super("New Graph");
            mw = m;

            MenuItem mi;

            add( mi = new MenuItem("New Directed Graph"));
            mi.addActionListener( new NewDirectedGraphButtonActionListener());
            add( mi = new MenuItem("New Undirected Graph"));
            mi.addActionListener( new NewUndirectedGraphButtonActionListener());

        }

        public void actionPerformed(ActionEvent e) {
            String item = e.getActionCommand();

            if (item.equals("Exit")) {
                mw.exit();
            }
        }
    }

    /**
     * Shares the toolbar button's listener, so both paths behave alike.
     */
    public class ViewAndDrawGraphMenu extends Menu {
        MainWindow mw;

        public  ViewAndDrawGraphMenu(MainWindow m) {
            super("View And Draw Graph");
            mw = m;

            MenuItem mi;

            add( mi = new MenuItem("View And Draw Graph"));
            mi.addActionListener( new ViewAndDrawGraphButtonActionListener());
        }
    }

    /**
     * Shares the toolbar button's listener.
     */
    public class InputDataMenu extends Menu {
        MainWindow mw;

        public  InputDataMenu(MainWindow m) {
            super("Input Data");
            mw = m;

            MenuItem mi;
            add( mi = new MenuItem("Input Data for Graph"));
            mi.addActionListener( new InputDataButtonActionListener());
        }

    }

    public class ViewMatricesMenu extends Menu implements ActionListener {
        MainWindow mw;

        public  ViewMatricesMenu(MainWindow m) {
            super("View Matrices");
            mw = m;

            MenuItem mi;
            add( mi = new MenuItem("Adjacency Matrix"));
            mi.addActionListener( this);

            add( mi = new MenuItem("Node-Arc Matrix"));
            mi.addActionListener( this);
        }

        /**
         * Each item does what the matching viewMatrices entry does.
         */
        public void actionPerformed(ActionEvent e) {
            String item = e.getActionCommand();

            if (item.equals("Adjacency Matrix")) {
                sliderPanel.setVisible(false);
                drawArea.clear();
                inDrawArea= false;
                ((CardLayout)cards.getLayout()).show(cards, HELP);
                currentTool = "viewAdjacency";
                drawArea.repaint();
            }
            else if (item.equals("Node-Arc Matrix")) {
                sliderPanel.setVisible(false);
                drawArea.clear();
                inDrawArea= false;
                ((CardLayout)cards.getLayout()).show(cards, HELP);
                currentTool = "viewNodeArc";
                drawArea.repaint();
            }

        }
    }

    /**
     * Menu version of problemChooser: its handler matches the item label text, so renaming an item
     * needs the same change in actionPerformed.
     */
    public class SolveAProblemMenu extends Menu implements ActionListener {
        MainWindow mw;

        public  SolveAProblemMenu(MainWindow m) {
            super("Solve A Problem");
            mw = m;

            MenuItem mi;

            add( mi = new MenuItem("DFS"));
            mi.addActionListener( this);

            add( mi = new MenuItem("BFS"));
            mi.addActionListener( this);

            add( mi = new MenuItem("Topological Sorting"));
            mi.addActionListener( this);

            addSeparator();

            add( mi = new MenuItem("DAG1 Shortest Paths"));
            mi.addActionListener( this);

            add( mi = new MenuItem("DAG2 Shortest Paths"));
            mi.addActionListener( this);

            add( mi = new MenuItem("Dijkstra"));
            mi.addActionListener( this);

            add( mi = new MenuItem("Improved Dijkstra"));
            mi.addActionListener( this);

            add( mi = new MenuItem("Bellman-Ford"));
            mi.addActionListener( this);

            addSeparator();

            add( mi = new MenuItem("Prim"));
            mi.addActionListener( this);

            add( mi = new MenuItem("Kruskal"));
            mi.addActionListener( this);

            addSeparator();

            add( mi = new MenuItem("Network Simplex"));
            mi.addActionListener( this);

            add( mi = new MenuItem("Network Simplex Animation"));
            mi.addActionListener( this);

        }

        /**
         * Repeats ChoiceItemListener's reset and type checks, keyed on the item label instead of
         * the chooser index.
         */
        public void actionPerformed(ActionEvent e) {
            String item = e.getActionCommand();

            animate = false;

            algorithmName.setVisible(true);
            algorithmName.setText("");

            currentStep = 0;
            run = false;
            step = false;

            algorithmTextArea.setText("ALGORITHM RESULT\n");
            algorithmTextArea.append("================\n");

            drawArea.clear();
            ((CardLayout)cards.getLayout()).show(cards, ALGORITHMPANEL);

            currentTool = "choice";
            inDrawArea= false;
            slider.setValue(0);
            delay = slider.getValue();
            sliderResult.setText("Current Delay :" + String.valueOf(slider.getValue()) +" ms");

            if (currentNodes > 0) {
                sliderPanel.setVisible(true);
            }
            else {
                algorithmTextArea.append("Graph data incomplete");
            }

            // DEPTH FIRST SEARCH 
            if (item.equals("DFS")) {
                algorithmName.setText("DFS Algorithm");
                currentTool = "dfs";
            }

            // BREADTH FIRST SEARCH 
            else if (item.equals("BFS")) {
                algorithmName.setText("BFS Algorithm");
                currentTool = "bfs";
            }

            // TOPOLOGICAL SORTING 
            else if (item.equals("Topological Sorting")) {
                algorithmName.setText("Topo Algorithm");

                if (theGraphIsDirected) {
                    currentTool = "topo";
                }
                else if (theGraphIsUndirected & (currentNodes > 0)) {
                    sliderPanel.setVisible(false);
                    algorithmTextArea.setText("Algorithm applies to Digraphs ");
                }
            }

            // DAG1 
            else if (item.equals("DAG1 Shortest Paths")) {
                algorithmName.setText("DAG Shortest Paths Algorithm");
                if (theGraphIsDirected) {
                    currentTool = "DAG1";
                }
                else if (theGraphIsUndirected & (currentNodes > 0)) {
                    sliderPanel.setVisible(false);
                    algorithmTextArea.setText("Algorithm applies to Digraphs ");
                }
            }

            // DAG2
            else if (item.equals("DAG2 Shortest Paths")) {
                algorithmName.setText("DAG2 Shortest Paths Algorithm");
                if (theGraphIsDirected) {
                    currentTool = "DAG2";
                }
                else if (theGraphIsUndirected & (currentNodes > 0)) {
                    sliderPanel.setVisible(false);
                    algorithmTextArea.setText("Algorithm applies to Digraphs ");
                }
            }

            // DIJKSTRA
            else if (item.equals("Dijkstra")) {
                algorithmName.setText("Dijkstra Algorithm");
                if (theGraphIsDirected) {
                    currentTool = "dijkstra";
                }
                else if (theGraphIsUndirected & (currentNodes > 0)) {
                    sliderPanel.setVisible(false);
                    algorithmTextArea.setText("Algorithm applies to Digraphs ");
                }
            }

            // IMPROVED DIJKSTRA
            else if (item.equals("Improved Dijkstra")) {
                algorithmName.setText("Improved Dijkstra Algorithm");
                if (theGraphIsDirected) {
                    currentTool = "improvedDijkstra";
                }
                else if (theGraphIsUndirected & (currentNodes > 0)) {
                    sliderPanel.setVisible(false);
                    algorithmTextArea.setText("Algorithm applies to Digraphs ");
                }
            }

            // BELLMAN-FORD 
            else if (item.equals("Bellman-Ford")) {
                algorithmName.setText("Bellman-Ford Algorithm");
                if (theGraphIsDirected) {
                    currentTool = "bellman";
                }
                else if (theGraphIsUndirected & (currentNodes > 0)) {
                    sliderPanel.setVisible(false);
                    algorithmTextArea.setText("Algorithm applies to Digraphs ");
                }
            }

            // PRIM 
            else if (item.equals("Prim")) {
                algorithmName.setText("Prim Algorithm");
                if (theGraphIsUndirected) {
                    currentTool = "prim";
                }
                else if (theGraphIsDirected & (currentNodes > 0)) {
                    sliderPanel.setVisible(false);
                    algorithmTextArea.setText("Algorithm applies to Undirected Graphs ");
                }
            }

            // KRUSKAL 
            else if (item.equals("Kruskal")) {
                algorithmName.setText("Kruskal Algorithm");
                if (theGraphIsUndirected) {
                    currentTool = "kruskal";
                }
                else if (theGraphIsDirected & (currentNodes > 0)) {
                    sliderPanel.setVisible(false);
                    algorithmTextArea.append("Algorithm applies to Undirected Graphs ");
                }
            }

            // NETWORK SIMPLEX 
            else if (item.equals("Network Simplex")) {
                algorithmName.setText("Network Simplex Algorithm");
                if (theGraphIsDirected) {
                    currentTool = "simplex";
                }
                else if (theGraphIsUndirected & (currentNodes > 0)) {
                    sliderPanel.setVisible(false);
                    algorithmTextArea.append ("Algorithm applies to Digraphs");
                }
            }

            // NETWORK SIMPLEX WITH ANIMATION
            else if (item.equals("Network Simplex Animation")) {
                algorithmName.setText("Network Simplex Algorithm");
                if (theGraphIsDirected) {
                    currentTool = "simplex";
                    animate = true;
                }
                else if (theGraphIsUndirected & (currentNodes > 0)) {
                    sliderPanel.setVisible(false);
                    algorithmTextArea.append ("Algorithm applies to Digraphs");
                }
            }

            // the graph is shown until the algorithm runs
            drawArea.repaint();
        }
    }

    /**
     * Its one item ends the program through MainWindow.exit.
     */
    public class ExitMenu extends Menu implements ActionListener {
        MainWindow mw;

        public  ExitMenu(MainWindow m) {
            super("Exit");
            mw = m;

            MenuItem mi;
            add( mi = new MenuItem("Exit Application"));
            mi.addActionListener( this);

        }

        public void actionPerformed(ActionEvent e) {
            String item = e.getActionCommand();
            if (item.equals("Exit Application")) {
                mw.exit();
            }

        }
    }

    /**
     * Standalone entry point. The sizes default to a diameter of 40, a spacing of 50 and a border
     * of 20. Any argument makes all three be read, in that order, as integers.
     */
    public static void main(String[] args) {
        inAnApplet = false;

        myNodeDiameter= 40;
        myNodeToNodeDistance= 50;
        myNodeDistanceFromCanvasBorder = 20;

        if (args.length > 0) {
            myNodeDiameter = Integer.parseInt(args[0]);
            myNodeToNodeDistance = Integer.parseInt(args[1]);
            myNodeDistanceFromCanvasBorder = Integer.parseInt(args[2]);
        }

        // inAnApplet is already false, so init skips the applet parameters and loads the sounds
        // from the class path.
        GraphAlgorithmsV1_18 applet = new GraphAlgorithmsV1_18();
        applet.init();

        // MainWindow is an inner class and needs this instance as its enclosing object.
        MainWindow mainWindow = applet.new MainWindow();
        mainWindow.add("Center",applet);
        mainWindow.pack();
        mainWindow.setVisible(true);
        mainWindow.setExtendedState(Frame.MAXIMIZED_BOTH);
    }

	/**
	 * Empties the graph: both counts go to 0, the matrices to 0, positions and arc ends to -1 and
	 * colours to null. Called by init and by every new graph action before the panel is cleared.
	 */
	public void clearArrays() {
		// FIRST A COMPUTATIONAL STRUCTURE CLEARANCE
		currentNodes = 0;
		// With the counts at 0 no loop in the class reads the cleared slots until new nodes and
		// arcs overwrite them.
		currentArcs = 0;
		for (int i = 0; i < MAXNODES; i++)
			for (int j = 0; j < MAXNODES; j++) {
				Adjacency[i][j] = 0;
			}

		for (int i = 0; i < MAXNODES; i++)
			for (int j = 0; j < MAXARCS; j++) {
				nodeArcMatrix[i][j] = 0;
			}

		for (int i = 0; i < MAXNODES; i++) {
			nodeColors[i] = null;
		}

		for (int i = 0; i < MAXNODES; i++) {
			CoordinateX[i] = -1;
		}

		for (int i = 0; i < MAXNODES; i++) {
			CoordinateY[i] = -1;
		}

		for (int i = 0; i < MAXNODES; i++) {
			CenterX[i] = -1;
		}

		for (int i = 0; i < MAXNODES; i++) {
			CenterY[i] = -1;
		}

		for (int i = 0; i < MAXNODES; i++) {
			nodeSupplies[i] = 0;
		}

		for (int i = 0; i < MAXNODES; i++) {
			inDegree[i] = 0;
		}

		// function initialize
		p[0] = 0;
		// Predecessors go to 0 here; startLabels sets them to -1 at the start of each shortest
		// path run.
		for (int i = 0; i < MAXNODES; i++) {
			p[i] = 0;
		}

		// function initialize
		t[0] = 0;
		for (int i = 1; i < MAXNODES; i++) {
			t[i] = 0;
		}

		for (int i = 0; i < MAXNODES; i++) {
			wasVisited[i] = false;
		}

		for (int i = 0; i < MAXARCS; i++) {
			arcOrder[i] = -1;
		}

		for (int i = 0; i < MAXARCS; i++) {
			arcColors[i] = null;
		}

		for (int i = 0; i < MAXARCS; i++) {
			arcCosts[i] = 0;
		}

		for (int i = 0; i < MAXARCS; i++) {
			arcStartNode[i] = -1;
		}

		for (int i = 0; i < MAXARCS; i++) {
			arcTargetNode[i] = -1;
		}

		for (int i = 0; i < MAXARCS; i++) {
			arcCenterXCoordinate[i] = -1;
		}

		for (int i = 0; i < MAXARCS; i++) {
			arcCenterYCoordinate[i] = -1;
		}

		for (int i = 0; i < MAXARCS; i++) {
			arcStartXCoordinate[i] = -1;
		}

		for (int i = 0; i < MAXARCS; i++) {
			arcStartYCoordinate[i] = -1;
		}

		for (int i = 0; i < MAXARCS; i++) {
			arcEndXCoordinate[i] = -1;
		}

		for (int i = 0; i < MAXARCS; i++) {
			arcEndYCoordinate[i] = -1;
		}
	}

}
