/*
 * Stores a directed graph of at most MAXNODES nodes and MAXARCS arcs with its drawing coordinates,
 * and runs the Big-M start and the pivot bookkeeping of a network simplex method on it, with the
 * last node as artificial root. Nodes and arcs come in through addNode and addArc or are copied in
 * by fillBigMGraph. computeXijWijSij then derives the per-arc values Xij and Sij and the per-node
 * values Wij from the supplies and a constant M, and createBigMTree builds the tree arrays p, t,
 * d, y and x. A pivot is a chain of calls sharing fields: createPivotStem fills z and zSet and
 * createTstarList fills TstarList, which the later steps read. The Yi pieces feed updateD and
 * createViLYiXiRYiUi, whose results with J and V drive updateY. The remaining methods print state
 * to the console or paint the graph, the current tree, the saved previous layout, the cycle and
 * the stem with AWT.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.TextArea;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Set;


public class BigMGraph
{
	/**
	 * Vertical level count used by calculateNodeCoords; within this class only createBigMTree
	 * assigns it, ending at 1.
	 */
	int depth;
	/**
	 * Per node, the value carried by the arc joining it to its parent; the root keeps 0.
	 */
	int x[];      
	/**
	 * Parent of each node in the tree; the root (last node) has -1.
	 */
	int p[];      
	/**
	 * Orientation of the arc between a node and its parent, 0 or 1 as described above
	 * findArcAboveNodeI; the root has -1.
	 */
	int t[];      
	/**
	 * Depth of each node, with the root at 0; createTstarList and createYi compare these values,
	 * so they must describe the tree before updateD changes them.
	 */
	int d[];      
	/**
	 * Thread: y[i] is the node after i in tree preorder, and the last node in preorder points back
	 * to the root, closing the cycle that createPreorderFromY walks.
	 */
	int y[];      
	/**
	 * Stem nodes from createPivotStem: z[0] is e1, each next entry is the parent of the one
	 * before, and the last entry is f1.
	 */
	int z[];      
  /**
   * Same nodes as z in the same order, kept for membership tests.
   */
  Set zSet;	
	/**
	 * Root-first preorder built by createPreorderFromY; calculateNodeCoords reads it to order
	 * children.
	 */
	LinkedList TList;
	/**
	 * Nodes of the subtree rooted at f1 in thread order, f1 first.
	 */
	LinkedList TstarList;
	/**
	 * Basic arcs with both ends in TstarList, from findArcsInTStar; displayPreviousBigMTree leaves
	 * them out.
	 */
	LinkedList tStarArcs;
	/**
	 * Working copy of TstarList that createYi shrinks piece by piece.
	 */
	LinkedList TstarListCopy;
	/**
	 * One thread piece per stem node; Yi[i] starts with z[i].
	 */
	LinkedList Yi[];
	/**
	 * Last node of each Yi piece; updateY links it to the next stem node.
	 */
	int[] Vi;
	/**
	 * Per piece i >= 1, the nodes of Yi[i] that lie before z[i-1] in TstarList, always starting
	 * with z[i].
	 */
	LinkedList LYi[];
	/**
	 * Last node of LYi[i]; index 0 is set to 0 and never read by updateY.
	 */
	int[] Xi;
	/**
	 * Per piece i >= 1, the nodes of Yi[i] that lie after z[i-1] in TstarList.
	 */
	LinkedList RYi[];
	/**
	 * First node of RYi[i]; stays 0 when RYi[i] is empty, and updateY reads it only when RYi[i]
	 * has entries.
	 */
	int[] Ui;
	/**
	 * Node whose thread successor is f1, set by findNodesJandVandB and read by updateY.
	 */
	int J;
	/**
	 * Thread successor of the last node of TstarList, i.e. the first node after the subtree; read
	 * by updateY.
	 */
	int V;
	int B;
	
	Utils utilsObj = new Utils();
	Arrow arrowObj = new Arrow();
	DisplayUtils displayUtilsObj = new DisplayUtils();
	
	/**
	 * Capacity of every node and arc array; adding a node or arc past these limits throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int MAXNODES=16;
	public static final int MAXARCS=43;
	
	/**
	 * Adjacency[i][j] is 1 when some arc runs from i to j; nodeArcMatrix has one column per arc
	 * with +1 in the start row and -1 in the target row.
	 */
	int Adjacency[][],nodeArcMatrix[][];
	boolean wasVisited[];
	/**
	 * Counts of nodes and arcs in use, which are also the indices the next addNode and addArc will
	 * fill.
	 */
	int currentNodes=0, currentArcs=0;
	/**
	 * Top-left corner of each node's circle; CenterX and CenterY hold its middle.
	 */
	int CoordinateX[], CoordinateY[];
	int CenterX[], CenterY[];
	int nodeSupplies[], inDegree[];
	/**
	 * Per-node values, indexed like the nodes.
	 */
	int Wij[];
	int arcOrder[] ;
	/**
	 * Arc end points lie on the node circles rather than at the centres, and the centre fields
	 * hold their midpoint for labels.
	 */
	int arcStartXCoordinate[], arcStartYCoordinate[];
	int arcEndXCoordinate[], arcEndYCoordinate[];
	int arcCenterXCoordinate[], arcCenterYCoordinate[];
	int arcCosts[];
	int arcStartNode[], arcTargetNode[];


	/**
	 * Per-arc values, indexed like the arcs.
	 */
	int Xij[];
	int Sij[];
	/**
	 * Snapshots of node and arc geometry, filled by the savePrevious methods and drawn by
	 * displayPreviousBigMTree.
	 */
	int previousCenterX[]; 
	int previousCenterY[]; 
	int previousArcStartXCoordinate[]; 
	int previousArcStartYCoordinate[];
  int previousArcEndXCoordinate[]; 
	int previousArcEndYCoordinate[]; 
	int previousArcCenterXCoordinate[]; 
	int previousArcCenterYCoordinate[];
		
	/**
	 * Allocates every graph array at full capacity so any index up to MAXNODES-1 or MAXARCS-1 is
	 * valid; the tree and pivot arrays stay null until their builders run.
	 */
	public BigMGraph() 
	{
		Adjacency=new int[MAXNODES][MAXNODES];
		nodeArcMatrix=new int[MAXNODES][MAXARCS];
		wasVisited=new boolean[MAXNODES]; 
		CoordinateX=new int[MAXNODES];
		CoordinateY=new int[MAXNODES];
		CenterX = new int[MAXNODES];
		CenterY = new int[MAXNODES];
		nodeSupplies=new int[MAXNODES];
		inDegree=new int[MAXNODES];		
		Wij=new int[MAXNODES];
		previousCenterX = new int[MAXNODES]; 
		previousCenterY = new int[MAXNODES];
		previousArcStartXCoordinate = new int[MAXARCS]; 
		previousArcStartYCoordinate = new int[MAXARCS];
		previousArcEndXCoordinate = new int[MAXARCS]; 
		previousArcEndYCoordinate = new int[MAXARCS]; 
		previousArcCenterXCoordinate = new int[MAXARCS]; 
		previousArcCenterYCoordinate = new int[MAXARCS];
		arcStartNode=new int[MAXARCS];
		arcTargetNode=new int[MAXARCS];
		arcOrder=new int[MAXARCS];
		arcStartXCoordinate = new int[MAXARCS];
	  arcStartYCoordinate = new int[MAXARCS];
	  arcEndXCoordinate = new int[MAXARCS];
	  arcEndYCoordinate = new int[MAXARCS];
		arcCenterXCoordinate = new int[MAXARCS];
		arcCenterYCoordinate = new int[MAXARCS];
		arcCosts=new int[MAXARCS];	
		Xij=new int[MAXARCS];
		Sij=new int[MAXARCS];
	}
	
	/**
	 * Copies only the first currentNodes node entries and currentArcs arc entries; higher slots
	 * keep their old contents. System.arraycopy copies values, so later changes to the caller's
	 * one-dimensional arrays do not reach this object.
	 */
	public void fillBigMGraph(int currentNodes,
	                          int currentArcs, 
	                          int Adjacency[][], 
	                          int nodeArcMatrix[][],
	                          int CoordinateX[], 
	                          int CoordinateY[], 
	                          int CenterX[], 
	                          int CenterY[], 
	                          int nodeSupplies[], 
	                          int inDegree[],
	                          int arcStartNode[], 
	                          int arcTargetNode[], 
	                          int arcOrder [], 
	                          int arcStartXCoordinate[], 
	                          int arcStartYCoordinate[], 
	                          int arcEndXCoordinate[], 
	                          int arcEndYCoordinate[], 
	                          int arcCenterXCoordinate[], 
	                          int arcCenterYCoordinate[],
	                          int arcCosts[] )
	{
		this.currentNodes=currentNodes;
		this.currentArcs=currentArcs;
	  utilsObj.copyAdjacency(Adjacency,currentNodes,this.Adjacency);
	  utilsObj.copyNodeArc(nodeArcMatrix,currentNodes,currentArcs,this.nodeArcMatrix);
		System.arraycopy(CoordinateX,0,this.CoordinateX,0,currentNodes);
		System.arraycopy(CoordinateY,0,this.CoordinateY,0,currentNodes);
		System.arraycopy(CenterX,0,this.CenterX,0,currentNodes);
		System.arraycopy(CenterY,0,this.CenterY,0,currentNodes);
	  System.arraycopy(nodeSupplies,0,this.nodeSupplies,0,currentNodes);
	  System.arraycopy(inDegree,0,this.inDegree, 0, currentNodes);	  
		System.arraycopy(arcStartNode,0,this.arcStartNode,0,currentArcs);
		System.arraycopy(arcTargetNode,0,this.arcTargetNode,0,currentArcs);
		System.arraycopy(arcOrder,0,this.arcOrder,0,currentArcs);
		System.arraycopy(arcStartXCoordinate,0,this.arcStartXCoordinate,0,currentArcs);
		System.arraycopy(arcStartYCoordinate,0,this.arcStartYCoordinate,0,currentArcs);
		System.arraycopy(arcEndXCoordinate,0,this.arcEndXCoordinate,0,currentArcs);
		System.arraycopy(arcEndYCoordinate,0,this.arcEndYCoordinate,0,currentArcs);
		System.arraycopy(arcCenterXCoordinate,0,this.arcCenterXCoordinate,0,currentArcs);
		System.arraycopy(arcCenterYCoordinate,0,this.arcCenterYCoordinate,0,currentArcs);
		System.arraycopy(arcCosts,0,this.arcCosts,0,currentArcs);
	}

	 
	/**
	 * The new node takes index currentNodes, starts with supply 0 and in-degree 0, and its centre
	 * is the top-left corner plus half the diameter in integer division, e.g. corner (100,60) with
	 * diameter 20 gives centre (110,70), and diameter 25 gives an offset of 12.
	 */
	public void addNode(int artNodeTopLeftX,int artNodeTopLeftY,int nodeDiameter)
	{
		CenterX[currentNodes]=artNodeTopLeftX+(nodeDiameter)/2;
		CenterY[currentNodes]=artNodeTopLeftY+(nodeDiameter)/2;
		CoordinateX[currentNodes]=artNodeTopLeftX;
		CoordinateY[currentNodes]=artNodeTopLeftY;
		nodeSupplies[currentNodes]=0;
		inDegree[currentNodes] = 0;
		currentNodes++;
	}
	
	
	
	/**
	 * The new arc takes index currentArcs. Its end points are where the line between the two
	 * centres crosses the node circles, as found by utilsObj. A repeated pair still gets its own
	 * index and incidence column while Adjacency stays 1, and inDegree counts each copy.
	 */
	public void addArc(int startNode, int targetNode, int cost, int myNodeDiameter)
	{
		Point p1,p2,p3,p4;
		p1 = new Point(CenterX[startNode],CenterY[startNode]);
		p2 = new Point(CenterX[targetNode],CenterY[targetNode]);
		p3 = new Point(0,0);
		p4 = new Point(0,0);
		
		utilsObj.calculateIntersectPoints(p1,p2,p3,p4,myNodeDiameter);
		// The cast applies to the sum before the integer division, e.g. x end points 110 and 151
		// give 261 and a centre of 130.
		int xArcCenter = (int)( p3.getX()+p4.getX() )/2 ;
		int yArcCenter = (int)( p3.getY()+p4.getY() )/2 ;
	  Adjacency[startNode][targetNode]=1;
	  inDegree[targetNode]++;
	  nodeArcMatrix[startNode][currentArcs]=1;
	  nodeArcMatrix[targetNode][currentArcs]=-1;
	  
	  
	  arcStartXCoordinate[currentArcs]=(int)p3.getX();
	  arcStartYCoordinate[currentArcs]=(int)p3.getY();
	  arcEndXCoordinate[currentArcs]=(int)p4.getX();
	  arcEndYCoordinate[currentArcs]=(int)p4.getY();
	  arcCenterXCoordinate[currentArcs]= xArcCenter;
	  arcCenterYCoordinate[currentArcs]= yArcCenter;
	  
	  
	  arcStartNode[currentArcs]=startNode;
	  arcTargetNode[currentArcs]=targetNode;
	  arcCosts[currentArcs]=cost;
		currentArcs++;
		// currentArcs was already incremented, so currentArcs-1 is the index of the arc just
		// added.
		utilsObj.sortArcsAccordingToAdjacency(currentNodes, currentArcs-1, Adjacency, arcOrder, arcStartNode, arcTargetNode);
		


	}

	// The last node acts as the artificial root of the Big-M tree.
	public void computeXijWijSij(int M)
	{
		// Only arcs touching the root get Xij here: an arc from node i to the root takes i's
		// supply, and an arc from the root to node j takes minus j's supply, e.g. supply -5 gives
		// 5. Other arcs keep their previous Xij.
		for (int i=0;i<currentArcs;i++)
		{
			if (arcTargetNode[i]==(currentNodes-1)) Xij[i]=nodeSupplies[arcStartNode[i]];
			if (arcStartNode[i]==(currentNodes-1)) Xij[i]=-nodeSupplies[arcTargetNode[i]];
		}
				
		// A node with positive supply gets M and every other non-root node, including one with
		// supply 0, gets -M; the root's entry is not written here.
		for(int i=0;i<(currentNodes-1);i++)	if (nodeSupplies[i]>0)Wij[i]=M; else Wij[i]=-M;
		
		// utilsObj fills Ns and Nd from the supplies of the first currentNodes-1 nodes, so the
		// root is only in them if that helper puts it there.
		Set Ns = new HashSet();
		Set Nd = new HashSet();       
		utilsObj.createSetsNsAndNd(nodeSupplies,currentNodes-1,Ns,Nd);
	
	 // Each arc gets the first matching of four cases, e.g. with M=100 and cost 7, an arc from Ns
	 // to Nd gets -193 and one from Nd to Ns gets 207. Arcs matching none keep their previous Sij.
	 // The non-short-circuit & evaluates both tests but gives the same result as &&.
	 for (int i=0;i<currentArcs;i++)
	 {
		if(Ns.contains(new Integer(arcStartNode[i])) & Nd.contains(new Integer(arcTargetNode[i]))) Sij[i]=-2*M + arcCosts[i];
		if(Nd.contains(new Integer(arcStartNode[i])) & Ns.contains(new Integer(arcTargetNode[i])) ) Sij[i]=2*M + arcCosts[i];
		if(Ns.contains(new Integer(arcStartNode[i])) & Ns.contains(new Integer(arcTargetNode[i])) ) Sij[i]=arcCosts[i];
		if(Nd.contains(new Integer(arcStartNode[i])) & Nd.contains(new Integer(arcTargetNode[i])) ) Sij[i]=arcCosts[i];
	  }
	  
	}
	
	/**
	 * Basic receives every arc touching the last node and NonBasic every other arc. Neither set is
	 * cleared first, so earlier entries of Basic stay there and are also kept out of NonBasic.
	 */
	public void createBasicAndNonBasicArcSets(Set Basic,Set NonBasic)
	{	 
		Set allArcs = new HashSet();
	  for (int i=0;i<currentArcs;i++)
	  {
	    allArcs.add(new Integer(i));
	  }
		
	  for (int i=0; i<currentArcs;i++)
    {
    	boolean arcIsBasic = (arcStartNode[i]==currentNodes-1) | (arcTargetNode[i]==currentNodes-1); 
    	if (arcIsBasic) Basic.add(new Integer(i));  
    }
    
    allArcs.removeAll(Basic);
	  NonBasic.addAll(allArcs);
	}
	



	/**
	 * Console dump of the adjacency matrix, the supplies and each arc with its end nodes shown
	 * plus one, its cost and arcOrder entry.
	 */
	public void displayBigMGraph()
	{
		for (int i=0;i<currentNodes;i++)
		{
			for (int j=0;j<currentNodes;j++){
				System.out.print(Adjacency[i][j]+" ");
			}
			System.out.println();
		}
		System.out.println("Node-Supplies");
		for (int i=0;i<currentNodes;i++)
	  {
	  	System.out.println(nodeSupplies[i]);
	  }


	  System.out.println("Arcs");
	  for (int i=0; i<currentArcs;i++)
    {
    	System.out.println("Arc : "+i+" "+(arcStartNode[i]+1)+"-"+(arcTargetNode[i]+1)+
    	                   " Cost = "+arcCosts[i]+" "+" Order = "+arcOrder[i]);
    }

	}
	
	/**
	 * Paints the graph with the root ringed by a circle 5 pixels larger on each side. Basic arcs
	 * are solid and non-basic ones dashed (5 on, 7 off); an arc in neither set is drawn with
	 * whatever stroke was set last. Wij appears in blue above each node, Xij in red on arcs
	 * touching the root, and Sij on the other arcs.
	 */
	public void displayBigMGraph(Graphics g,int myNodeDiameter , FontMetrics myFontMetrics, Label message,Set Basic, Set NonBasic)
	{
		Graphics2D g2d = (Graphics2D )g;
		BasicStroke DashedStroke = new BasicStroke(1f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1f, new float[] {5f, 7f}, 0.0f);
		BasicStroke solidStroke = new BasicStroke();
		
	 	Color lightSlateGray = new Color(153,153,255);
	 	
		for (int i=0;i<currentNodes;i++)
		{
			g2d.setColor(lightSlateGray );
			g2d.fillOval(CoordinateX[i],CoordinateY[i],myNodeDiameter,myNodeDiameter);
			if(i==(currentNodes-1))g2d.drawOval((CoordinateX[i]-5),(CoordinateY[i]-5),(myNodeDiameter+10),(myNodeDiameter+10));
			g2d.setColor(Color.BLACK );
			int h=myFontMetrics.getHeight();
		  int w=myFontMetrics.stringWidth(String.valueOf(i+1));
		  // Subtracting half the text width and adding a quarter of the font height centres the
		  // number, e.g. width 7 and height 16 draw it at (cx-3, cy+4).
		  g2d.drawString(Integer.toString(i+1),(CenterX[i]-w/2),(CenterY[i]+h/4));
		  
		}

		for (int i=0; i<currentArcs;i++)
	  {
	  	if ( Basic.contains(new Integer(i)) ) g2d.setStroke(solidStroke); 
	  	if ( NonBasic.contains(new Integer(i)) ) g2d.setStroke(DashedStroke);
	  	
      arrowObj.drawArrow(g2d,arcStartXCoordinate[i] ,arcStartYCoordinate[i],
      		                      arcEndXCoordinate[i],arcEndYCoordinate[i]);
    }
			
		for (int i=0; i<=(currentNodes-1);i++ )
		{
    	g2d.setColor(Color.blue );
    	g2d.drawString(String.valueOf(Wij[i]),(CoordinateX[i]-4),(CoordinateY[i]-4));
		}
			
		g2d.setColor(Color.red );
		for (int i=0; i<=(currentArcs-1);i++ )
		{	
	    if(arcStartNode[i]==currentNodes-1 | arcTargetNode[i]==currentNodes-1)
	  	  g2d.drawString(String.valueOf(Xij[i]),(arcCenterXCoordinate[i]),(arcCenterYCoordinate[i]));
		}
		
		for (int i=0; i<=(currentArcs-1);i++ )
		{
			if(arcStartNode[i]!=currentNodes-1 & arcTargetNode[i]!=currentNodes-1)
			{
				// When an arc in the opposite direction also exists, the label moves to the
				// midpoint between arc centre and arc end so the two Sij values do not overlap.
				if (!utilsObj.existOppositeArc(arcStartNode[i],arcTargetNode[i],Adjacency,currentNodes))
	  	    g2d.drawString(String.valueOf(Sij[i]),(arcCenterXCoordinate[i]),(arcCenterYCoordinate[i]));
	  	  else
	  	    g2d.drawString(String.valueOf(Sij[i]),(arcCenterXCoordinate[i]+arcEndXCoordinate[i])/2 , (arcCenterYCoordinate[i]+arcEndYCoordinate[i])/2);
		  }
		}
		

		// The status text is written only when at least one node exists.
		if (currentNodes>0) 
		{
	  	message.setText("THE GRAPH HAS "+Integer.toString(currentNodes)+" NODES"+  " AND " + 
			              Integer.toString(currentArcs)+" ARCS/EDGES"  + "    >> MAXIMUM (N,A)=(" +MAXNODES+","+MAXARCS+") <<");
		}
		
	}
	
	


	// Initial tree: every node hangs directly below the artificial root (last node).
	public void createBigMTree(Set BasicArcs)
	{
		
		this.depth=0;
		x=new int[MAXNODES];
		p=new int[MAXNODES];
		t=new int[MAXNODES];
		d=new int[MAXNODES];
		y=new int[MAXNODES];

		this.depth=1;

		int arc;
		x[currentNodes-1]=0;
		Object[] basicArcsObj = BasicArcs.toArray();
		arc= -1;
		for (int i=0 ; i<basicArcsObj.length ; i++)
		{
			arc = ((Integer)basicArcsObj[i]).intValue();
    	 if(arcStartNode[arc]==currentNodes-1) x[arcTargetNode[arc]]=Xij[arc];
		   if(arcTargetNode[arc]==currentNodes-1) x[arcStartNode[arc]]=Xij[arc];
		}
		
		 
		p[currentNodes-1]=-1;
		for (int i=0;i<=currentNodes-2;i++)
		{
			p[i]= currentNodes-1;
		}
		

		t[currentNodes-1]=-1;
		Iterator itr = BasicArcs.iterator();
		Integer arcObj = null;
		arc= -1;
		while(itr.hasNext())
		{	
			
			arcObj=(Integer)itr.next();
			arc = arcObj.intValue();
    	  if(arcStartNode[arc]==currentNodes-1) 	t[arcTargetNode[arc]]=0;
		    if(arcTargetNode[arc]==currentNodes-1) 	t[arcStartNode[arc]]=1;
		}
		

 
		d[currentNodes-1]=0;
		for(int i=0;i<(currentNodes-1);i++)
		{
			d[i]=1;
		}
		
		y[currentNodes-1]=0;
		for (int i=0;i<=(currentNodes-3);i++)
		{
			y[i]=i+1;
		}
		y[currentNodes-2]=currentNodes-1;
						
	}
	
	/**
	 * Starts at the root and follows y until it returns to the root, so it ends only when the
	 * thread is a closed cycle through the root; the initial tree with 4 nodes gives [3,0,1,2].
	 */
	public void createPreorderFromY(TextArea algorithmTextArea)
	{
		
		TList=new LinkedList();
		int node=0;
		int root=currentNodes-1;
		TList.add(new Integer(root));
		node = root;
		while(y[node]!=root){
			node = y[node];
			TList.add(new Integer(node));
		}
		algorithmTextArea.append("--------------------\n");
		algorithmTextArea.append("Tree Preorder : "+utilsObj.incrementListBy1(TList)+"\n");
		}
		
		
		
	
	/**
	 * Console dump of the tree arrays and the per-node and per-arc values.
	 */
	public void displayBigMTree()
	{

		
		System.out.println("p==");
		for (int i=0;i<currentNodes;i++)
	  {
	  	System.out.println(p[i]);
	  }

		System.out.println("t==");
		for (int i=0;i<currentNodes;i++)
	  {
	  	System.out.println(t[i]);
	  }
	  
		System.out.println("d==");
		for (int i=0;i<currentNodes;i++)
	  {
	  	System.out.println(d[i]);
	  }
		System.out.println("y==");
		for (int i=0;i<currentNodes;i++)
	  {
	  	System.out.println(y[i]);
	  }
		System.out.println("x==");
		for (int i=0;i<currentNodes;i++)
	  {
	  	System.out.println(x[i]);
	  }
	  System.out.println("w==");
		for (int i=0;i<currentNodes;i++)
	  {
	  	System.out.println(Wij[i]);
	  }
	  	
	  System.out.println("Xij==");
  	for (int i=0;i<currentArcs;i++)
  	{
  		System.out.println(Xij[i]);
  	}
  	System.out.println("Sij==");
    for (int i=0;i<currentArcs;i++)
    {
  		System.out.println(Sij[i]);
  	}
  	
  	System.out.println("ARCS==");
    for (int i=0;i<currentArcs;i++)
    {
  		System.out.println(arcStartNode[i]+" "+arcTargetNode[i]);
  	}
  	
	}
	
	
	// Lays the tree out level by level (breadth-first), children in preorder.
	public void calculateNodeCoords(int mainScreenWidth, int mainScreenHeight)
	{
	 	int netScreenWidth = 0;
	 	int netScreenHeight = 0;
	  
	  int horzNodeDistance = 0;
	  int vertNodeDistance = 0;

	   	
	  int diameter;
	 
 	  int nodeHorzAdjust = diameter=20;
	  
		int panelTopMargin = 40;
		int panelBottomMargin = 40;
		int panelLeftMargin = 40;
		int panelRightMargin = 40;
			
		
		
    int instanceDepth = depth;
    netScreenWidth=mainScreenWidth - panelLeftMargin - panelRightMargin - 2;
    netScreenHeight=mainScreenHeight - panelTopMargin - panelBottomMargin - 2;

    // A depth below 1 leaves the vertical step at 0, so every row lands on the root's height.
    if (instanceDepth == 1) vertNodeDistance = (netScreenHeight-nodeHorzAdjust)/2;
		if (instanceDepth >= 2) vertNodeDistance = (netScreenHeight-nodeHorzAdjust)/(instanceDepth+1);
		
		
		int xCoord = (netScreenWidth-nodeHorzAdjust)/2 + panelLeftMargin;
		int yCoord = panelTopMargin + diameter/2;
		CenterX[currentNodes-1]=xCoord;
		CenterY[currentNodes-1]=yCoord;
		
		Queue queue = new Queue(currentNodes);
		queue.insert(currentNodes-1);
		int count = 0;
		int node;
		LinkedList childsBelowInPreorder = new LinkedList();
		int child = 0;
		int j=0;
		
		while ( !queue.isEmpty() )
		{
			node = queue.remove();
			
  		// j counts rows already started: the first dequeued node of each depth opens a new row,
  		// while later nodes of the same depth fail the test and continue along the current row.
  		if (d[node]>=j)
  		{System.out.println(d[node]);
  			j++;
  			count = utilsObj.numOfNodesOneLevelBelow(node,currentNodes,d);
  			System.out.println(count);
  			if(count>0)
  			{
  				yCoord = yCoord + vertNodeDistance;
  				// Nodes of a row share the width evenly and start half a slot in, e.g. width 718
  				// with 3 nodes gives slots of 232 and x positions 156, 388 and 620.
  				horzNodeDistance = (netScreenWidth-nodeHorzAdjust)/count;
  				xCoord = horzNodeDistance/2 + panelLeftMargin;
  				
  			}
  		}
  		// Children are placed in preorder and queued, so the next row is filled left to right in
  		// the same order.
  		childsBelowInPreorder = utilsObj.findChildsInPreorder ( TList, node, p );
  		System.out.println(childsBelowInPreorder);
  		Iterator it = childsBelowInPreorder.iterator();
  		while(it.hasNext())
  		{
  			child = ((Integer)it.next()).intValue();
  			
  			CenterX[child]=xCoord;
  			CenterY[child]=yCoord;
  			queue.insert(child);
  			xCoord = xCoord + horzNodeDistance;
  		}
			
			
		}
						
	}
	
	
	/**
	 * Recomputes every arc's end points and midpoint from the current node centres with a fixed
	 * diameter of 20, matching the 20-pixel circles of the tree drawings; call it after the
	 * centres change.
	 */
	public void calculateArcCoords()
	{
		int startNode=-1;
		int endNode=-1;
		Point p1=null;
		Point p2=null;
		Point p3=null;
		Point p4=null;
		int myNodeDiameter = 20;
		for (int i=0;i<currentArcs;i++)
    {		
    	startNode = arcStartNode[i];
    	endNode = arcTargetNode[i];

    	p1= new Point( CenterX[startNode], CenterY[startNode]);
    	p2= new Point( CenterX[endNode], CenterY[endNode]);
    	p3 = new Point();
		  p4 = new Point();
 			utilsObj.calculateIntersectPoints(p1,p2,p3,p4,myNodeDiameter);
 			
		arcStartXCoordinate[i] = (int) p3.getX(); arcStartYCoordinate[i] = (int) p3.getY();
		arcEndXCoordinate[i] = (int) p4.getX(); arcEndYCoordinate[i] = (int) p4.getY();
		arcCenterXCoordinate[i] = (int)( p3.getX()+p4.getX() )/2 ;
		arcCenterYCoordinate[i] = (int)( p3.getY()+p4.getY() )/2 ;
    	
    }	  	 		  					
	}
	
	/**
	 * Draws the tree from the centre coordinates as 20-pixel circles. Arrows are drawn only for
	 * basic arcs, and each Wij and Xij label sits on a white box so it stays readable over lines.
	 * The box for Xij starts h above the baseline and is 3 pixels taller than the font so it also
	 * covers descenders.
	 */
	public void displayBigMTree(Graphics g, Set BasicArcs, Set NonBasicArcs, FontMetrics myFontMetrics)
			 {
				int w=0;
				Color lightSlateGray = new Color(153,153,255);
			   g.setColor (lightSlateGray);
			   for (int i=0; i<currentNodes;i++)
    		 {
  			 		g.fillOval(CenterX[i]-10,CenterY[i]-10, 20, 20);
    			}
    			
    		
			  
			  g.setColor( Color.black);
				for(int i=0;i<=(currentArcs);i++)
				{
				  	if (BasicArcs.contains(new Integer(i)) ) 
				    {
				    			g.setColor(Color.BLACK);
				    			arrowObj.drawTreeArrow(g,arcStartXCoordinate[i] ,arcStartYCoordinate[i],
      		                          	arcEndXCoordinate[i],arcEndYCoordinate[i]);
				    }
				  
				}
				 		

    		int h=myFontMetrics.getHeight();
    		for (int i=0; i<currentNodes;i++)
    		{
						g.setColor( Color.BLACK);	
    				w=myFontMetrics.stringWidth(String.valueOf(i+1));
    				g.drawString(Integer.toString(i+1),(CenterX[i]-w/2),(CenterY[i]+h/4));
    		}
    		for (int i=0; i<=(currentNodes-1);i++ )
				{
						g.setColor(Color.white );
						// The white box is placed 14 pixels left of and 20 pixels above the
						// centre, one pixel wider than the text on each side, matching where the
						// blue Wij value is drawn next.
						g.fillRect(CenterX[i]-14-2,CenterY[i]-20-h,myFontMetrics.stringWidth(String.valueOf(Wij[i]))+2,h + 2);
						g.setColor(Color.blue );
						g.drawString(String.valueOf(Wij[i]),(CenterX[i])-14,(CenterY[i])-20);	
			}
			int x=0;
	    int y=0;
	    for (int i=0; i<currentArcs;i++)
    	{
    		if ( BasicArcs.contains(new Integer(i)) )
      	{
      				x=arcCenterXCoordinate[i];
    					y=arcCenterYCoordinate[i];
    					 w=myFontMetrics.stringWidth(String.valueOf(Xij[i]));
    					g.setColor(Color.white);
    					g.fillRect(x-w/2-2,y-h,w+4,h+3);
    					g.setColor(Color.red);
    					g.drawString(String.valueOf(Xij[i]),x-w/2,y);	
  			}
  		}
		}
		
	/**
	 * Needs TstarList and z to be built: fills the subtree nodes in nodeColor with labels in
	 * labelColor, then rings each stem node in stemColor with a 2-pixel stroke before restoring
	 * the default stroke.
	 */
	public void displayTstarAndPivotStem(Graphics2D g2,FontMetrics myFontMetrics,Color nodeColor,Color labelColor,Color stemColor)
	{ 
		Iterator it = TstarList.iterator();
		int node=-1,w=-1, h=-1;
		while(it.hasNext())
		{
			node = ((Integer)it.next()).intValue();
			g2.setColor(nodeColor);
			g2.fillOval(CenterX[node]-10,CenterY[node]-10, 20, 20);
			g2.setColor(labelColor);
	  	h=myFontMetrics.getHeight();
	  	w=myFontMetrics.stringWidth(String.valueOf(node+1));
	  	g2.drawString(Integer.toString(node+1),(CenterX[node]-w/2),(CenterY[node]+h/4));
	  	
		}
	
	  g2.setStroke(new BasicStroke(2f));
	  g2.setColor(stemColor);
	  for (int i=0;i<z.length;i++)
		{
		  g2.drawOval(CenterX[z[i]]-10,CenterY[z[i]]-10, 20, 20);
		}
	 g2.setStroke(new BasicStroke());
	}
	
	/**
	 * Same drawing with fixed colours (red nodes, white labels, blue stem rings) and antialiasing
	 * switched on; the hint stays on for later drawing on this Graphics.
	 */
	public void displayTstarAndPivotStem(Graphics g,FontMetrics myFontMetrics,Color color)
	{ 
		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON); 
		
		Iterator it = TstarList.iterator();
		int node=-1,w=-1, h=-1;
		while(it.hasNext())
		{
			node = ((Integer)it.next()).intValue();
			g2.setColor(Color.red);
			g2.fillOval(CenterX[node]-10,CenterY[node]-10, 20, 20);
			g2.setColor(Color.white);
	  	h=myFontMetrics.getHeight();
	  	w=myFontMetrics.stringWidth(String.valueOf(node+1));
	  	g2.drawString(Integer.toString(node+1),(CenterX[node]-w/2),(CenterY[node]+h/4));
		}
	
	
	  g2.setStroke(new BasicStroke(2f));
	  g2.setColor(Color.blue);
	  for (int i=0;i<z.length;i++)
		{
		  g2.drawOval(CenterX[z[i]]-10,CenterY[z[i]]-10, 20, 20);
		}
	  
	 g2.setStroke(new BasicStroke(1));
	}
	
					              	
	// Collects the stem nodes from e1 up to f1 by following the predecessors.
	public void createPivotStem(int e1,int f1,TextArea algorithmTextArea)
	{
		int u=d[e1]-d[f1]+1;
		z=new int[u];
		int k=0;
		z[k]=e1;
		int nodeptr=e1;
		while((nodeptr)!=f1)
		{
			nodeptr= p[(nodeptr)];
			z[++k]= nodeptr;
		}
		this.zSet = new LinkedHashSet();
		Set zSetDisplay=new LinkedHashSet();
		for (int i=0;i<u;i++)
		{
			this.zSet.add(new Integer(z[i]));
			zSetDisplay.add((new Integer(z[i]+1)));
		}
		algorithmTextArea.append("--------------------\n");
		algorithmTextArea.append("PIVOT STEM :"+zSetDisplay+"\n");
		algorithmTextArea.append("--------------------\n");
	}
	
	
	/**
	 * Nodes of the cycle that are off the stem gain e when in CPlus and lose e when in CMinus; a
	 * node in both lists ends unchanged. Stem values then shift one step up the stem as the parent
	 * links reverse.
	 */
	public void updateXi(int e,LinkedList CPlus,LinkedList CMinus,TextArea algorithmTextArea)
	{
		Set C = new HashSet();
		Set CDisplay = new HashSet();
		C.addAll(CPlus);
		C.addAll(CMinus);
		Iterator itr = C.iterator();
		int node=-1;
		while (itr.hasNext())
		{
			 node = ((Integer)itr.next()).intValue();
			 CDisplay.add(new Integer(node+1));
		}
		algorithmTextArea.append("Cycle: "+CDisplay+"\n");
		algorithmTextArea.append("--------------------\n");
		algorithmTextArea.append("UPDATE X(i) for Nodes, E = "+e+"\n");

		for (int i=0;i<currentNodes;i++)
		{
		 	if(C.contains(new Integer(i)))
			{
				if(zSet.contains(new Integer(i))) {}
				else
				{
				  if(CPlus.contains(new Integer(i)))
				  {
					  x[i] = x[i]+e;
					  algorithmTextArea.append("x'["+(i+1)+"]="+x[i]+"\n");
				  }
				  
				  if(CMinus.contains(new Integer(i)))
				  {
					  x[i] = x[i]-e;
					  algorithmTextArea.append("x'["+(i+1)+"]="+x[i]+"\n");
				  }
            }
		  }
	  }
	  // Walking from the top of the stem down means x[z[i-1]] is read before it is overwritten,
	  // e.g. z={5,3,1}, x[5]=4, x[3]=2, e=2, 3 in CMinus and 5 in CPlus give x[1]=0, x[3]=6 and
	  // x[5]=2. If z[i-1] is in neither list, x[z[i]] keeps its value.
	  if(zSet.size() >= 2)
	  {
	  	for(int i=zSet.size()-1;i>=1;i--)
		  {
		    node=z[i-1];
			  if(CPlus.contains(new Integer(node)))
			  {
			  	x[z[i]]=x[node]+e;
			  }
			  if(CMinus.contains(new Integer(z[i-1]) ) )
			 { 
			   
			  			x[z[i]]=x[node]-e;
			  			
			  }
	  			
			  
			  algorithmTextArea.append("x'["+(z[i]+1)+"]="+x[z[i]]+"\n");
  
		  }
		  node=z[0];
	  	x[node]=e;
	  	algorithmTextArea.append("x'["+(node+1)+"]="+x[node]+"\n");
		}
		if(zSet.size() == 1)
		{
			node=z[0];
			x[node]=e;
			algorithmTextArea.append("x'["+(node+1)+"]="+x[node]+"\n");
		}	
		algorithmTextArea.append("--------------------\n");
	}
	

	/**
	 * Finds each cycle node's arc through findArcAboveNodeI, which reads p and t, so this must run
	 * before updateP and updateT change them. The root must not be in the cycle, since its t of -1
	 * yields arc -1. The arc from G to H gains e last.
	 */
	public void updateXij(int e,LinkedList CPlus,LinkedList CMinus,TextArea algorithmTextArea,int G,int H)
	{
		Set C = new LinkedHashSet();
		C.addAll(CPlus);
		C.addAll(CMinus);
		algorithmTextArea.append("UPDATE X(ij) for Arcs, E = "+e+"\n");
		int arc=-1, start=-1, target=-1;
			for (int i=0;i<currentNodes;i++)
			{
				if(C.contains(new Integer(i)))
				{
					arc = findArcAboveNodeI(i);
					start = arcStartNode[arc];
					target = arcTargetNode[arc];
					if(CPlus.contains(new Integer(i)))
					{
					  Xij[arc] = Xij[arc]+e;
					  algorithmTextArea.append("Xij'["+(start+1)+","+(target+1)+"]="+Xij[arc]+"\n");
					}
					  
					if(CMinus.contains(new Integer(i)))
					{
					  Xij[arc] = Xij[arc]-e;
					  algorithmTextArea.append("Xij'["+(start+1)+","+(target+1)+"]="+Xij[arc]+"\n");
					}
				}
			}
			arc=utilsObj.findArcNumberFromStartAndTargetNodes(G,H,nodeArcMatrix,currentNodes,currentArcs);
			   start = arcStartNode[arc];
			   target = arcTargetNode[arc];
			Xij[arc] = Xij[arc]+e;
			algorithmTextArea.append("Xij'["+(start+1)+","+(target+1)+"]="+Xij[arc]+"\n");
	}
	// t[i]==0: the arc points down from p[i] to i; t[i]==1: it points up from i to p[i].
	public int findArcAboveNodeI(int i)
	{
		int arc=-1;
		if(t[i]==0)
		{
			arc=utilsObj.findArcNumberFromStartAndTargetNodes(p[i],i,nodeArcMatrix,currentNodes,currentArcs);
		}
		if(t[i]==1)
		{
			arc=utilsObj.findArcNumberFromStartAndTargetNodes(i,p[i],nodeArcMatrix,currentNodes,currentArcs);
		}
		return arc;
	}

	/**
	 * Walks the thread from f1 while nodes are deeper than f1, which collects exactly f1's subtree
	 * in preorder, e.g. thread f1(depth 1), a(2), b(3), c(1) gives [f1, a, b]. The walk ends at
	 * the root at the latest, since its depth 0 is never greater.
	 */
	public void createTstarList(int f1,TextArea algorithmTextArea)
	{	
		TstarList = new LinkedList();	
		LinkedList TstarListDisplay = new LinkedList();
		algorithmTextArea.append("--------------------\n");
		algorithmTextArea.append("Nodes in T*:\n");
		int k = f1;
		TstarList.add(new Integer(k));
		k = y[k];
		while(d[k]>d[f1])
		{
		  TstarList.add(new Integer(k));
		  k = y[k];
		}
		TstarListDisplay = utilsObj.incrementListBy1(TstarList);
		algorithmTextArea.append("--------------------\n");
		algorithmTextArea.append("T* = "+TstarListDisplay+"\n");
	}
	
	
	/**
	 * Only nodes of TstarList change, by +delta when leavingArcIsUp is true and by -delta
	 * otherwise; all other nodes keep their Wij.
	 */
	public void updateWij(int delta,boolean leavingArcIsUp,TextArea algorithmTextArea)
	{	
	
		algorithmTextArea.append("--------------------\n");
		algorithmTextArea.append("UPDATE W(i) for Tree Nodes:\n");
		algorithmTextArea.append("ä= "+delta+" , ");
		algorithmTextArea.append("T* = "+utilsObj.incrementListBy1(TstarList)+"\n");
		if(leavingArcIsUp)
			algorithmTextArea.append("Wi(T')= Wi(T)+ä\n");
		else
			algorithmTextArea.append("Wi(T')= Wi(T)-ä\n");
		algorithmTextArea.append("--------------------\n");

		Iterator itr=TstarList.iterator();
		int node=-1;
		while(itr.hasNext())
		{
		 node = ((Integer)itr.next()).intValue();
		 if(leavingArcIsUp)
		 {
		  algorithmTextArea.append("Wij["+(node+1)+"]="+Wij[node]+"==>");
		  Wij[node]=Wij[node]+delta;
		  algorithmTextArea.append("Wij'["+(node+1)+"]="+Wij[node]+"\n");
		 }
		 else
		 {
		  algorithmTextArea.append("Wij["+(node+1)+"]="+Wij[node]+"==>");
		  Wij[node]=Wij[node]-delta;
		  algorithmTextArea.append("Wij'["+(node+1)+"]="+Wij[node]+"\n");
		 }
		}
		
	}
	

	/**
	 * Splits all nodes into TstarList and the rest, with Tg the subtree when leavingArcIsUp is
	 * true and the rest otherwise. Arcs from Tg to Th lose delta and arcs from Th to Tg gain it,
	 * e.g. delta 3 turns 10 into 7 or 13. Arcs with both ends on one side are untouched.
	 */
	public void updateSij(int delta,boolean leavingArcIsUp,TextArea algorithmTextArea)
	{	
		Set Tset = new LinkedHashSet();	
		for(int i=0;i<currentNodes;i++)
			Tset.add(new Integer(i));
		Set TSetminusTstarSet = new LinkedHashSet();
		TSetminusTstarSet.addAll(Tset);
		TSetminusTstarSet.removeAll(TstarList);
		Set TgSet=new LinkedHashSet();
		Set ThSet=new LinkedHashSet();
		if(leavingArcIsUp)
		{
			TgSet.addAll(TstarList);
			ThSet.addAll(TSetminusTstarSet);
		}
		else
		{
		 	ThSet.addAll(TstarList);
			TgSet.addAll(TSetminusTstarSet);	
		}
		algorithmTextArea.append("--------------------\n");
		algorithmTextArea.append("UPDATE S(ij) for Arcs:\n");
		algorithmTextArea.append("Tg ="+utilsObj.incrementLinkedHashSetBy1(TgSet)+"\n");
		algorithmTextArea.append("Th ="+utilsObj.incrementLinkedHashSetBy1(ThSet)+"\n");
	    algorithmTextArea.append("ä= "+delta+"\n");
		

		Set ArcsSetFromTgToTh = new HashSet();
		ArcsSetFromTgToTh=computeSetOfArcs(TgSet,ThSet);
		algorithmTextArea.append("[Tg,Th] Sij(T')=Sij(T) - ä\n");
		algorithmTextArea.append("--------------------\n");
		updateSijForArcsInThisSet(ArcsSetFromTgToTh,-delta,algorithmTextArea);

			
		Set ArcsSetFromThToTg = new HashSet();
		ArcsSetFromThToTg=computeSetOfArcs(ThSet,TgSet);
		algorithmTextArea.append("--------------------\n");
		algorithmTextArea.append("[Th,Tg] Sij(T')=Sij(T) + ä\n");
		algorithmTextArea.append("--------------------\n");
		updateSijForArcsInThisSet(ArcsSetFromThToTg,delta,algorithmTextArea);
		
	}
	
	/**
	 * Collects every arc starting in A and ending in B, including each of several parallel arcs.
	 */
	public Set computeSetOfArcs(Set A,Set B)
	{
		Set resultSet = new HashSet();
		for (int i=0;i<currentArcs;i++)
		{
			if(A.contains(new Integer(arcStartNode[i]))&
			   	 B.contains(new Integer(arcTargetNode[i]))
			   	 )
			  resultSet.add(new Integer(i));
		}
		return resultSet;
	}
	
	/**
	 * Adds delta as given, so callers pass a negative value to subtract; HashSet iteration means
	 * the logged order is not fixed.
	 */
	public void updateSijForArcsInThisSet(Set A,int delta,TextArea algorithmTextArea)
	{
		
		Iterator itr = (Iterator)A.iterator();
		int arc=-1,startNode=-1,targetNode=-1;
		while(itr.hasNext())
		{
		  arc=((Integer)itr.next()).intValue();
		  startNode=arcStartNode[arc];
		  targetNode=arcTargetNode[arc];
		  algorithmTextArea.append("Sij["+(startNode+1)+","+(targetNode+1)+"]="+Sij[arc]+"==>");
		  Sij[arc]=Sij[arc]+delta;
		  algorithmTextArea.append("Sij'["+(startNode+1)+","+(targetNode+1)+"]="+Sij[arc]+"\n");
		}
	}
	
	/**
	 * Reverses the parent links along the stem: every stem node except z[0] takes the node below
	 * it on the old stem, and z[0] takes e2, e.g. z={5,3,1} gives p[3]=5, p[1]=3 and p[5]=e2. The
	 * search for l always succeeds because z entries are distinct and i is in zSet.
	 */
	public void updateP(int e2,TextArea algorithmTextArea)
	{
		algorithmTextArea.append("--------------------\n");
		algorithmTextArea.append("UPDATE P(i) for Nodes:\n");
		for(int i=0;i<currentNodes;i++)
		{
			if(zSet.contains(new Integer(i)))
			{		
		   if(i!=z[0])
			 {
				int l = -1;
		    for (int k=1; k<z.length; k++)
		    {
		    	if(i==z[k]) 	
		    	{									
		        l=k; break; 
		      }
		    }
		    
		    p[z[l]] = z[l-1];
			  algorithmTextArea.append("p'["+(z[l]+1)+"]="+(p[z[l]]+1)+"\n");
		  }
		  else
		  { 
		    p[i] = e2;
			  algorithmTextArea.append("p'["+(i+1)+"]="+(p[i]+1)+"\n");
		  }
	    }
	  }
	}

	/**
	 * Each stem node above z[0] takes the opposite of the old t of the node below it: once that
	 * node becomes its parent, an arc that pointed up into it now points down from the new parent.
	 * Going from the top down reads t[z[i-1]] before it is rewritten. z[0] gets 1 when
	 * leavingArcIsUP is true and 0 otherwise.
	 */
	public void updateT(boolean leavingArcIsUP,TextArea algorithmTextArea)
	{
		algorithmTextArea.append("--------------------\n");
		algorithmTextArea.append("UPDATE T(i) for Nodes:\n");
	  if(zSet.size()>=2) 
		{
			for(int i=(zSet.size()-1);i>=1;i--)
			{			
				  if(t[z[i-1] ]==1)
		    	{													
		        t[ z[i] ]=0;
		    	}
		      if(t[ z[i-1] ]==0)
		      {													
		        t[ z[i] ]=1;
		      }

			  algorithmTextArea.append("t'["+(z[i]+1)+"]="+t[z[i] ]+"\n");
	  	}
	  	if(leavingArcIsUP==false) 
		  {
		    t[z[0]]=0;
		  }
		  else 
			  t[z[0]]=1;
		  algorithmTextArea.append("t'["+(z[0]+1)+"]="+t[z[0]]+"\n");
		}
		if(zSet.size()==1)
    {
    	if(leavingArcIsUP==false) 
		  {
		    t[z[0]]=0;
		  }
		  else 
			  t[z[0]]=1;
			algorithmTextArea.append("t'["+(z[0]+1)+"]="+t[z[0]]+"\n");
    }
	}

	
	/**
	 * Builds the pieces in stem order from a fresh copy of TstarList, so Y[0] takes e1's part
	 * first and each later piece gets only nodes the earlier ones left. Must run before updateD,
	 * because createYi compares the old depths.
	 */
	public void createThreadsYiForEachNodeInZ(int e1,int f1,TextArea algorithmTextArea)
	{ 	 	
		TstarListCopy=new LinkedList();
		TstarListCopy.addAll(TstarList);
	  int u=d[e1]-d[f1]+1;
	  Yi=new LinkedList[u];
	  algorithmTextArea.append("--------------------\n");
		algorithmTextArea.append("Threads Yi for Stem Nodes:\n");
		for(int i=0;i<u;i++)
		{
			Yi[i]=new LinkedList();
			createYi(Yi[i],i);
			algorithmTextArea.append("Y["+(i+1)+"]: "+utilsObj.incrementListBy1(Yi[i])+"\n");
		}	
		algorithmTextArea.append("--------------------\n");
		}
		
	// Takes z[i] and the following nodes of the remaining T* copy that lie deeper than z[i].
	public void createYi(LinkedList list,int i)
	{	
		int k=z[i];
		list.add(new Integer(k));
		k=findNodeAfterKInTstarListCopy(k);
		if(k!=-1)
		{
			while(d[k]>d[z[i]])
			{
		 	  list.add(new Integer(k));
		 	  k=findNodeAfterKInTstarListCopy(k);
		 	  if ( k==-1 ) break;
			}
		}
		TstarListCopy.removeAll(list);
	}
		
	/**
	 * Returns the entry after the first occurrence of nodeK in the copy, or -1 when nodeK is
	 * absent or last.
	 */
	public int findNodeAfterKInTstarListCopy(int nodeK)
	{
		for (int i=0;i<TstarListCopy.size();i++)
		{	
			if ( (((Integer)TstarListCopy.get(i)).intValue()==nodeK) && (i<=(TstarListCopy.size()-2)) )
				return (((Integer)TstarListCopy.get(i+1)).intValue());
		}
		return -1;

	}
		
	
	/**
	 * Every node of piece i shifts by f+2*i, e.g. f=-1 gives -1 for Y[0], +1 for Y[1] and +3 for
	 * Y[2].
	 */
	public void updateD(int f,TextArea algorithmTextArea)
	{	
		algorithmTextArea.append("UPDATE D(i) for Nodes in Yi:\n");
		int node=-1;
		for (int i=0;i<Yi.length;i++)
		{
			for(int j =0;j<Yi[i].size();j++)
			{
				node=((Integer)Yi[i].get(j)).intValue();
				d[node]=d[node]+f+2*i;
				algorithmTextArea.append("d'["+(node+1)+"]= "+d[node]+"\n");
			}
		}

	}
	
	
	/**
	 * Vi takes the last node of each piece. For i >= 1, LYi, Xi, RYi and Ui split piece i around
	 * the position of z[i-1] in TstarList; piece 0 is not split. Every piece holds at least z[i],
	 * so LYi[i] is never empty, but RYi[i] may be.
	 */
	public void createViLYiXiRYiUi(TextArea algorithmTextArea)
	{
		Vi=new int[Yi.length];
		LYi=new LinkedList[Yi.length];
		Xi=new int[Yi.length];
		RYi=new LinkedList[Yi.length];
		Ui=new int[Yi.length];
		
		algorithmTextArea.append("--------------------\n");
		algorithmTextArea.append("Find Vi ,LYi, Xi,RYi, Ui:\n");
		for(int i=0;i<Yi.length;i++)
		{
		  Vi[i]=((Integer)Yi[i].getLast()).intValue();
		  algorithmTextArea.append("Vi["+(i+1)+"]= "+(Vi[i]+1)+"\n");
		}	
		LYi[0]=null;
	  Xi[0]=0;
	  RYi[0]=null;
  	Ui[0]=0;
		for(int i=1;i<Yi.length;i++)
		{
			LYi[i]=new LinkedList();
			
			findLeftList(LYi[i],Yi[i],i);
			algorithmTextArea.append("LYi["+(i+1)+"]= "+utilsObj.incrementListBy1(LYi[i])+"\n");
			if(LYi[i].size()>0){
			  Xi[i]=((Integer)LYi[i].getLast()).intValue();
			  algorithmTextArea.append("Xi["+(i+1)+"]= "+(Xi[i]+1)+"\n");
		  }
			RYi[i]=new LinkedList();
			findRightList(RYi[i],Yi[i],i);
			algorithmTextArea.append("RYi["+(i+1)+"]= "+utilsObj.incrementListBy1(RYi[i])+"\n");
			if(RYi[i].size()>0){
				Ui[i]=((Integer)RYi[i].getFirst()).intValue();
				algorithmTextArea.append("Ui["+(i+1)+"]= "+(Ui[i]+1)+"\n");
			}
		}
						
	}
	
	
	/**
	 * The first node of the piece (z[i]) is always kept; the rest are kept only if they come
	 * before z[i-1] in TstarList.
	 */
	public void findLeftList(LinkedList LYi,LinkedList Yi,int i)
	{
		int node=-1;
		if(Yi.size()>0){	
		  node = ((Integer)Yi.getFirst()).intValue();
		  LYi.add(new Integer(node));
		  for(int k=1;k<Yi.size();k++)
		  {
			 node = ((Integer)Yi.get(k)).intValue();
			 if(thisNodeIsBeforeZiminus1InY(node,i))
			 {
				LYi.add(new Integer(node));
			 }
		  }	
	  }
	}
	
	/**
	 * Positions come from TstarList, not from the piece; a node absent from TstarList gets index
	 * -1 and so counts as before.
	 */
	public boolean thisNodeIsBeforeZiminus1InY(int node,int i)
	{
		boolean result=false;
		if( TstarList.indexOf(new Integer(node)) < TstarList.indexOf(new Integer(z[i-1]) ) ) result=true;
		return result;
	}
	
	/**
	 * Unlike findLeftList, the first node is tested as well.
	 */
	public void findRightList(LinkedList RYi,LinkedList Yi,int i)
	{
		int node=-1;
		if(Yi.size()>0){	
		  for(int k=0;k<Yi.size();k++)
		  {
			  node = ((Integer)Yi.get(k)).intValue();
			  if(thisNodeIsAfterZiminus1InY(node,i))
			{
				 RYi.add(new Integer(node));
	 		  }
		  }	
	  }
	}
	
	/**
	 * A node absent from TstarList gets index -1 and so is never after.
	 */
	public boolean thisNodeIsAfterZiminus1InY(int node,int i) 
	{
		boolean result=false;
		if( TstarList.indexOf(new Integer(node)) > TstarList.indexOf(new Integer(z[i-1]) ) ) result = true;
		return result;
	}
	
	
	/**
	 * J is the first index whose thread successor is f1 and keeps its previous value if none is
	 * found. V is the node just past the subtree, and B is y[e2].
	 */
	public void findNodesJandVandB(int e2,int f1,TextArea algorithmTextArea)
	{

		algorithmTextArea.append("--------------------\n");
		for(int i=0;i<y.length;i++)
		{
			if ( y[i]==f1 )
			{
				J=i; 
				break;
			}
		}
		algorithmTextArea.append("J = "+(J+1)+" \n");
		int lastNodeInTstarSet = ((Integer)TstarList.getLast()).intValue();
		V=y[lastNodeInTstarSet];
		algorithmTextArea.append("V = "+(V+1)+" \n");
		
		for(int i=0;i<y.length;i++)
		{
			if(i==e2) 
			{
				B=y[i];
				break;
			}
		}
		algorithmTextArea.append("B = "+(B+1)+" \n");
		
	}

	
	// Relinks the preorder thread y after the pivot.
	public void updateY(int e2,int e1)
	{
		
			y[J]=V;
			for(int i=0;i<=(Vi.length-2);i++)
			{
				y[Vi[i]]=z[i+1];
			}
	
			y[Vi[Vi.length-1]] = y[e2]; 
			
							
			if(e2==J) y[Vi[Vi.length-1]] = V; 
			for (int i=1;i<RYi.length;i++)
			{
				if(RYi[i].size()>0)
				y[Xi[i]]=Ui[i];
			}
			y[e2]=e1;
	}

	
	/**
	 * Call before recomputing node centres so displayPreviousBigMTree still has the old layout.
	 */
	public void savePreviousNodeCoordinates(){
		System.arraycopy(CenterX,0,this.previousCenterX,0,currentNodes);
		System.arraycopy(CenterY,0,this.previousCenterY,0,currentNodes);
	}
	/**
	 * Call before calculateArcCoords for the same reason.
	 */
	public void savePreviousArcCoordinates(){
		System.arraycopy(arcStartXCoordinate,0,this.previousArcStartXCoordinate,0,currentArcs);
		System.arraycopy(arcStartYCoordinate,0,this.previousArcStartYCoordinate,0,currentArcs);
		System.arraycopy(arcEndXCoordinate,0,this.previousArcEndXCoordinate,0,currentArcs);
		System.arraycopy(arcEndYCoordinate,0,this.previousArcEndYCoordinate,0,currentArcs);
		System.arraycopy(arcCenterXCoordinate,0,this.previousArcCenterXCoordinate,0,currentArcs);
		System.arraycopy(arcCenterYCoordinate,0,this.previousArcCenterYCoordinate,0,currentArcs);
	}
	
	/**
	 * For each cycle node, finds the arc to its parent through t and p, redraws it green with a
	 * 1.8-pixel stroke and its Xij label, and repaints the Wij labels of the node and its parent.
	 * A node listed in both lists is drawn twice, and a root entry with t of -1 would reuse the
	 * previous arc index.
	 */
	public void displayArcsInCycle(FontMetrics myFontMetrics,Graphics2D g2d,LinkedList CPlus,LinkedList CMinus)
	{
	 	g2d.setStroke(new BasicStroke(1.8f));
	  LinkedList Cycle = new LinkedList();
	 	int node=-1,arc=-1,x=0,y=0,w=0,h=myFontMetrics.getHeight();
	 	Cycle.addAll(CPlus);
	 	Cycle.addAll(CMinus);
	 	Iterator itr = Cycle.iterator();
		while(itr.hasNext())
		{
			node = ((Integer)itr.next()).intValue();
			if (t[node] == 1) arc = utilsObj.findArcNumberFromStartAndTargetNodes(node,p[node],
     				   		                                             nodeArcMatrix,currentNodes,currentArcs);
			if (t[node] == 0) arc =utilsObj.findArcNumberFromStartAndTargetNodes(p[node],node,
     		                                                               nodeArcMatrix,currentNodes,currentArcs);

			g2d.setColor(Color.green);
     	arrowObj.drawTreeArrow(g2d,arcStartXCoordinate[arc] ,arcStartYCoordinate[arc],
     		                         arcEndXCoordinate[arc],arcEndYCoordinate[arc]);
			x = arcCenterXCoordinate[arc];
	    y = arcCenterYCoordinate[arc];
	    
	  	displayUtilsObj.drawBlankRectForArcCost(Xij[arc],arc,myFontMetrics,x,y,g2d);
	  	
	    w = myFontMetrics.stringWidth(String.valueOf(Xij[arc]));
			g2d.setColor(Color.red);
			g2d.drawString(String.valueOf(Xij[arc]),x-w/2,y);
			g2d.setColor(Color.white);
			g2d.fillRect(CenterX[node]-14-2,CenterY[node]-20-h,
			               myFontMetrics.stringWidth(String.valueOf(Wij[node]))+2,h + 2);
			g2d.fillRect(CenterX[p[node]]-14-2,CenterY[p[node]]-20-h,myFontMetrics.stringWidth(String.valueOf(Wij[p[node]]))+2,h + 2);
			
			g2d.setColor(Color.blue);
			g2d.drawString(String.valueOf(Wij[node]),CenterX[node]-14,CenterY[node]-20);
			g2d.drawString(String.valueOf(Wij[p[node]]),CenterX[p[node]]-14,CenterY[p[node]]-20);
		}
		g2d.setStroke(new BasicStroke());
		g2d.setColor(Color.black);
	}

	/**
	 * Passes the arc's tail first: the child for t of 1, the parent for t of 0. CPlus nodes get
	 * '+' and CMinus nodes get '-'.
	 */
	public void drawPlusOrMinus(Graphics g,LinkedList CPlus,LinkedList CMinus,Font myDrawFont)
	{ 
		
		int node=-1;	
		Iterator itr = CPlus.iterator();
		while(itr.hasNext())
		{
		 node = ((Integer)itr.next()).intValue();
		 if (t[node] == 1)
	   {arrowObj.drawPlusOrMinus('+',g,CenterX[node],CenterY[node],
	    														 CenterX[p[node]],CenterY[p[node]],myDrawFont);
	   }

	   if (t[node] == 0)
	   {arrowObj.drawPlusOrMinus('+',g,CenterX[p[node]],CenterY[p[node]],
	    														 CenterX[node],CenterY[node],myDrawFont);
	   }		
		}		
		itr = CMinus.iterator();
		while(itr.hasNext())
		{
		 node = ((Integer)itr.next()).intValue();
		 if (t[node] == 1)
	   {arrowObj.drawPlusOrMinus('-',g,CenterX[node],CenterY[node],
	    														 CenterX[p[node]],CenterY[p[node]],myDrawFont);
	   }

	   if (t[node] == 0)
	   {arrowObj.drawPlusOrMinus('-',g,CenterX[p[node]],CenterY[p[node]],
	    														 CenterX[node],CenterY[node],myDrawFont);
	   }
	  }	
	}

    /**
     * Needs TstarList built; the result feeds displayPreviousBigMTree.
     */
    public void findArcsInTStar(Set BasicArcs)
    {
			tStarArcs = new LinkedList();
			int arc = -1;
			int startNode,targetNode;
			Iterator it = BasicArcs.iterator();
			while (it.hasNext())
			{
				arc = ((Integer)it.next()).intValue();
				startNode = arcStartNode[arc];
				targetNode = arcTargetNode[arc];
				if( (TstarList.contains(new Integer(startNode))) & 
						(TstarList.contains(new Integer(targetNode)))
					) 	tStarArcs.add(new Integer(arc)); 
			}
			
		}
		
	/**
	 * Redraws the old layout for everything outside the moving subtree: nodes not in TstarList and
	 * basic arcs outside tStarArcs, except the entering arc. Labels show the current Wij and Xij
	 * at the previous positions. Shape antialiasing is switched on and text antialiasing off.
	 */
	public void displayPreviousBigMTree(Graphics2D g,Set BasicArcs,Set NonBasicArcs,int entering,FontMetrics myFontMetrics)
	{   
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);	
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING , RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);	
		
		
		int w = 0;
		Color lightSlateGray = new Color(153,153,255);
	  g.setColor (lightSlateGray);
	  
	  
	  for (int i=0; i<currentNodes;i++)
    {
    	if ( !TstarList.contains (new Integer(i)) )
    		{
  			 	g.fillOval(previousCenterX[i]-10,previousCenterY[i]-10, 20, 20);
  			 	
    			
  		}
		}
    		
	  g.setColor( Color.black);
		for(int i=0;i<=(currentArcs);i++)
		{
		  	if ( (BasicArcs.contains(new Integer(i)) ) & (!tStarArcs.contains(new Integer(i))) 
		  		  	   & (i!=entering)) 
		    {
		    		g.setColor(Color.BLACK);
		    		arrowObj.drawTreeArrow(g,previousArcStartXCoordinate[i] ,previousArcStartYCoordinate[i],
      		                          	previousArcEndXCoordinate[i],previousArcEndYCoordinate[i]);
      	}
		}

	
		int h=myFontMetrics.getHeight();
    	for (int i=0; i<currentNodes;i++)
    	{ 
    		
    		if ( !TstarList.contains (new Integer(i)) )
    		{
						g.setColor( Color.BLACK);
						w=myFontMetrics.stringWidth(String.valueOf(i+1));
						g.drawString(Integer.toString(i+1),(previousCenterX[i]-w/2), (previousCenterY[i]+h/4));  					 
    				
				}
   		}
    	for (int i=0; i<=(currentNodes-1);i++ )
			{
				if ( !TstarList.contains (new Integer(i)) )
				{ 
						g.setColor(Color.white );
						g.fillRect(previousCenterX[i]-14-2,
											 previousCenterY[i]-20-h,
											 myFontMetrics.stringWidth(String.valueOf(Wij[i]))+2, h + 2);
						g.setColor(Color.blue );			 						 						 
						g.drawString(String.valueOf(Wij[i]),(previousCenterX[i])-14,(previousCenterY[i])-20);									 
				}
			}
			int x=0;
	    int y=0;
	    for (int i=0; i<currentArcs;i++)
    	{
    		
    		if ( (BasicArcs.contains(new Integer(i)) ) & (!tStarArcs.contains(new Integer(i))) 
    			 & (i!=entering) ) 
      	{
      				x=previousArcCenterXCoordinate[i];
    					y=previousArcCenterYCoordinate[i];
    					 w=myFontMetrics.stringWidth(String.valueOf(Xij[i]));
    					
    					g.setColor(Color.white);
    					g.fillRect((x-w/2)-2,y-h,w+4,h+3);
    					
    					g.setColor(Color.red);
    					g.drawString(String.valueOf(Xij[i]),x-w/2,y);
    					
  			}
  		}
		}
	
}
