import java.applet.Applet;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

/**
 * Graph is kept in fixed-size parallel arrays; node data is valid for 0..currentNodes-1 and arc
 * data for 0..currentArcs-1, so every per-arc or per-node array must be shifted together on
 * delete.
 */
public class GraphAlgorithmsV1_18 extends Applet{

	static final int MAX_nodes = 15, MAX_arcs = 28;

    Utils utilsObj = new Utils();
    DisplayUtils displayUtilsObj = new DisplayUtils();
    Arrow arrowObj = new Arrow();
    
    //...................................GRAPH ARCHITECTURE DATA STRUCTURES...................................
    int Adjacency[][] = new int[MAX_nodes][MAX_nodes];  // ADJACENCY MATRIX
    /**
     * Rows are nodes and columns are arcs; for a directed arc the start node holds 1 and the
     * target holds -1, for an undirected edge both ends hold 1.
     */
    int nodeArcMatrix[][] = new int[MAX_nodes][MAX_arcs];
    int CoordinateX[] = new int[MAX_nodes];
    int CoordinateY[] = new int[MAX_nodes];
    int CenterX[] = new int[MAX_nodes];
    int CenterY[] = new int[MAX_nodes];
    Color nodeColors[] = new Color[MAX_nodes];
    int nodeSupplies[] = new int[MAX_nodes]; // $$$$$$$$$$$$$$$$$$$$$$$$$$ TRANSPORTATION $$$$$$$$$$$$$$$$$$$$$$$$$$$$
    int inDegree[] = new int[MAX_nodes]; // 0....(currentNodes - 1)
    int arcOrder[] = new int[MAX_arcs];
    Color arcColors[] = new Color[MAX_arcs];
    int arcCenterXCoordinate[] = new int[MAX_arcs];
    int arcCenterYCoordinate[] = new int[MAX_arcs];
    int arcStartXCoordinate[] = new int[MAX_arcs];
    int arcStartYCoordinate[] = new int[MAX_arcs];
    int arcEndXCoordinate[] = new int[MAX_arcs];
    int arcEndYCoordinate[] = new int[MAX_arcs];
    int arcCosts[] = new int[MAX_arcs]; // 0..(currentArcs - 1)
    int arcStartNode[] = new int[MAX_arcs];
    int arcTargetNode[] = new int[MAX_arcs];
    int currentNodes, currentArcs;
    Label message;

    boolean displayGraph = false, inNodeDelete = false, theGraphIsDirected = false, theGraphIsUndirected = false;
    String currentTool = "";
    //................................END GRAPH ARCHITECTURE DATA STRUCTURES.................................
    
    static int myNodeDiameter;

    // Panel class called MyPanel to do drawing on
    //********************BEGIN GRAPH DRAW AND AREA****************
    class MyPanel extends Panel implements Runnable {
    	FontMetrics myFontMetrics;
    
