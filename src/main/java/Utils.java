import java.applet.Applet;
import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

// Here I have put all the functions needed by the algorithms.
// I also have put functions for creating dialog windows
// and setting a text fiel to accept valid numbers
// and a function to calculate the two intersect points of an arc

public class Utils{
	Arrow arrowObj = new Arrow();
	Dialog dialog;
	boolean dialogResult;
	Button dialogYesButton;
	Button dialogNoButton;	
	Button dialogOkButton;
	Panel dialogButtonsPanel;
//---------------------------------------------------------------------	
	Frame findParentFrame(Applet appletObj) {
		Container
			c = appletObj;
		
		while (c != null) {
	        if (c instanceof Frame) return (Frame) c;
		    c = c.getParent();
		}
		// Reached when no ancestor of the applet is a Frame.
		return null;
	}
//---------------------------------------------------------------------
	public void showModalDialogNewGraph(Applet appletObj) {
	Frame 
		myparent = findParentFrame(appletObj);

	// With no enclosing Frame, nothing is shown and dialogResult is unchanged. Each call builds a
	// new dialog, and the listeners act on the latest one through the dialog field.
	if (myparent != null) {
	    dialogYesButton	= new Button ("Yes ");
	    dialogNoButton	= new Button ("No");
        dialogYesButton.addActionListener(new dialogYesButtonActionListener());
        dialogNoButton.addActionListener(new dialogNoButtonActionListener());
		                
		dialog = new Dialog (myparent, "WARNING", true);
		dialog.addWindowListener(new dialogWindowListener());

		dialog.add( new Label("The old Graph will be discarded.Proceed? (Yes/No)"), "Center");	
		
		dialogButtonsPanel = new Panel();
		dialogButtonsPanel.setLayout( new GridLayout(1,2,5,5) );
		dialogButtonsPanel.add(dialogYesButton);
		dialogButtonsPanel.add(dialogNoButton);
			
		dialog.add(dialogButtonsPanel, "South");
		
		dialog.pack();
	
		dialog.setLocation(300, 10);
		// The dialog is modal, so this call returns only after a button or window close disposes of it.
		// Callers read dialogResult afterwards.
		dialog.setVisible(true);				
	  } // end if
	}
//---------------------------------------------------------------------
	public void showModalDialogEmptyGraph(Applet appletObj) {
		Frame myparent = findParentFrame(appletObj);
	
		if (myparent != null) {
		    dialogOkButton	= new Button ("OK ");
	        dialogOkButton.addActionListener(new dialogOkButtonActionListener());
    	                
			dialog = new Dialog (myparent, "WARNING", true);
			dialog.addWindowListener(new dialogWindowListener());

			dialog.add( new Label("You must create a new Graph"), "Center");	
			
			dialogButtonsPanel = new Panel();
			dialogButtonsPanel.setLayout( new GridLayout(1,2,5,5) );
			dialogButtonsPanel.add(dialogOkButton);
						
			dialog.add(dialogButtonsPanel, "South");
			
			dialog.pack();
			dialog.setLocation(300, 10);
			dialog.setVisible(true);				
	  } // end if
	}
//---------------------------------------------------------------------
	class dialogYesButtonActionListener implements ActionListener {
	 	public void actionPerformed(ActionEvent e)  {
	 		dialog.dispose();
	 		dialogResult = true;
	 	}
	}
//---------------------------------------------------------------------
	
	class dialogNoButtonActionListener implements ActionListener {
	 	public void actionPerformed(ActionEvent e)  {
	 		dialog.dispose();
	 		dialogResult = false;
	 	}
	}
//---------------------------------------------------------------------
	
	class dialogWindowListener extends WindowAdapter {
		public void windowClosing(WindowEvent e) {
			// Closing the window does not set dialogResult, so it keeps its previous value (false
			// on first use).
			dialog.dispose();
		}
	}
//---------------------------------------------------------------------

