import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.text.DecimalFormatSymbols;

public class GraphAlgorithmsV1_18 extends Applet {
	Thread moveTStar = null;
	boolean animate = false;
	BigMGraph simplexGraph;

	// when true, the node sizes are read from the applet tag,
	// e.g. <PARAM NAME="NODEDIAMETER" VALUE="50" >
	static boolean inAnApplet = true;
	Thread thread;

	static int myNodeDiameter;
	static int myNodeToNodeDistance;
	static int myNodeDistanceFromCanvasBorder;

	Utils utilsObj = new Utils();
	DisplayUtils displayUtilsObj = new DisplayUtils();
	Arrow arrowObj = new Arrow();
	Help helpObj = new Help();

	StackX theStack;
	Queue theQueue;

	AudioClip beeper;
	AudioClip alert;

	/**
	 * These two limits fix the size of every node array (15 slots) and arc array (28 slots), so a
	 * graph can never hold more than this many nodes or arcs.
	 */
	public static final int MAXNODES = 15;
	public static final int MAXARCS = 28;

	/**
	 * Square node-by-node matrix, indexed by node number on both axes.
	 */
	int Adjacency[][] = new int[MAXNODES][MAXNODES];
	/**
	 * One row per node and one column per arc.
	 */
	int nodeArcMatrix[][] = new int[MAXNODES][MAXARCS];

	int p[] = new int[MAXNODES];
	int t[] = new int[MAXNODES];
	boolean wasVisited[] = new boolean[MAXNODES];

	// node variable declarations
	int CoordinateX[] = new int[MAXNODES];
	int CoordinateY[] = new int[MAXNODES];
	int CenterX[] = new int[MAXNODES];
	int CenterY[] = new int[MAXNODES];
	Color nodeColors[] = new Color[MAXNODES];

	int nodeSupplies[] = new int[MAXNODES];
	int inDegree[] = new int[MAXNODES];
	TextField nodeSuppliesTextFields[] = new TextField[MAXNODES];
	Label nodeSuppliesLabels[] = new Label[MAXNODES];

	// arc variable declarations
	int arcCosts[] = new int[MAXARCS];
	int arcOrder[] = new int[MAXARCS];
	Color arcColors[] = new Color[MAXARCS];

	int arcCenterXCoordinate[] = new int[MAXARCS];
	int arcCenterYCoordinate[] = new int[MAXARCS];
	int arcStartXCoordinate[] = new int[MAXARCS];
	int arcStartYCoordinate[] = new int[MAXARCS];
	int arcEndXCoordinate[] = new int[MAXARCS];
	int arcEndYCoordinate[] = new int[MAXARCS];

	int arcStartNode[] = new int[MAXARCS];
	int arcTargetNode[] = new int[MAXARCS];

	TextField arcCostsTextFields[] = new TextField[MAXARCS];
	Label arcCostsLabels[] = new Label[MAXARCS];

	int currentNodes;
	int currentArcs;
	int startNode;
	int targetNode;

	// the panels used in the user interface of the applet,
	// and the names of the cards shown in the 'cards' panel.
	Panel tools, messages, data, help, warning, cards;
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

	boolean mouseMove = false;
	boolean mouseUp = false;
	boolean click = false;
	boolean mouseDrag = false;
	boolean rightClickOrCtrlDown = false;
	boolean doubleClick = false;
	boolean inDrawArea = false;
	boolean displayGraph = false;
	boolean inNodeDelete = false;
	boolean validInput = false;
	boolean run = false;
	boolean step = false;
	boolean errorPreviousStep = false;
	boolean lastStep = false;
	int currentStep = 0;
	boolean theGraphIsDirected = false;
	boolean theGraphIsUndirected = false;

	/**
	 * Accepted key codes are backspace (8), tab (9), line feed (10), carriage return (13) and
	 * delete (127), plus the minus sign and digits, so a typed value can only be a signed whole
	 * number.
	 */
	int validSetOfChars[] = { 8, 9, 10, 13, 127, '-', '0', '1', '2', '3', '4',
			'5', '6', '7', '8', '9' };

	// display variable declarations
	String currentTool = "";
	Color currentColor = new Color(0, 0, 0);
	Color lightSlateGray = new Color(153, 153, 255);
	Color blueBackColor = new Color(204, 204, 255);
	Color navyForeColor = new Color(51, 0, 102);

	// necessary objects for drawing
	Dimension offDimension;
	Image offImage;
	Graphics offGraphics;
	Graphics2D g2dbig;

	DecimalFormatSymbols symbol;
	String infinity;

