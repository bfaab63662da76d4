import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.CardLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Runs either as an applet or as a standalone frame through main. Menus, text fields and the
 * drawing area share state through the fields below.
 */
public class GraphAlgorithmsV1_18 extends Applet {

    boolean animate = false;

    /**
     * True unless main runs, which marks a standalone launch.
     */
    static boolean inAnApplet = true;
    static int myNodeDiameter;
    static int myNodeToNodeDistance;
    static int myNodeDistanceFromCanvasBorder;

    Utils utilsObj = new Utils();

    AudioClip beeper;

    /**
     * Fixed capacities of 15 nodes and 28 arcs. Each value array is parallel to its text-field
     * array by index.
     */
    int[] nodeSupplies = new int[15];
    TextField[] nodeSuppliesTextFields = new TextField[15];
    int[] arcCosts = new int[28];
    TextField[] arcCostsTextFields = new TextField[28];

    int currentNodes;
    int currentArcs;

    Panel cards;

    Label messageError;
    MyPanel drawArea;
    Scrollbar slider;
    Panel sliderPanel;
    Label sliderResult;
    int delay;

    Label algorithmName;
    TextArea algorithmTextArea;


    boolean inDrawArea = false;
    boolean validInput = false;
    boolean run = false;
    boolean step = false;
    int currentStep = 0;
    /**
     * Both false means no graph has been created yet. The algorithm menu relies on that to tell
     * "no graph" from "wrong kind of graph".
     */
    boolean theGraphIsDirected = false;
    boolean theGraphIsUndirected = false;

    // backspace, tab, line feed, enter, delete, minus and the digits 0-9
    int[] validSetOfChars = {8, 9, 10, 13, 127, 45, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57};

    String currentTool = "";

    /**
     * Switches the drawing area into data-entry mode after clearing whatever algorithm view was
     * showing.
     */
    class InputDataButtonActionListener implements ActionListener {
        public void actionPerformed(ActionEvent e){
            sliderPanel.setVisible(false);
            problemChooser.select(0);
            inDrawArea= false;
            drawArea.clear();
            currentTool = "inputData";
            drawArea.repaint();
        }
    }


    class MyKeyListener implements KeyListener {
        public void keyPressed(KeyEvent e) {
            int c = e.getKeyCode();

            // Only the key code is checked, so text such as "--5" can still be typed. focusLost
            // does the final validation.
            if (!utilsObj.isInValidSetOfChars(c,validSetOfChars)) {
                e.consume();
            }
            else {
                // clean the error message
                messageError.setText("");
            }
        }

        public void keyTyped(KeyEvent e){}
        public void keyReleased(KeyEvent e){}

    }


    class MyFocusListener implements FocusListener {
        public void focusGained(FocusEvent e) {
            // The cast assumes this listener is only ever attached to TextFields; any other
            // component throws ClassCastException.
            TextField txt = (TextField) e.getComponent();
            txt.setEditable(true);
            txt.selectAll();
        }