	class dialogOkButtonActionListener implements ActionListener {
	 	public void actionPerformed(ActionEvent e)  {
	 		dialog.dispose();
	 	}
	}
//---------------------------------------------------------------------
	public void calculateIntersectPoints(
		Point p1/*start point*/,Point p2/*end point*/,Point p3,Point p4,int myNodeDiameter 
	) {
	// p3 and p4 are intersection points. p3 is the Intersection Point near p1
	Point 
		p31 = new Point(0,0),
		p32 = new Point(0,0),
		p41 = new Point(0,0),
		p42 = new Point(0,0); 
		
	double
        x1 = p1.getX(), y1 = p1.getY(), x2 = p2.getX(), y2 = p2.getY(); // point 1 and point 2 of arc
	// For a non-vertical arc, y = m*x + n is substituted into (x-x1)^2 + (y-y1)^2 = r^2, giving
	// a*x^2 + b*x + c = 0. The line passes through the circle's centre, so D > 0 whenever r > 0.
	// When p1 equals p2, neither vertical branch below runs and p3, p4 keep their previous
	// locations.
	if(x1!=x2) {
		// double m = momentum, n = shift, r = node's radius 
		//  a,b,c,D = auxiliary variables
		// A vertical arc has no slope: p3 is half a diameter from p1 towards p2.
		if (x1==x2) { p3.setLocation(x1, y2>y1 ? y1+myNodeDiameter/2 : y1-myNodeDiameter/2); return; }
		double
			m = (y2-y1)/(x2-x1), n = y1-m*x1, r = myNodeDiameter/2,
			a = 1+m*m, b = 2*m*n-2*m*y1-2*x1, c = x1*x1-2*n*y1+y1*y1-r*r+n*n, D = b*b-4*a*c,
			x31 = (-b+Math.sqrt(D))/(2*a), y31 = m*x31+n,  		// (x31,y31) first intersection point with first node
			x32 = (-b-Math.sqrt(D))/(2*a), y32 = m*x32+n;		// (x32,y32) second intersection point with first node
		// Same quadratic for the circle around p2. m and n are unchanged because both nodes lie on
		// the same line.
		a = 1+m*m; b = 2*m*n-2*m*y2-2*x2; c = x2*x2-2*n*y2+y2*y2-r*r+n*n; D = b*b-4*a*c;
		double
			x41 = (-b+Math.sqrt(D))/(2*a), y41 = m*x41+n,		// (x41,y41) first intersection point with second node
			x42 = (-b-Math.sqrt(D))/(2*a), y42 = m*x42+n;		// (x42,y42) second intersection point with second node
        p31.setLocation(x31,y31);
        p32.setLocation(x32,y32);
	    p41.setLocation(x41,y41);
        p42.setLocation(x42,y42);
        // Of the four border points, the closest pair is the one facing each other. Example: p1
        // (0,0), p2 (30,40), diameter 20 give m 4/3, n 0, r 10. The first circle gives (6,8) and
        // (-6,-8), the second (36,48) and (24,32). The minimum distance is 30, between (6,8) and
        // (24,32), so those become p3 and p4.
        double
			d3141 = Math.sqrt((x31-x41)*(x31-x41)+(y31-y41)*(y31-y41)),
			d3142 = Math.sqrt((x31-x42)*(x31-x42)+(y31-y42)*(y31-y42)),
			min1 = Math.min(d3141,d3142),
			d3241 = Math.sqrt((x32-x41)*(x32-x41)+(y32-y41)*(y32-y41)),
			d3242 = Math.sqrt((x32-x42)*(x32-x42)+(y32-y42)*(y32-y42)),
			min2 = Math.min(d3241,d3242),
			min  = Math.min(min1,min2);
			
		// Point stores int coordinates, so p3 and p4 are rounded to whole pixels. r comes from
		// integer division, so diameter 25 gives r 12.
		if (min==d3141) {p3.setLocation(p31);p4.setLocation(p41);};	
        if (min==d3142) {p3.setLocation(p31);p4.setLocation(p42);};	
        if (min==d3241) {p3.setLocation(p32);p4.setLocation(p41);};	
        if (min==d3242) {p3.setLocation(p32);p4.setLocation(p42);};	
	}
	else { // arc is a vertical line
	    // p2 is blow p1
		if(y2>y1) {
			// In the vertical case, the border points are simply half a diameter along y from each
			// centre.
			p3.setLocation(x1,y1+myNodeDiameter/2);
			p4.setLocation(x1,y2-myNodeDiameter/2);
		}
	    // p2 is above p1
	    if(y2<y1) {
	    	p3.setLocation(x1,y1-myNodeDiameter/2);
	    	p4.setLocation(x1,y2+myNodeDiameter/2);
	    }
	} // end if-else
	} 
 // end calculateIntersectPoints
//---------------------------------------------------------------------	
	public void calculateOneIntersectPoint(
		Point p1/*start point*/,Point p2/*end point*/,Point p3,int myNodeDiameter 
	) {
	// p3 is the Intersection Point near p1 with the node below the arc
	// p2 is the center of the appropriate node
	Point 
		p31 = new Point(0,0),
		p32 = new Point(0,0);
		
	double
        x1 = p1.getX(), y1 = p1.getY(), x2 = p2.getX(), y2 = p2.getY(); // point 1 and point 2 of arc
		// double m = momentum, n = shift, r = node's radius. 
		//  a,b,c,D = auxiliary variables
		// A vertical arc has no slope: p3 is half a diameter from p1 towards p2.
		if (x1==x2) { p3.setLocation(x1, y2>y1 ? y1+myNodeDiameter/2 : y1-myNodeDiameter/2); return; }
		double
			m = (y2-y1)/(x2-x1), n = y1-m*x1, r = myNodeDiameter/2,
			a = 1+m*m, b = 2*m*n-2*m*y1-2*x1, c = x1*x1-2*n*y1+y1*y1-r*r+n*n, D = b*b-4*a*c,
			x31 = (-b+Math.sqrt(D))/(2*a), y31 = m*x31+n,  		// (x31,y31) first intersection point with first node
			x32 = (-b-Math.sqrt(D))/(2*a), y32 = m*x32+n;		// (x32,y32) second intersection point with first node
        // The circle is centred on p1, and of its two crossings with the line, p3 takes the one
        // closer to p2.
        p31.setLocation(x31,y31);
        p32.setLocation(x32,y32);
	    double 
			d312 = Math.sqrt((x31-x2)*(x31-x2)+(y31-y2)*(y31-y2)),
			d322 = Math.sqrt((x32-x2)*(x32-x2)+(y32-y2)*(y32-y2)),
			min = Math.min(d312,d322);
			
		if (min==d312) {p3.setLocation(p31);};	
        if (min==d322) {p3.setLocation(p32);};	
	} 
// end calculateOneIntersectPoint
//---------------------------------------------------------------------
// this function checks if text is a valid number
// if it isn't valid it returns true
	public boolean isTextInvalid(String text) {
	// Expects text of digits with an optional leading '-'. Text that Long.parseLong rejects,
	// such as pasted letters, is invalid.
	boolean
		isTextInvalid = false;
		
//	 If the length of the text is zero it returns true
	 if ( (text.length()==0)) {
	 	isTextInvalid = true;
 		return isTextInvalid; 
	 } // end if
	
	// If the text is only the minus sign "-" it returns true
	 if ( (text.charAt(0)=='-')&(text.length()==1) )	{
	 	isTextInvalid = true;
 		return isTextInvalid; 
	 } // end if

	 // Text must not contain the character '-' beyond position 0
	 // Position 0 is skipped so that only a leading '-' is allowed. The empty text has already
	 // returned, so substring(1) is valid. "5-3" and "--" both stop here.
	 String 
	 	tempString = text.substring(1);
	 
	 char[] 
	    temp = tempString.toCharArray();
	   
	 for( int i =0;  i<(temp.length); i++) {
	 	if(temp[i]=='-') {
	 		isTextInvalid = true;
 			return isTextInvalid; 
		}
	 } // end for  	
 //---------------------------------------------------------------------------     	
	// The following lines of code estimate upper bound of number text
	// maxIntString has as many digits as an integer of value 2147483647
	String 
		maxIntString = String.valueOf(Integer.MAX_VALUE);
	// maxLength is the length of maxIntString
	int 
		maxLength = maxIntString.length();
	// character with position zero of text
	char 
		ch = text.charAt(0);
		
	// if character in position zero is '-' then it is ignored because maxLength
	// counts number of digits and not the character '-'
	if (ch=='-') 
		maxLength = maxLength + 1; 
	// if length of number is greater than maxLength then it is invalid, so it returns true
	if (text.length()>maxLength){	
		// maxIntString is "2147483647", 10 characters, so the limit is 10 digits or 11 with '-'.
		// "00000000001" is rejected here even though its value is 1.
		isTextInvalid = true;
 		return isTextInvalid; 
	}// end if

	// if num is greater than 2147483647 OR num is less than -2147483648 
	// returns true
	long num;
	try { num = Long.parseLong(text); }
	catch (NumberFormatException e) { return true; }
	 // The length limit keeps text within 11 characters, so parseLong cannot overflow a long.
	 // "2147483648" passes the length check and is rejected here. "-2147483648" is accepted.
	 if ( (num>Integer.MAX_VALUE)|(num<Integer.MIN_VALUE) ) {
	 	isTextInvalid = true;
 		return isTextInvalid; 
	 } // end if
	 
	 return isTextInvalid; 	
} // end isTextInvalid
//---------------------------------------------------------------------

// The following function returns true if c is a character in validSetOfChars
	public boolean isInValidSetOfChars(int c,int[] validSetOfChars) {
	boolean 
			isValid = false;
	
		// Scans the whole array even after a match. An empty array gives false.
		for (int i=0;i<validSetOfChars.length;i++) 
			if ( c==validSetOfChars[i] ) isValid = true;
		return isValid;
	} 
// end isInValidSetOfChars
//---------------------------------------------------------------------

// It returns true if all the nodes are placed at correct distances away from all the other nodes and
// from the canvas borders	
 // Parametres:
 // currentNodes =current nodes
 // mxDoubleClick,myDoubleClick are the coordinates of the center of the nodes supposing they are valid 
// CoordinateX,CoordinateY are the coordinates of the top left corner of the nodes
// canvasWidth, canvasHeight are the dimensions of the canvas in pixels
// myNodeToNodeDistance is the minimal distance between the borders of the nodes in pixels 
// myNodeDistanceFromCanvasBorder is the minimal distance between nodes and canvas borders in pixels
 // myNodeDiameter=deiamenter of the node in pixels
	public boolean validateCoords(int currentNodes,int mxDoubleClick,int myDoubleClick,
	int[] CoordinateX,int[] CoordinateY,int canvasWidth,int canvasHeight,int myNodeDiameter,
	int myNodeToNodeDistance,int myNodeDistanceFromCanvasBorder ) {
	   
	boolean 
			X1 = false, 
			X2 = false, 
			X3 = false, 
			X4 = false, 
			Y1 = false, 
			Y2 = false, 
			Y3 = false, 
			Y4 = false,
			result0 = false,
			result1 = true;
	
	boolean[]
		result = new boolean[currentNodes];		
		
	for (int i = 0; i<result.length; i++) result[i] = false;		
	
	if (currentNodes>=1)	
		for (int i = 0; i<=(currentNodes-1); i++){
			// mxDoubleClick,myDoubleClick are the valid coordinates of the center of the node supposing
			// it is placed at (myDoubleClick,mxDoubleClick)
			X1 = mxDoubleClick>=CoordinateX[i]+myNodeDiameter+myNodeToNodeDistance;
			X2 = mxDoubleClick<=CoordinateX[i]-myNodeToNodeDistance; 
			Y1 = myDoubleClick>=CoordinateY[i]+myNodeDiameter+myNodeToNodeDistance;
			Y2 = myDoubleClick<=CoordinateY[i]-myNodeToNodeDistance;
			// A node i is cleared when any one side test holds; overlapping on x is allowed if y
			// separates them. Example: CoordinateX 100, diameter 20, distance 10 require
			// mxDoubleClick >= 130 or <= 90.
			result[i] = X1|X2|Y1|Y2;		
			result1 = result[i]&result1;
		} // end for
	// distance from canvas borders
	X3 = mxDoubleClick>=myNodeDistanceFromCanvasBorder;
	// Example: canvasWidth 500, border 10, diameter 20 allow mxDoubleClick from 10 to 470.
	X4 = mxDoubleClick<=canvasWidth-myNodeDistanceFromCanvasBorder-myNodeDiameter;
	Y3 = myDoubleClick>=myNodeDistanceFromCanvasBorder;
	Y4 = myDoubleClick<=canvasHeight-myNodeDistanceFromCanvasBorder-myNodeDiameter; 

	result0 = X3&X4&Y3&Y4;
		
	// With no nodes, only the canvas border tests decide the result.
	if (currentNodes==0) return result0; 
	else return result0&result1; 
		
	} // end validateCoords
//---------------------------------------------------------------------------
	// Searches for a node that has mxDoubleClick,myDoubleClick inside itslef
	// If there is not such a node it returns -1
	// else it returns the appropriate node position
	public int nodeSearch(int currentNodes,int x,int y,int[] CoordinateX,
		int[] CoordinateY,int myNodeDiameter) {
				
		boolean 
			exists = false;
		int 
			position = 0;
		
		for(int i = 0;i<=(currentNodes-1);i++) {
				if (
					(x>=CoordinateX[i])
					&(x<=CoordinateX[i]+myNodeDiameter)
					&(y>=CoordinateY[i])
					&(y<=CoordinateY[i]+myNodeDiameter)
				) { // if the user clicked in a node place
					// Bounds are inclusive. When node boxes overlap, the last matching index wins.
					position = i;
					exists = true;	
				} // end if
		} // end for
	// if there is not such a node return -1	
	if (!exists) return -1;
	// else returns the appropriate node position  	
	else return position;
	}
// end nodeSearch		
//---------------------------------------------------------------------------
// This function cheks if the graph has an arc in an opposite direction of the newly added 
// Since the Graph is displayed as an Undirected Graph if the user doesn't prohibit the
// creation of such an opposite arc it inserts it. However the algorithm must treat these two
// arcs as different arcs
	
// It checks for opposite arcs only when adding a new arc.
// The Graph is symmetric as a simple undirected graph but NOT as a symmetric matrix 
// i.e. the Adjacency matrix is not symmetric and the elements of both parts above and below the 
// diagonal are filled.
// However after deleting arcs and nodes Adjacency Matrix is not always symmetric. 
// Adjacency[i][j] is the adjacecny matrix.
// arcStartNode is the start node of the new arc,arcTargetNode is the target node of the new arc
	public boolean existOppositeArc(int arcStartNode,int arcTargetNode,
		int Adjacency[][],int currentNodes) {
		boolean 
			exist = false;
		
		// The result depends only on Adjacency[arcTargetNode][arcStartNode], and it is false when
		// currentNodes is 0.
		for (int i=0;i<currentNodes;i++)
			for (int j=0;j<currentNodes;j++)
  				if (Adjacency[arcTargetNode][arcStartNode]==1) {// that means that there is 
  													// an arc opposite to the new arc
  					exist = true;	
  			}
  		return exist;
	} // end existOppositeArc
//---------------------------------------------------------------------------
// This function finds the number of opposite arc of the arc with number arcNumber
// Since the opposite arc can be found only for existing arcs the function searches among all the
// existing arcs except a possible newly inserted one which if exists it occupies the maximum position.
	public int findOppositeArc(int arcNumber,int currentArcs,
		int[] arcStartNode,int[] arcTargetNode) {
		
		int 
			oppositeArc = -1;
	
		// Returns the lowest index whose ends are the reverse of arcNumber's.
		for (int i=0;i<currentArcs;i++)
  				if ( (arcStartNode[i]==arcTargetNode[arcNumber])
  					&(arcTargetNode[i]==arcStartNode[arcNumber])
  					) 
  				{ 
  					oppositeArc = i;// that means that the arc i is the opposite arc of arcNumber
  					return oppositeArc;
  				}
  		
		return -1;
	} // end findOppositeArc
//---------------------------------------------------------------------------
	
// Checks if the graph is connected
// it is used before creating the minimal cost flow problem formulation
	public boolean isGraphConnected(int currentNodes,int[][] Adjacency,boolean[] wasVisited,int maxNodes) {
	        
	int	numNodes = currentNodes,
		node = 0,
		column=-1;	

	// A stack for nodes
    StackX 
    	theStack = new StackX(maxNodes);
    	
	// Uses boolean variables to mark if a node was visited		
   	for (int i=0;i<numNodes;i++) wasVisited[i] = false;	
   			    	
	// Visit the first node
    wasVisited[node] = true; 
    // Node 0 is marked before the loop, so currentNodes must be at least 1 for the answer to mean
    // anything. wasVisited is caller-owned and is left holding the reached nodes.
    theStack.push(node);  

    while( !theStack.isEmpty() ) // until stack empty,
	    // Start from the vertex of the graph and traverse adjacent unmarked
	    // vertex,mark them.
	    {	
	        // Get the next vertex from the stack
	        node = theStack.pop(); 
	        // Move through all the vertex to search for an unmarked adjacent vertex
	        for(column=0;column<currentNodes;column++)
				if ( ((Adjacency[node][column]==1)|(Adjacency[column][node]==1))
					&(!wasVisited[column]) )	 
					{	
	            // Mark the vertex visited and push onto stack
						wasVisited[column]=true;
						// Nodes are marked when pushed, not when popped, so each node is pushed at
						// most once. Arcs count in both directions, so this tests connectivity of
						// the underlying undirected graph.
						theStack.push(column);	    
			}
	    } //end while 
	// After the stack is finaly empty the traversal is finished
	// Search for any unmarked node
	
	for (int i=0;i<currentNodes;i++)
		if ( wasVisited[i]==false ) return false;
		
	return true;					 	
	} // end isGraphConnected
//---------------------------------------------------------------------------