	public void init() {

		symbol = new DecimalFormatSymbols();
		// Taken from the default locale, so the text used for infinity depends on where the
		// program runs.
		infinity = symbol.getInfinity();

		if (inAnApplet) {
			// Integer.parseInt throws NumberFormatException when a parameter is absent or not a
			// number, so all three PARAM tags must be present and numeric or init stops here.
			myNodeDiameter = Integer.parseInt(getParameter("NODEDIAMETER"));
			myNodeToNodeDistance = Integer.parseInt(getParameter("NODETONODEDISTANCE"));
			myNodeDistanceFromCanvasBorder = Integer.parseInt(getParameter("NODEDISTANCEFROMCANVASBORDER"));
		}
		// Runs before any panel is built, so the node and arc counts start at zero and every
		// coordinate and arc slot starts at -1 before anything can be drawn.
		clearArrays();

		if (inAnApplet) {
			// As an applet the sounds load relative to the code base; otherwise they load as
			// class-path resources found next to this class.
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
			// The row count must match how many panels are added below: two rows when 'tools' is
			// added above 'sliderPanel', one row when only 'sliderPanel' is added.
			toolsAndSlider.setLayout(new GridLayout(2, 1));
		} else {
			toolsAndSlider.setLayout(new GridLayout(1, 1));
		}

		// initialize the 'tools' panel
		tools = new Panel();

		// 'tools' panel items initialize and add to it
		createNewGraph = new Choice();
		createNewGraph.setBackground(blueBackColor);
		createNewGraph.setForeground(navyForeColor);
		// The first entry is a title, not a graph type; item 0 is also the entry a reset selects.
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
		// Separator and heading lines are items in the same list, so item indexes count them too.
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
		// Hidden at start; the tool listeners below also hide it whenever the user switches to
		// another tool.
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
			// The second argument tells the help loader whether the program runs as an applet.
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
		GridBagLayout gridBag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		algorithmPanel.setLayout(gridBag);

		algorithmName = new Label("", Label.CENTER);
		algorithmName.setForeground(Color.red);
		algorithmName.setBackground(Color.white);
		algorithmName.setSize(algorithmName.getPreferredSize());
		algorithmName.setVisible(false);
		// The same constraints object is reused for the text area below; REMAINDER makes each
		// component end its row, so the name sits above the text area.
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
		// The names passed to cards.add are the keys later used with show(); 'help' is added
		// first, so the help card is the one shown at start.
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
		// Zero rows means any number of rows with two columns, so the two message labels share the
		// first row and the credits label starts a second one.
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
		// drawArea has to exist before this line because the applet font and the help text font
		// are both taken from it.
		setFont(drawArea.myDrawFont);
		helpTextArea.setFont(drawArea.myDrawFont);
		add(drawArea, BorderLayout.CENTER);
		validate();
	}

	class ViewNodeArcButtonActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			((CardLayout) cards.getLayout()).show(cards, HELP);
			sliderPanel.setVisible(false);
			// Index 0 is the title entry, so this resets the problem chooser to show no selected
			// problem.
			problemChooser.select(0);
			drawArea.clear();
			// currentTool is set before repaint, which only schedules a later paint, so that paint
			// sees the new tool.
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

	class InputDataButtonActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			sliderPanel.setVisible(false);
			problemChooser.select(0);
			inDrawArea = false;
			drawArea.clear();
			currentTool = "inputData";
			drawArea.repaint();
		}
	}

	class SliderAdjustmentListener implements AdjustmentListener {
		public void adjustmentValueChanged(AdjustmentEvent e) {
			// Kept in milliseconds, from 0 to 3000.
			delay = slider.getValue();
			sliderResult.setText("Current Delay :"
					+ String.valueOf(slider.getValue()) + " ms");
		}
	}

	class StopAlgorithmButtonActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Scrollbar.setValue fires no AdjustmentEvent, so SliderAdjustmentListener never runs
			// here; delay and the sliderResult text are reset by hand to stay in step with the
			// slider.
			slider.setValue(0);
			delay = 0;
			sliderResult.setText("Current Delay :"
					+ String.valueOf(slider.getValue()) + " ms");
			// Resetting the step counter makes the next run or step start from the beginning.
			currentStep = 0;
			drawArea.clear();
			// The result area is reset to its heading, dropping the text of the stopped run.
			algorithmTextArea.setText("ALGORITHM RESULT\n");
			algorithmTextArea.append("================");
		}
	}

	class RunAlgorithmButtonActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Running and stepping are exclusive: run is set, step is cleared, and the count
			// restarts at step 0.
			run = true;
			step = false;
			currentStep = 0;
			inDrawArea = false;
			drawArea.clear();
			drawArea.repaint();
		}
	}

	/**
	 * Resets every node and arc structure to its empty state: counts and matrices to 0, colors to
	 * null, and coordinates, arc order and arc endpoints to -1. Every array is sized by MAXNODES
	 * or MAXARCS, so the loops clear all slots, not just the used ones.
	 */
	public void clearArrays() {
		// FIRST A COMPUTATIONAL STRUCTURE CLEARANCE
		currentNodes = 0;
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
		for (int i = 0; i < MAXNODES; i++) {
			p[i] = 0;
		}

		// function initialize
		t[0] = 0;
		// t[0] is set just above, so this loop starts at 1 and covers the remaining entries.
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