    public void displayGraph (Graphics g){  
        int gstringHeight = 0, gstringWidth = 0;
              
        //DISPLAYING THE NODES - circles
        for (int i = 0; i < currentNodes; i++) {
            g.setColor(nodeColors[i]);
             g.fillOval(CoordinateX[i], CoordinateY[i], myNodeDiameter, myNodeDiameter);
            g.setColor(Color.black);
            gstringHeight = myFontMetrics.getHeight();
            gstringWidth = myFontMetrics.stringWidth(String.valueOf(i + 1));
            // Labels are 1-based; subtracting half the width and adding a quarter of the height
            // puts the number roughly centered in the circle.
            g.drawString (Integer.toString (i + 1), CenterX [i] - (gstringWidth / 2), CenterY [i] + (gstringHeight / 4));
        }
       
        //DISPLAYING THE ARCS
        for (int i = 0; i < currentArcs; i++) {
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
      	    for (int i = 0; i <= currentNodes - 1; i++) {
      	    	 displayUtilsObj.drawBlankRectForNodeSupply(nodeSupplies[i], i, this.myFontMetrics, CoordinateX, CoordinateY, g);
      	    	 
    	     	 g.setColor(Color.blue);
      	    	 g.drawString(String.valueOf(nodeSupplies[i]), CoordinateX[i]-4,CoordinateY[i]-8);
    	    }
        }//END DISPLAYING NODES SUPPLY

               //DISPLAYING THE EDGE COST
        g.setColor(Color.red);
        if ((theGraphIsUndirected & currentTool != "dfs") & 
            (currentTool != "bfs") &
            (currentTool != "topo")){
       	    for (int i = 0; i <= currentArcs - 1; i++) {
       	    	 displayUtilsObj.drawBlankRectForArcCost(arcCosts[i],i,this.myFontMetrics,arcCenterXCoordinate[i], arcCenterYCoordinate[i], g);
                 
                 // The color is set again because the helper before it draws with the same
                 // Graphics.
                 g.setColor(Color.red);
                 g.drawString(String.valueOf(arcCosts[i]), arcCenterXCoordinate[i],arcCenterYCoordinate[i]);
     	    }
         }
        if ((theGraphIsDirected & currentTool != "dfs") &
             (currentTool != "bfs") &
             (currentTool != "topo")){
        	for (int i=0; i<= currentArcs - 1; i++){
        		// When the reverse arc also exists, both arcs would share a center, so this label
        		// moves to the midpoint of center and end, e.g. center (100,60) and end (140,80)
        		// give (120,70).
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
                
         // With no nodes the label keeps its previous text.
         if (currentNodes > 0) {//displaying graph info -nodes and arcs
           message.setText("THE GRAPH HAS "+ Integer.toString(currentNodes)+
                " NODES" + " AND " +  Integer.toString(currentArcs) + " ARCS/EDGES"+ 
                "    >> MAXIMUM (N,A)=("+MAX_nodes+","+MAX_arcs+") <<");  
           }     
    } //$$$$end of displayGraph method

    public void deleteArc (Graphics g, int arcNumber) {
                  
        if (theGraphIsDirected) {
          // Adjacency must be cleared before the arc arrays shift, while arcStartNode[arcNumber]
          // still names this arc.
          Adjacency [arcStartNode[arcNumber] ][arcTargetNode[arcNumber] ] = 0;           
          inDegree[arcTargetNode[arcNumber]]--; //arc deleted - inDegree changed       
        }

        if (theGraphIsUndirected) {
          Adjacency[arcStartNode[arcNumber]] [arcTargetNode[arcNumber] ] = 0; 
          Adjacency[arcTargetNode[arcNumber] ] [arcStartNode[arcNumber]] = 0; 
        }
                  
        // The delete helpers get the count before currentArcs is decremented.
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

        // currentArcs - 1 is passed, the last valid arc index after the delete.
        utilsObj.sortArcsAccordingToAdjacency(currentNodes, currentArcs - 1, Adjacency, arcOrder, arcStartNode, arcTargetNode);

                        
        clear();
        displayGraph (g);

    }//End deleteArc
    
    public void deleteNode (Graphics g, int nodeToDelete) {
        // The old circle is painted over using its coordinates before they are shifted out.
        g.setColor(Color.white);
        g.fillOval(CoordinateX[nodeToDelete], CoordinateY[nodeToDelete], myNodeDiameter, myNodeDiameter);
        g.drawString(String.valueOf(nodeSupplies[nodeToDelete]), 
        		CoordinateX[nodeToDelete]-4, CoordinateY[nodeToDelete]-4);
                  
        // Row and column both use the old node count; removing only one would leave the matrix
        // unaligned.
        utilsObj.deleteRowFrom2dArray(Adjacency, currentNodes, currentNodes, nodeToDelete);
        utilsObj.deleteColumnFrom2dArray(Adjacency, currentNodes, currentNodes, nodeToDelete);
        
        utilsObj.deleteRowFrom2dArray(nodeArcMatrix, currentNodes, currentArcs, nodeToDelete);
        
        utilsObj.deleteElementFrom1dObjectsArray(nodeColors, currentNodes, nodeToDelete);
        
        utilsObj.deleteElementFrom1dIntArray(nodeSupplies, currentNodes, nodeToDelete);
        
        utilsObj.deleteElementFrom1dArray(CenterX, currentNodes, nodeToDelete);
        utilsObj.deleteElementFrom1dArray(CenterY, currentNodes, nodeToDelete);
        utilsObj.deleteElementFrom1dArray(CoordinateX, currentNodes, nodeToDelete);         
        utilsObj.deleteElementFrom1dArray(CoordinateY, currentNodes, nodeToDelete);        

        // From here on every node above nodeToDelete has moved down one index, so arc endpoints
        // must be rebuilt.
        currentNodes--;
                  
        if (theGraphIsDirected)  {
            // Endpoints are read back from the +1/-1 marks in nodeArcMatrix, whose rows now carry
            // the new node indices.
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
         for (int i = 0; i < currentArcs; i++) {
            // Reset to -1 so the first marked row can be told apart from the second below.
            arcStartNode[i] = -1;
            arcTargetNode[i] = -1;
         }

         for (int node = 0; node < currentNodes; node++) {
            for (int arc = 0; arc < currentArcs; arc++) {
                // Both ends are marked 1, so the lower-indexed node becomes the start and the
                // higher one the target.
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
         
      clear();
      // The flag is held only during this redraw so node supplies are shown, then cleared again.
      inNodeDelete = true;
      displayGraph (g);
      inNodeDelete = false;
    } // END DELETENODE


    }//--- end inner class MyPanel-------
    //********************END GRAPH DRAW AND AREA****************






}