	public boolean graphNodesHaveBeenVisited(boolean[] wasVisited,int currentNodes) {
	
		for (int i=0;i<currentNodes;i++)
			if ( wasVisited[i]==false ) return false;
		
		return true;					 	
	} // end graphNodesHaveBeenVisited
//---------------------------------------------------------------------------
	public boolean graphHasNegativeCosts(int[] arcCosts,int currentArcs) {
	
		for (int i=0;i<currentArcs;i++)
			if ( arcCosts[i]<0 ) return true;
		
		return false;					 	
	} 
// end graphHasNegativeCosts
//---------------------------------------------------------------------------

// Function that from the arc number it returns the start Node
	public int findStartNodeFromArcNumber(int[][] nodeArcMatrix,int currentNodes,int arcNumber) {
		for (int i=0;i<currentNodes;i++) 
			if (nodeArcMatrix[i][arcNumber]==1) return i;
			
		return -1;
	} // end findStartNodeFromArcNumber 
//---------------------------------------------------------------------------
	public int findStartNodeFromArcNumberUndirectedGraphs(int[][] nodeArcMatrix,int currentNodes,int arcNumber) {
		// For undirected graphs, both ends of an arc hold 1 in its column. The start is the lowest
		// row with 1 and the target the highest, so an edge between nodes 2 and 5 gives start 2
		// and target 5.
		for (int i=0;i<currentNodes;i++) 
			if (nodeArcMatrix[i][arcNumber]==1) return i;
			
		return -1;
	} 
// end findStartNodeFromArcNumberUndirectedGraphs 
//---------------------------------------------------------------------------
	
// Function that from the arc number it returns the target Node
	public int findTargetNodeFromArcNumber(int[][] nodeArcMatrix,int currentNodes,int arcNumber) {
		for (int i=0;i<currentNodes;i++) 
			if (nodeArcMatrix[i][arcNumber]==-1) return i;
		
		return -1;
	} 
// end findTargetNodeFromArcNumber
//---------------------------------------------------------------------------
	// The function returns the target node looking from the right side
	// because it refers to undirected graphs, immediate adjacent nodes 
	// with the startnode are recorded to the left nodes	
	public int findTargetNodeFromArcNumberUndirectedGraphs(int[][] nodeArcMatrix,int currentNodes,int arcNumber) {
		for (int i=(currentNodes-1);i>=0;i--) 
			if (nodeArcMatrix[i][arcNumber]==1) return i;
			
		return -1;
	} 
// end findTargetNodeFromArcNumberUndirectedGraphs
//---------------------------------------------------------------------------
	
// Function that from startNode and targetNode finds the arc's number
	public int findArcNumberFromStartAndTargetNodes(int startNode,int targetNode,
		int[][] nodeArcMatrix,int currentNodes,int currentArcs) {
	
		for (int j=0;j<currentArcs;j++) 		
				if( 
					(nodeArcMatrix[startNode][j]==1)
					&(nodeArcMatrix[targetNode][j]==-1)
				) 
				return j;
	
		return -1;
	} // end findArcNumberFromStartAndTargetNodes
//---------------------------------------------------------------------------

// Function that from startNode and targetNode finds the arc's number
// for directed graphs
	public int findArcNumberFromStartAndTargetNodesDirectedGraphs(int startNode,int targetNode,
		int[][] nodeArcMatrix,int currentNodes,int currentArcs) {
	
		for (int j=0;j<currentArcs;j++) 		
				if( 
					(nodeArcMatrix[startNode][j]==1)
					&(nodeArcMatrix[targetNode][j]==-1)
				) 
				return j;
	
		return -1;
	} 
// end findArcNumberFromStartAndTargetNodesDirectedGraphs
//---------------------------------------------------------------------------	
// Function that from startNode and targetNode finds the arc's number
// for undirected graphs