        public void focusLost(FocusEvent e) {

            TextField txt = (TextField) e.getComponent();
            String text = txt.getText();

            // The single bar evaluates both tests, so isTextInvalid also sees the empty string.
            // Either failure marks the input invalid, writes "0" back into the field and sends
            // focus back to it, so the user cannot leave a bad field.
            if (utilsObj.isTextInvalid(text) | (text.length() == 0)) {
                validInput = false;
                messageError.setText("ENTER A VALID INTEGER FROM " + Integer.MIN_VALUE + " TO " + Integer.MAX_VALUE);
                beeper.play();
                // Resetting to "0" keeps every field parseable, which the reread loops in the else
                // branch depend on.
                txt.setText("0");
                txt.requestFocus();
            }
            else {
                // if arc costs and node supplies are valid, we read them in

                validInput = true;

                // Every field is reread, not just the one that lost focus. This relies on each
                // field having passed this check earlier. Any text Integer.parseInt rejects throws
                // NumberFormatException here. currentNodes must not exceed 15 and currentArcs must
                // not exceed 28, the sizes of the arrays.
                for (int i=0;i<currentNodes;i++) {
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
     * Frame that hosts the applet when started through main. Closing it ends the program.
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
         * Ends the whole JVM, not just this window.
         */
        public void exit() {
            setVisible(false);
            dispose();
            System.exit(0);
        }
    }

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

        public void actionPerformed(ActionEvent e) {
            String item = e.getActionCommand();

            if (item.equals("Adjacency Matrix")) {
                sliderPanel.setVisible(false);
                drawArea.clear();
                inDrawArea= false;
                ((CardLayout)cards.getLayout()).show(cards, "help");
                currentTool = "viewAdjacency";
                drawArea.repaint();
            }
            else if (item.equals("Node-Arc Matrix")) {
                sliderPanel.setVisible(false);
                drawArea.clear();
                inDrawArea= false;
                ((CardLayout)cards.getLayout()).show(cards, "help");
                currentTool = "viewNodeArc";
                drawArea.repaint();
            }

        }
    }

    /**
     * Every selection first resets the run state, result text and delay, then picks a tool only if
     * the graph's type suits the algorithm.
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

        public void actionPerformed(ActionEvent e) {
            String item = e.getActionCommand();

            // Reset on every selection so the plain simplex item never inherits animation from an
            // earlier animated run.
            animate = false;

            algorithmName.setVisible(true);
            algorithmName.setText("");

            currentStep = 0;
            run = false;
            step = false;

            algorithmTextArea.setText("ALGORITHM RESULT\n");
            algorithmTextArea.append("================\n");

            drawArea.clear();
            ((CardLayout)cards.getLayout()).show(cards, "algorithm");

            // "choice" stays the tool when the graph type does not fit the chosen algorithm, or
            // when neither type flag is set, so nothing is run.
            currentTool = "choice";
            inDrawArea= false;
            // Every new algorithm starts with a delay of 0 ms.
            slider.setValue(0);
            delay = slider.getValue();
            sliderResult.setText("Current Delay :" + String.valueOf(slider.getValue()) +" ms");

            // With no nodes the slider stays hidden and only the incomplete-data note is shown.
            // The branches below still set the algorithm name.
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
                    // Both simplex items share the "simplex" tool; only the animate flag tells
                    // them apart.
                    currentTool = "simplex";
                    animate = true;
                }
                else if (theGraphIsUndirected & (currentNodes > 0)) {
                    sliderPanel.setVisible(false);
                    algorithmTextArea.append ("Algorithm applies to Digraphs");
                }
            }

        }
    }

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

    public static void main(String[] args) {
        // Default node sizes in pixels: diameter 40, spacing 50, border margin 20. If any argument
        // is given, all three must be present and must be integers. Otherwise
        // ArrayIndexOutOfBoundsException or NumberFormatException ends startup.
        inAnApplet = false;

        myNodeDiameter= 40;
        myNodeToNodeDistance= 50;
        myNodeDistanceFromCanvasBorder = 20;

        if (args.length > 0) {
            myNodeDiameter = Integer.parseInt(args[0]);
            myNodeToNodeDistance = Integer.parseInt(args[1]);
            myNodeDistanceFromCanvasBorder = Integer.parseInt(args[2]);
        }

        GraphAlgorithmsV1_18 applet = new GraphAlgorithmsV1_18();
        // No applet viewer runs here, so init is called directly. It comes before the window
        // exists, so the fields the menu listeners use are ready before any event.
        applet.init();

        // MainWindow is an inner class and needs this applet as its enclosing instance.
        MainWindow mainWindow = applet.new MainWindow();
        mainWindow.add("Center",applet);
        mainWindow.pack();
        mainWindow.setVisible(true);
        // Maximising after setVisible so the frame peer exists when the state is applied.
        mainWindow.setExtendedState(Frame.MAXIMIZED_BOTH);
    }

}