	public int findArcNumberFromStartAndTargetNodesUndirectedGraphs(int startNode,int targetNode,
		int[][] nodeArcMatrix,int currentNodes,int currentArcs) {
	
		// Both ends are tested for 1, so (startNode,targetNode) and (targetNode,startNode) return
		// the same edge.
		for (int j=0;j<currentArcs;j++) 		
				if( 
					(nodeArcMatrix[startNode][j]==1)
					&(nodeArcMatrix[targetNode][j]==1)
				) 
				return j;
	
		return -1;
	} // end findArcNumberFromStartAndTargetNodesUndirectedGraphs
//---------------------------------------------------------------------------	
	public void deleteElementFrom1dIntArray(int[] array,int size,int position) {
		
		// Shifts the elements after position one place left and clears the last slot. size must be
		// at least 1. Example: [4,7,9] with size 3, position 0 gives [7,9,0]. The Objects version
		// clears with null, and deleteElementFrom1dArray with -1.
		for (int i=position;i<=size-2; i++)
			array[i] = array[i+1];
		
		array[size-1] = 0;	
	} // end deleteElementFrom1dIntArray
//---------------------------------------------------------------------------
	public void deleteElementFrom1dObjectsArray(Object[] array,int size,int position) {
		
		for (int i=position;i<=size-2; i++)
			array[i] = array[i+1];
		
		array[size-1] = null;	
	} // end deleteElementFrom1dObjectsArray
//---------------------------------------------------------------------------	
	public void deleteElementFrom1dArray(int[] array,int size,int position) {
		
		for (int i=position;i<=size-2; i++)
			array[i] = array[i+1];
		
		array[size-1] = -1;	
	} // end deleteElementFrom1dArray
//---------------------------------------------------------------------------
	
// Function that deletes a column from a 2D Array
	public void deleteColumnFrom2dArray(int[][] array,int rows,int columns,int column) {
		
		// Same shift for columns. Every row loses the column, and the last column becomes 0.
		for (int i=column;i<=columns-2; i++) 
			for (int row=0;row<=rows-1;row++)
				array[row][i] = array[row][i+1];
		
		for (int row=0;row<=rows-1;row++)
			array[row][columns-1] = 0;								
	} // end deleteColumnFrom2dArray

//---------------------------------------------------------------------------
// Function that deletes a row from a 2D Array
	public void deleteRowFrom2dArray(int[][] array,int rows,int columns,int row) {
		
		// Same shift for rows. The last row becomes 0.
		for (int i=row;i<=rows-2; i++) 
			for (int column=0;column<=columns-1;column++)
				array[i][column] = array[i+1][column];
		
		for (int column=0;column<=columns-1;column++)
			array[rows-1][column] = 0;								
	} // end deleteRowFrom2dArray

//---------------------------------------------------------------------------

// This function finds arcs entering and leaving nodeToDelete

	public void arcsSetToBeDeleted(int[][] nodeArcMatrix,int currentArcs,int nodeToDelete,SortedSet arcsSet) {
	
	// A nonzero entry means the arc touches the node as either start or target. The SortedSet
	// keeps arc numbers ascending and without repeats.
	for (int arc=0;arc<=(currentArcs-1);arc++) 	
		if (nodeArcMatrix[nodeToDelete][arc] !=0) 
			arcsSet.add(new Integer(arc));			
	} // end arcsSetToBeDeleted
//---------------------------------------------------------------------------

// The following functions check in the AdjacencyMatrix for candidate arcs
// from the nodes of Set of nodes S to nodes of Set of nodes S1
	public void createSortedSetWithOutArcsFromStoS1(Set sourceNodes,Set targetNodes,Set candidateArcs,
		int[][] Adjacency,int[][] nodeArcMatrix,int currentNodes,int currentArcs,StringBuffer output,String fromTo) {

		boolean
			exists = false;	
			
		int
			fromIndex = -1,
			toIndex = -1,
			arcNumber = -1;
		
		Integer 
			fromNode = null,
			toNode = null;	
		
		Iterator 	
			aIterator,bIterator;				
			// sourceNodes and targetNodes hold 1-based node numbers. candidateArcs receives
			// 1-based arc numbers.
			aIterator = sourceNodes.iterator();
			output.append("Candidate Arcs\n");
			output.append(new StringBuffer(fromTo));
			while(aIterator.hasNext()) {
				fromNode = (Integer) aIterator.next();
				// fromIndex = fromNode-1 is the number of the 1 node of the labeled Graph that the
				// algorithm will use to calulate the Candidate Arcs
				fromIndex = fromNode;
				fromIndex--;
				bIterator = targetNodes.iterator();
				while(bIterator.hasNext()) {	   
					toNode = (Integer) bIterator.next();
					// toIndex = toNode-1 is the number of the 1 node of the labeled Graph that the
					// algorithm will use to calulate the Candidate Arcs
					toIndex = toNode;
					toIndex--;
					if (Adjacency[fromIndex][toIndex]==1) {
						exists = true;				
						arcNumber = findArcNumberFromStartAndTargetNodes(
						fromIndex,toIndex,nodeArcMatrix,currentNodes,currentArcs);
						candidateArcs.add(new Integer(arcNumber+1));			
						// fromIndex+1 and toIndex+1 are the numbers of the 
						// 1 node of the labeled Graph
						output.append("("+(fromIndex+1)+","+(toIndex+1)+")"+"\n"); 
					}	
				} // end while
			} // end while	
			if (!exists) { // If there isn't any candidate Arc
				output.append("There aren't candidate arcs\n");		
				output.append(new StringBuffer(fromTo));		
		}	
	
	} // end createSortedSetWithOutArcsFromStoS1
//---------------------------------------------------------------------------

// The following functions check in the AdjacencyMatrix for candidate undirected arcs (edges)
// from the nodes of Set of nodes S to nodes of Set of nodes S1
	public void createSortedSetWithUndirectedArcsFromStoS1(Set sourceNodes,Set targetNodes,Set candidateArcs,
		int[][] Adjacency,int[][] nodeArcMatrix,int currentNodes,int currentArcs,StringBuffer output) {

		boolean
			exists = false;	
			
		int
			fromIndex = -1,
			toIndex = -1,
			arcNumber = -1;
		
		Integer 
			fromNode = null,
			toNode = null;	
		
		Iterator 	
			aIterator,bIterator;				
			aIterator = sourceNodes.iterator();
			output.append("Candidate Edges\n");
			output.append("from S to S'\n");
			while(aIterator.hasNext()) {
				fromNode = (Integer) aIterator.next();
				// fromIndex = fromNode-1 is the number of the 1 node of the labeled Graph that the
				// algorithm will use to calulate the Candidate Arcs
				fromIndex = fromNode;
				fromIndex--;
				bIterator = targetNodes.iterator();
				while(bIterator.hasNext()) {	   
					toNode = (Integer) bIterator.next();
					// toIndex = toNode-1 is the number of the 1 node of the labeled Graph that the
					// algorithm will use to calulate the Candidate Arcs
					toIndex = toNode;
					toIndex--;
					if (Adjacency[fromIndex][toIndex]==1) {
						exists = true;				
						arcNumber = findArcNumberFromStartAndTargetNodesUndirectedGraphs(
						fromIndex,toIndex,nodeArcMatrix,currentNodes,currentArcs);
						candidateArcs.add(new Integer(arcNumber+1));			
						// fromIndex+1 and toIndex+1 are the numbers of the 
						// 1 node of the labeled Graph
						output.append("("+(fromIndex+1)+","+(toIndex+1)+")"+"\n"); 
					}	
				} // end while
			} // end while	
			if (!exists) { // If there isn't any candidate Edge
				output.append("There aren't candidate Edges\n");		
				output.append("from S to S'\n");		
		}	
	
	} // end createSortedSetWithUndirectedArcsFromStoS1
//---------------------------------------------------------------------------
	public void createSortedSetWithDirectedArcsFromAdjacency(LinkedList arcsSet,int[][] Adjacency,
	int[][] nodeArcMatrix,int currentNodes,int currentArcs) {

		int
			arcNumber = -1;
			
	for (int i=0;i<currentNodes;i++)
		for (int j=0;j<currentNodes;j++)
   			if (Adjacency[i][j]==1) {
   				arcNumber = findArcNumberFromStartAndTargetNodesDirectedGraphs(
				i,j,nodeArcMatrix,currentNodes,currentArcs);
	  			// A LinkedList keeps duplicates and the row-major order of Adjacency. Numbers are
	  			// 1-based.
	  			arcsSet.add(new Integer(arcNumber+1));// +1 so as the content of the Set
	  												// to indicate the arcs's appropriate number	
   			}
	} // end createSortedSetWithDirectedArcsFromAdjacency
//---------------------------------------------------------------------------
	public void createSortedSetWithUndirectedArcsFromAdjacency(Set arcsSet,Map costMapArcOrder,int[] arcOrder,
	int[] arcCosts,int[][] Adjacency,int[][] nodeArcMatrix,int currentNodes,int currentArcs) {

	int
		arcNumber = -1;
			
	for (int i=0;i<currentNodes;i++)
		for (int j=0;j<currentNodes;j++)
   			if (Adjacency[i][j]==1) {
   				arcNumber = findArcNumberFromStartAndTargetNodesUndirectedGraphs(
				i,j,nodeArcMatrix,currentNodes,currentArcs);
  				// Adjacency[i][j] and Adjacency[j][i] map to the same edge here. The Set collapses
  				// the repeat and put rewrites the same cost. arcOrder is read, so it must already
  				// hold each arc's order.
  				arcsSet.add(new Integer(arcNumber+1));// +1 so as the content of the Set
   												// to indicate the arcs's appropriate number  
				// Map from Arc to its cost
				costMapArcOrder.put(new Integer(arcOrder[arcNumber]+1),new Integer(arcCosts[arcNumber]));		
   			}
	} // end createSortedSetWithUndirectedArcsFromAdjacency
//---------------------------------------------------------------------------
	
// Function that correctly sorts arcs according to numeric order
// of nodes demanded by the Adjacency Matrix	
	public void sortArcsAccordingToAdjacency(int currentNodes,int currentArcs,
		int[][] Adjacency,int[] arcOrder,int[] arcStartNode,int[] arcTargetNode) {
	int
    	arcNumber = 0;
    int
    	seira = 0; 
    if (currentArcs>=1 ) {
	    	for (int i=0;i<currentNodes;i++)
	    		for(int j=0;j<currentNodes;j++) 
	    			if (Adjacency[i][j]==1) 
	       			for (int arc = 0;arc<=currentArcs;arc++) {
	       				// Orders are handed out in row-major scan of Adjacency. Example: arc 0 is
	       				// (2,7) and arc 1 is (2,5), both 0-based. Row 2 reaches column 5 first, so
	       				// arcOrder[1] = 0 and arcOrder[0] = 1.
	       				if ((arcStartNode[arc]==i) & (arcTargetNode[arc]==j)) {
	       					arcNumber = arc;
	       					// arcOrder's content shows the position of the arcs depending on
	       					// the Adjacency's numeric order, for example if our algorithm adds arbitrary arcs (3,6),(3,8)
	       					// arcOrder[0] = 0,arcOrder[1] = 1
	       					arcOrder[arcNumber] = seira++;
	       				} 
	       			} // end for	
    }
	else arcOrder[arcNumber] = 0;		
    } // end sortArcsAccordingToAdjacency
//---------------------------------------------------------------------------

// Function that finds the arc whose position in the Adjacency's numeric order is order
	public int findArcFromArcOrder(int order,int[] arcOrder,int currentArcs) {

	    	// Inverse of arcOrder: returns the arc holding the given order, or -1.
	    	for (int i=0;i<currentArcs;i++)
	    			if (arcOrder[i] == order) return i; 
	return -1;
    } // end findArcFromArcOrder
//---------------------------------------------------------------------------

	
//	 The following function computes the set of nodes adjacent to a specific node and
		// have not yet been visited. This set is computed to show up in the output textarea
		public boolean setOfNonVisitedAdjacentNodes(int node,StringBuffer str,int currentNodes,
		int[][] Adjacency,boolean[] wasVisited) {
	
		Set adjacentNodes = new TreeSet();
		
		boolean
			exist = false;
		
				str.append("***************************\n");
				// Arcs count in both directions. The TreeSet prints the 1-based neighbours in
				// ascending order.
				for(int j=0;j<currentNodes;j++)
					if (( (Adjacency[node][j]==1)|(Adjacency[j][node]==1) )& (!wasVisited[j]) ) { 
						exist = true;
						adjacentNodes.add(new Integer(j+1));	
					} // end if
				if (!exist) {	
					str.append("There aren't unvisited nodes adjacent to " + (node+1) + "\n");
				}
				else str.append("The set of unvisited nodes adjacent to node " + (node+1) + " is: " + adjacentNodes + "\n");
				str.append("***************************\n");
		return exist;
		} 
	// end setOfNonVisitedAdjacentNodes
//---------------------------------------------------------------------------
		public int findLeftmostAdjNodeOfStackPeek(int peek,int[][] Adjacency,int currentNodes,boolean[] wasVisited) {
		
			// Unlike setOfNonVisitedAdjacentNodes, only arcs leaving peek count. The lowest index
			// wins.
			for (int j=0;j<currentNodes;j++) 
				if ((Adjacency[peek][j]==1)&(!wasVisited[j])) return j;
				
		return -1;
		} // end findLeftmostAdjNodeOfStackPeek
//---------------------------------------------------------------------------
	// The following function returns true if sum of nodes supplies is equal to zero
	// otherwise it returns false
	public boolean sumOfNodesSuppliesIsEqualToZero(int currentNodes,int[] nodeSupplies) {
		int
			sum = 0;
		for(int i = 0; i<currentNodes;i++) sum += nodeSupplies[i];
		
		if (sum==0) return true;
		return false;
	}
//---------------------------------------------------------------------------
// Computes M coeffient from nodes supplies and arc Costs
	public int computeBigM(int currentNodes,int currentArcs,int[] nodeSupplies,int[] arcCosts) {
		// If there is one node the computed M is 1
		if (currentNodes==1) return 1;
		int
			C,
			U = 0;
		
		// U sums only positive supplies. C is the largest absolute cost after sorting.
		for(int i = 0;i<currentNodes;i++) if (nodeSupplies[i]>0) U += nodeSupplies[i];
		
		int[]
			absoluteArcCosts = new int[currentArcs];
		
		for (int i = 0; i<currentArcs;i++) absoluteArcCosts[i] = Math.abs(arcCosts[i]);
		
		Arrays.sort(absoluteArcCosts,0,currentArcs);
		// C = maximum absolute arc costs 
		C = absoluteArcCosts[currentArcs-1];
		// M = (n-1)CU +1
		int
			M = (currentNodes-1)*C*U + 1;
		
		// Example: 4 nodes, largest absolute cost 5, positive supplies 3 give M = 3*5*3 + 1 = 46.
		// With one node, the function returns 1 before arcCosts is read.
		return M;	
	}

//---------------------------------------------------------------------------
// Function that copies Adjacency of realistic nodes to Adjacency of artificial graph
public void copyAdjacency(int[][] from,int fromDim,int[][] to) {
	// Only the top-left fromDim by fromDim block of to is written. Any extra rows or columns keep
	// what they held.
	for (int i = 0; i<fromDim; i++)
		for(int j=0;j<fromDim;j++)
			to[i][j] = from[i][j]; 		
} // end copyAdjacency
//---------------------------------------------------------------------------
// Function that copies nodeArcMatrix of realistic nodes to nodeArcMatrix of artificial graph
	public void copyNodeArc(int[][] from,int fromRows,int fromCols,int[][] to) {
		for (int i = 0; i<fromRows; i++)
			for(int j=0;j<fromCols;j++)
				to[i][j] = from[i][j]; 		
	} // end copyNodeArc

	//---------------------------------------------------------------------------
// Function that creates sets Ns a nd Nd from nodes supplies
// If nodeSupplies[i]>0 then the node i is an element of Ns
// If nodeSupplies[i]<=0 then the node i is an element of Nd
	public void createSetsNsAndNd(int[] nodeSupplies,int currentNodes,Set Ns,Set Nd) {
		// A zero supply goes to Nd. Both sets hold 0-based node numbers, unlike the 1-based sets
		// used for output.
		for (int i = 0; i<currentNodes; i++)
			if (nodeSupplies[i]>0) Ns.add(new Integer(i));
			else Nd.add(new Integer(i));
	} // end createSetsNsAndNd

//---------------------------------------------------------------------------
public int computeEnteringArc(int[] arcOrder,int[] arcStartNode,int[] arcTargetNode,
int[] Sij,Set NonBasicArcs,int currentArcs,TextArea algorithmTextArea) {

//	Mapping Nonbasic arcs to their appropriate Sij
	TreeMap 
		negativeSijMapForNonBasicArcs = new TreeMap(),
		positiveSijMapForNonBasicArcs = new TreeMap();	
	
	int	arcNumber = -1;	
	
	Iterator 
		itr;
	
	itr = NonBasicArcs.iterator();
	
	while(itr.hasNext()) {
	  	// NonBasicArcs holds 0-based arc numbers, used directly as indices into Sij and arcOrder.
	  	arcNumber = (Integer)itr.next(); 	
		// the maps are keyed by arcOrder[arcNumber], the arc's position in the
		// Adjacency's numeric order, so that the arcs are listed in that order
		if (Sij[arcNumber]<0) negativeSijMapForNonBasicArcs.put(
		new Integer(arcOrder[arcNumber]),new Integer(Sij[arcNumber]));
		
		// An Sij of exactly 0 goes to the positive map, so it never counts as a candidate entering
		// arc.
		if (Sij[arcNumber]>=0) positiveSijMapForNonBasicArcs.put(
		new Integer(arcOrder[arcNumber]),new Integer(Sij[arcNumber]));
	}
	
	
	
	// Returns the 0-based entering arc, or -1 when no nonbasic arc has Sij < 0.
	if (! positiveSijMapForNonBasicArcs.isEmpty()) {
	//	Shows up the positiveSijMapForNonBasicArcs 
		algorithmTextArea.append("-------------------------\n");
		algorithmTextArea.append("Non Basic Arcs with Sij>=0:\n");	
		algorithmTextArea.append("-------------------------\n");
	// Sorted Set of arcs
		Set arcSet = positiveSijMapForNonBasicArcs.keySet(); 
	// Set iterator
		itr = arcSet.iterator();
		
		while(itr.hasNext()) {
		 	// the key is the arc's order, convert it back to the arc number
			arcNumber = (Integer)itr.next();  
			arcNumber = findArcFromArcOrder(arcNumber,arcOrder,currentArcs);
			algorithmTextArea.append("S ("+(arcStartNode[arcNumber]+1)+","
			+(arcTargetNode[arcNumber]+1)+")="+Sij[arcNumber]+"\n"); 
		}
		System.out.println("Positive SijS = "+ positiveSijMapForNonBasicArcs);
		algorithmTextArea.append("-------------------------\n");	
		} // end if 	

		algorithmTextArea.append("Non Basic Arcs with Sij<0:\n");	
		algorithmTextArea.append("-------------------------\n");
		if (! negativeSijMapForNonBasicArcs.isEmpty()) {
			
		Set arcSet = negativeSijMapForNonBasicArcs.keySet(); // Sorted Set of arcs
		itr = arcSet.iterator(); // Set iterator 
		
		while(itr.hasNext()) {
		 	// the key is the arc's order, convert it back to the arc number
			arcNumber = (Integer)itr.next();  
			arcNumber = findArcFromArcOrder(arcNumber,arcOrder,currentArcs);
			algorithmTextArea.append("S ("+(arcStartNode[arcNumber]+1)+","
			+(arcTargetNode[arcNumber]+1)+")="+Sij[arcNumber]+"\n"); 
		}
		
		System.out.println("Negative SijS = "+ negativeSijMapForNonBasicArcs);
		algorithmTextArea.append("-------------------------\n");

		Collection sijCollection = negativeSijMapForNonBasicArcs.values(); // gets Sij values
		int minSijValue = (Integer)Collections.min(sijCollection);
	
	    algorithmTextArea.append("MINIMUM \u00e4=Sgh(T)<0 = " + minSijValue + "\n");
    	Set set = negativeSijMapForNonBasicArcs.entrySet(); // gets Entry set view
		Iterator it = set.iterator();
		
		// The TreeMap iterates in ascending arcOrder. Among several arcs with the same minimum
		// Sij, the first one in Adjacency order is returned.
		while(it.hasNext()){
	    	Map.Entry mapEntry = (Map.Entry)it.next();
	    	if (((Integer)mapEntry.getValue()).intValue()==minSijValue) { 
	  		
	    	arcNumber = (Integer) mapEntry.getKey(); // arcNumber = the order of the Entering Arc from Sij's view
			arcNumber = findArcFromArcOrder(arcNumber,arcOrder,currentArcs);
		    algorithmTextArea.append("G= " + (arcStartNode[arcNumber]+1) + "\n");
		    algorithmTextArea.append("H= " + (arcTargetNode[arcNumber]+1) + "\n");
	  		algorithmTextArea.append("Entering Arc= ("+(arcStartNode[arcNumber]+1)+","+(arcTargetNode[arcNumber]+1)+")\n");  	// users view
    		return arcNumber;
    		}	
    	}
    	return -1;	
		} // end if 	
		else {
		// If there aren't Nonbasic Arcs with negative Sij
		algorithmTextArea.append("There aren't Nonbasic Arcs with negative Sij\n");
		return -1;
		}			
}
//---------------------------------------------------------------------------

// This function creates candidate arcs join node and leaving arc

public int[] computeJoinAndLeavingArc(int root,int G,int H,int[] p,int[] t,int[] d,
		int[] x,LinkedList CPlus,LinkedList CMinus,TextArea algorithmTextArea) {
	
	// Result layout is {join, K, L, E}. K and L are the end nodes of the leaving tree arc and E is
	// the flow change along the cycle. When Cg- and Ch- are both empty it stays {join, -1, -1, 0}.
	// CPlus and CMinus are appended to and never cleared.
	int[]
		joinNodeAndLeavingArc = {-1,-1,-1,-1};

	
	LinkedList
		CgPlus = new LinkedList(),
		CgMinus = new LinkedList(),
		ChPlus = new LinkedList(),
		ChMinus = new LinkedList(),
		CgPlusDisplay = new LinkedList(),
		CgMinusDisplay = new LinkedList(),
		ChPlusDisplay = new LinkedList(),
		ChMinusDisplay = new LinkedList(),
		CPlusDisplay =  new LinkedList(),
		CMinusDisplay =  new LinkedList();
	
	int
		i,
		j,
		Eg = 0,
		Eh = 0,
		E = 0,
		K = -1,
		L = -1,
		leavingArc = -1,
		join = -1;

	LinkedList
		nodesFromGToRoot = new LinkedList(),
		nodesFromHToRoot = new LinkedList(),
		nodesIntersection = new LinkedList();		

// Finds all the nodes of the branch from source node g to root,
// starting from node g	
		i = G;	
		// Insert g in nodesFromGToRoot
		nodesFromGToRoot.add(new Integer(i));
		// In this while loop all the nodes of the branch from source node g to root 
		// are recorded	
		while (i!=root) { // stops when i becomes the root node			
			// Following p from G must reach root, otherwise this loop never ends. The same holds
			// for H in the loop below.
			i = p[i];
			nodesFromGToRoot.add(new Integer(i));
		} // end while
System.out.println("nodesFromGToRoot"+nodesFromGToRoot);
// Finds all the nodes of the branch from source node h to root,
// starting from node h				
		j = H;
		// Insert h in nodesFromHToRoot
		nodesFromHToRoot.add(new Integer(j));
		// In this while loop all the nodes of the branch from source node h to root 
		// are recorded	
		while (j!=root) { // stops when j becomes the root node			
			j = p[j];
			nodesFromHToRoot.add(new Integer(j));
		} // end while
		System.out.println("nodesFromHToRoot"+nodesFromHToRoot);
// Finds the common nodes of the two branches
		nodesIntersection.addAll(nodesFromGToRoot);
		// retainAll keeps the order of the G path, so intArray lists the common nodes from the
		// meeting point upward to the root.
		nodesIntersection.retainAll(nodesFromHToRoot);
		System.out.println("nodesIntersection"+nodesIntersection);
// Finds the join node among nodesIntersection		
		// Convert the nodesIntersection to arrays and then access both nodesIntersection 
		// and their depth
		Object[]
			objArray = nodesIntersection.toArray();
		int[]
			intArray = new int[objArray.length];
		int[]
			depthArray = new int[intArray.length];
		for (int node=0; node<intArray.length;node++) {
			intArray[node] = (Integer)objArray[node];
			depthArray[node] = d[intArray[node]];
		}		
		////  From now on find the node with maximum depth
		// The length of intArray is at least 1 because the root node always belongs to both
		// nodesFromGToRoot and nodesFromHToRoot therefore to nodesIntersection too
		int max = depthArray[0];
		// The root is in both paths, so this start value always exists. The loop then keeps the
		// deepest common node, which is the node where the two branches meet.
		join = intArray[0];
		// Search the remaining common nodes for a greater depth
		for (int node=1; node<depthArray.length;node++) 
			if (depthArray[node]>max) {
				max = depthArray[node];
				// join is the number of the node with the maximum depth among
				// nodesIntersection 
				join = intArray[node];
			} // end if
		joinNodeAndLeavingArc[0] = join;
		algorithmTextArea.append("join node= "+(join+1)+"\n");
System.out.println("join"+(join+1));
// Find Cg+, Cg-, found on the path from g up to join
	i = G;
	while( i!=join ) {
		if (t[i]==0) {
			CgPlus.add(new Integer(i));
			CgPlusDisplay.add(new Integer(i+1));}
		if (t[i]==1) {
			CgMinus.add(new Integer(i));
			CgMinusDisplay.add(new Integer(i+1));}
		i=p[i];	
	}
// Find Ch+, Ch-, found on the path from h up to join 
	j = H;	
	while( j!=join ) {
		// The t test is mirrored from the g side: t 0 goes to Ch- here but to Cg+ above. The cycle
		// closes through the arc between G and H, so it passes the two branches in opposite
		// directions.
		if (t[j]==0) {
			ChMinus.add(new Integer(j));
			ChMinusDisplay.add(new Integer(j+1));}	
		if (t[j]==1) {
			ChPlus.add(new Integer(j));
			ChPlusDisplay.add(new Integer(j+1));}
		j=p[j];
	}
algorithmTextArea.append("Cg+= "+CgPlusDisplay+"\n");
algorithmTextArea.append("Cg-= "+CgMinusDisplay+"\n");
algorithmTextArea.append("Ch+= "+ChPlusDisplay+"\n");
algorithmTextArea.append("Ch-= "+ChMinusDisplay+"\n");

// Compute C+=Cg+ \cup Ch+, C-=Cg- \cup Ch-
	CPlus.addAll(CgPlus);
	CPlus.addAll(ChPlus);
	CMinus.addAll(CgMinus);
	CMinus.addAll(ChMinus);
System.out.println("CPlus"+CPlus);
System.out.println("CMinus"+CMinus);

	CPlusDisplay.addAll(CgPlusDisplay);
	CPlusDisplay.addAll(ChPlusDisplay);
	CMinusDisplay.addAll(CgMinusDisplay);
	CMinusDisplay.addAll(ChMinusDisplay);
algorithmTextArea.append("C+= "+CPlusDisplay+"\n");
algorithmTextArea.append("C-= "+CMinusDisplay+"\n");

// Find K and x(K) in Cg-, find L and x(L) in Ch- 
int[]
		KAndXK = {-1,-1},
		LAndXL = {-1,-1};
if (CgMinus.size()>0) {
	KAndXK = findKAndXK(CgMinus,x,d);
	K = KAndXK[0];
	Eg = KAndXK[1];
}
if (ChMinus.size()>0) {	
	LAndXL = findLAndXL(ChMinus,x,d);
	L = LAndXL[0];
	Eh = LAndXL[1];	
}
// If Cg- isn't empty and Ch- is empty 
	if ((CgMinus.size()>0)&(ChMinus.size()==0)) {
		K = KAndXK[0];
		// Only Cg- has candidates, so the leaving arc is the one between K and its parent.
		L=p[K];
		E=Eg;
		algorithmTextArea.append("E=X("+(K+1)+")= "+E+"\n");
	}
	// If Ch- isn't empty and Cg- is empty
	if ((ChMinus.size()>0)&(CgMinus.size()==0)) {
			L = LAndXL[0];
			K=p[L];
			E=Eh;		
			algorithmTextArea.append("E=X("+(L+1)+")= "+E+"\n");
	}	
// If Cg- and Ch- aren't empty
	if ((CgMinus.size()!=0)&(ChMinus.size()!=0)) {
			// if X(K)<=X(L) then the node K is leaving the basic tree tree
			//and E=X(K)

			if (Eg<=Eh) {
				K = KAndXK[0];
			    L=p[K];
				E=Eg;				
				algorithmTextArea.append("E=X("+(K+1)+")= "+E+"\n");
			}
			// if X(K)>X(L) then the node L is leaving the basic tree
			//and E=X(L)
			else {
				L = LAndXL[0];
				K=p[L];
				E=Eh;
				algorithmTextArea.append("E=X("+(L+1)+")= "+E+"\n");
			}
	}	


// On a tie (Eg equal to Eh) the g side wins. The leaving arc is always a tree arc between a node
// and its parent p: either L = p[K] or K = p[L].
joinNodeAndLeavingArc[1] = K;
joinNodeAndLeavingArc[2] = L;
joinNodeAndLeavingArc[3] = E;

if (CMinus.size()>0 ) {
	algorithmTextArea.append("K= "+(K+1)+"\n");
	algorithmTextArea.append("L= "+(L+1)+"\n");
	
	System.out.println("leavingArc"+(K+1)+"-"+(L+1));
	algorithmTextArea.append("E= "+E+"\n");
}

	return joinNodeAndLeavingArc;
}


//---------------------------------------------------------------------------

// This function computes K from current basic solution given the Cg-

public int[] findKAndXK(LinkedList CgMinus,int[] x,int[] d) {
// Requires a nonempty Cg-, because gXArraySorted[0] is read. computeJoinAndLeavingArc calls this
// only when size is above 0.
int[]
		KAndXK = {-1,-1};


//	spase ton sinoliko kombo sta zevgaria (x,d) 
// pou uparxoun sto Cg- se 2 apomonomena arrays
	Object[]
		CgMinusObj = CgMinus.toArray();

System.out.println("CgMinus.size= "+CgMinus.size());

	int[] 
		gNodeArray = new int[CgMinusObj.length];

	int[] 
		gXArray = new int[gNodeArray.length];
int[] 
	gDepthArray = new int[gNodeArray.length];
	
//	spase ton sinoliko kombo sta zevgaria (node,xNode) 
// pou uparxoun sto Cg- se 2 apomonomena arrays
	for (int node = 0; node< gNodeArray.length;node++) {
		gNodeArray[node] = (Integer)CgMinusObj[node];
		gXArray[node] = x[gNodeArray[node]];
		gDepthArray[node] = d[gNodeArray[node]]; 	
	}
// make a copy of gXArray
	int[]
		gXArraySorted = new int[gNodeArray.length];
	System.arraycopy(gXArray,0,gXArraySorted,0,gXArray.length);
// I sort the array so as to access the minimum x	
	Arrays.sort(gXArraySorted);
// now that I have sorted the gXArraySorted the minXiInCgMinus is the minimum value
// of the gXArraySorted	
// I find the corresponding depth and node k among all the minimum leaving arcs
	int
		minXiInCgMinus = gXArraySorted[0];
	Set 
		depthSet = new HashSet();
	// On a tie in x, the g side takes the smallest depth. findLAndXL takes the largest depth on
	// the h side. Example: min x 3 at depths 2 and 4 gives depth 2 here and depth 4 there.
	int
		minDepth = -1;
	// depthSet contains all the depth values of the leaving arcs with minimum xiInCMinus		
	for (int node = 0; node< gNodeArray.length;node++) 
		if (gXArray[node]==minXiInCgMinus)
		depthSet.add(new Integer(gDepthArray[node]));
	
	// minDepth is the minimum depth among the nodes with minimum xi values
	minDepth = ((Integer)Collections.min(depthSet)).intValue();

	int	
		k=-1;
	// find the minDepth here
	for (int node = 0; node< gNodeArray.length;node++) 
		if (gDepthArray[node]==minDepth) {
		k= gNodeArray[node];
		break;
		}		
KAndXK[0] = k;
KAndXK[1] = minXiInCgMinus;
System.out.println("k= "+k);
System.out.println("X(k)= "+minXiInCgMinus);
	return KAndXK;
}

//---------------------------------------------------------------------------


// This function computes L from current basic solution given the Ch-

public int[] findLAndXL(LinkedList ChMinus,int[] x,int[] d) {
int[]
	LAndXL = {-1,-1};

//	spase ton sinoliko kombo sta zevgaria (x,d) 
// pou uparxoun sto Ch- se 2 apomonomena arrays
	Object[]
		ChMinusObj = ChMinus.toArray();

	int[] 
		hNodeArray = new int[ChMinusObj.length];
	int[] 
		hXArray = new int[hNodeArray.length];
	int[] 
		hDepthArray = new int[hNodeArray.length];
	for (int node = 0; node< hNodeArray.length;node++) {
		hNodeArray[node] = (Integer)ChMinusObj[node];
		hXArray[node] = x[hNodeArray[node]];
		hDepthArray[node] = d[hNodeArray[node]]; 	
	}
// make a copy of hXArray
	int[]
		hXArraySorted = new int[hNodeArray.length];
	System.arraycopy(hXArray,0,hXArraySorted,0,hXArray.length);

// I sort the array so as to access the minimum x	
	Arrays.sort(hXArraySorted);
// now that I have sorted the hXArraySorted the minXiInChMinus is the minimum value
// of the hXArraySorted	
// I find the appropriate depth and node l among all the minimum leaving arcs
	int
		minXiInChMinus = hXArraySorted[0];
	Set 
		depthSet = new HashSet();
		
	// Mirror of findKAndXK, but the tie on minimum x is broken by the largest depth.
	int
		maxDepth = -1;
		
	// depthSet contains all the depth values of the leaving arcs with minimum xiInChMinus		
	for (int node = 0; node< hNodeArray.length;node++) 
		if (hXArray[node]==minXiInChMinus)
		depthSet.add(new Integer(hDepthArray[node]));

	// maxDepth is the maximum depth among the nodes with minimum xi values
	maxDepth = ((Integer)Collections.max(depthSet)).intValue();	
	int
		l=-1;
	// find the maxDepth here
	for (int node = 0; node< hNodeArray.length;node++) 
		if (hDepthArray[node]==maxDepth) {
			l= hNodeArray[node];
			break;
		}		
	LAndXL[0] = l;
LAndXL[1] = minXiInChMinus;
	return LAndXL;
}

//---------------------------------------------------------------------------

	public LinkedList incrementListBy1(LinkedList list) {
		int
			value = -1;
		Iterator 
			itr;
		// Builds a new list, converting 0-based numbers to 1-based for display. The input is left
		// as is.
		LinkedList 
			resultList = new LinkedList();
		itr = list.iterator();
		while (itr.hasNext()) {
			value = (Integer)itr.next();
			resultList.add(new Integer(value+1));
		}
		return resultList;
	}
//---------------------------------------------------------------------------
	public LinkedHashSet incrementLinkedHashSetBy1(Set list) {
		int
			value = -1;
		Iterator 
			itr;
		LinkedHashSet 
			resultList = new LinkedHashSet();
		itr = list.iterator();
		while (itr.hasNext()) {
			value = (Integer)itr.next();
			resultList.add(new Integer(value+1));
		}
		return resultList;
	}


//---------------------------------------------------------------------------
// This function finds the maximum depth of the tree given the depth array
// and the amount of nodes
public int findMaxDepth(int[] d,int currentNodes) {
	// Reads d[0], so currentNodes must be at least 1.
	int
		maxDepth = d[0];

	for (int i = 0;i<currentNodes;i++)
		if (d[i]>maxDepth) maxDepth = d[i];
	return maxDepth;
}
//---------------------------------------------------------------------------
// This function returns the number of nodes one level below a specific node
public int  numOfNodesOneLevelBelow(int currentNode,int currentNodes,int[] d) {
	int
		num=0;
		
	// Counts every node at the next depth, not only the children of currentNode.
	for (int i = 0;i<currentNodes;i++)
		if (d[i]==d[currentNode]+1) num++;
		
	return num;
}
 
//---------------------------------------------------------------------------
// This function finds the children of a specific node given the TLinkedList
// and the predecessors array p
public LinkedList findChildsInPreorder(LinkedList TList,int node,int[] p) {
	LinkedList 
		resultList = new LinkedList();
	int 
		k=0;
	Iterator 
		it = TList.iterator();
		
	while (it.hasNext()) {
		k = (Integer)it.next(); 
		if (p[k]==node) {
			resultList.add(new Integer(k));
		}
	}		
	return resultList;
}
 //---------------------------------------------------------------------------
 // This function checks if all the artificial variables are zero
 public boolean allArtificialVariablesZero(int[] Xij,int currentArcs,Set ArtificialArcs) {
	boolean
		allZero = true;
		
	// ArtificialArcs holds 0-based arc numbers. An empty set gives true.
	for (int i=0;i<currentArcs;i++)
		if (ArtificialArcs.contains(new Integer(i)))
		if (Xij[i] != 0) {
			allZero = false;
			break;
		}
	return allZero;
}
//---------------------------------------------------------------------------
	public void delay(int delay)
	{
		try{
			// An interrupt ends the pause early and is otherwise ignored.
			Thread.sleep(delay);
		} 
		catch (InterruptedException e) 
		{
		}
}
//---------------------------------------------------------------------------
// This function uses Khan algorithm
// chechks if the digraph is acyclic
// and records the visited nodes in topological order in topoOrder
	public boolean isDigraphAcyclic(
		int currentNodes,int[] inDegree,int[][] Adjacency,LinkedList topoOrder
	) {
		boolean 
			result = false;
		StackX 
    		theStack = new StackX(currentNodes);	

		int[] 
			tempInDegree  = new int[currentNodes];
	// Uses boolean variables to mark if a node was visited		
		boolean[] wasVisited = new boolean[currentNodes];		

		for (int i=0;i<currentNodes;i++) {
		 	// inDegree is copied so the caller's array is not changed. It must match the 1 entries
		 	// in Adjacency's columns.
		 	tempInDegree[i] = inDegree[i];
		 	if (tempInDegree[i]==0) theStack.push(i);
		}	

	 	for (int i=0;i<currentNodes;i++) wasVisited[i] = false;
	    	
	    int 
	    	i=0,
	    	j=0;

	    while(! theStack.isEmpty() ) {
    		i = theStack.pop(); 
			wasVisited[i] = true; 
			// topoOrder is appended to, not cleared, and receives 1-based numbers. A stack instead
			// of a queue still yields a valid topological order.
			topoOrder.add(new Integer(i+1)); 
	        for (j=0;j<currentNodes;j++) {
				if( Adjacency[i][j]==1 ) {
				 tempInDegree[j]--; 
				 if (tempInDegree[j] == 0) theStack.push(j);
				 }
	        } // end for
	    } // end while 
		// Nodes on a cycle never reach in-degree 0, so they stay unvisited and the result is
		// false. topoOrder then holds only the acyclic part.
		if (graphNodesHaveBeenVisited(wasVisited,currentNodes)) result = true;
		else result = false;
									 		
		return result;

	}// end isDigraphAcyclic
//---------------------------------------------------------------------------
// This function finds outgoing arcs of node given Adjacency and currentNodes
	public int outGoingArcsOfNode(int[][] Adjacency,int node,int currentNodes) {
		int counter = 0;
		for (int i = 0; i < currentNodes;i++) {
			if (Adjacency[node][i]==1) counter++;		
		}
		return counter;
	}// end outGoingArcsOfNode

} // END UTILS CLASS
