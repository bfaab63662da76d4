/*
 * Draws the parts of a network display: topological order numbers, node labels and discs, arcs,
 * arc costs over white blanking boxes, and an animated move of all nodes between two layouts.
 * Callers pass coordinate arrays indexed by zero-based node or arc number. Several methods leave
 * the Graphics color, font or stroke changed on return, so each following call sets its own. The
 * Line, Arrow, Utils and EnteringArc helpers are held in fields. lineObj is overwritten for every
 * node during an animation, so two animations must not run on one instance at the same time.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

public class DisplayUtils {
    /**
     * Shared by every node in calculatePointsAndAnimate; its p1 and p2 are overwritten before each
     * line computation.
     */
    Line lineObj = new Line();
    Arrow arrowObj = new Arrow();
    Utils utilsObj = new Utils();
    EnteringArc enteringArcObj  = new EnteringArc();

	/**
	 * Numbers nodes by their position in topoOrder, starting at 1, 42 pixels right of and 10 below
	 * each node. topoOrder holds one-based Integer node numbers, so each is decremented to index
	 * the coordinate arrays; a 0 in the list would index -1 and throw.
	 */
	public void displayTopoLabels(Graphics2D g2, LinkedList topoOrder, int[] CoordinateX, int[] CoordinateY) {
		int visitOrder = 1;
		int node = 0;

		g2.setColor(new Color(51, 204, 255));
		g2.setFont(new Font("Helvetica", Font.PLAIN, 14)); 
		for (Iterator it = topoOrder.iterator(); it.hasNext();) {
			node = ((Integer) it.next()).intValue();
			node--;
			g2.drawString("" + visitOrder, CoordinateX[node] + 42, CoordinateY[node] + 10);
			visitOrder++;
		}

		// Leaves the font at Arial bold 12 for the drawing that follows.
		g2.setFont(new Font("Arial", Font.BOLD, 12));
	}
	
	/**
	 * Writes label in white on a box filled with labelColor whose top-left corner is 10 pixels
	 * left of and 24 above the node. With a 20-pixel-wide label and font height 15, the box is 26
	 * by 16 at (x-10, y-24) with its center at (x+3, y-16). The text then starts at x-7, with its
	 * baseline at y-16+7-2 = y-11.
	 */
	public void displayNodeLabel(Graphics g, int node, Color labelColor, String label, FontMetrics myFontMetrics, int[] CoordinateX, int[] CoordinateY) {
		int h = myFontMetrics.getHeight();
		int xTopLeft, yTopLeft, xCenter, yCenter;
		int labelWidth = myFontMetrics.stringWidth(label);
		int labelHeight = h;
		int w2;
		xTopLeft = CoordinateX[node] - 10;	
		yTopLeft = CoordinateY[node] - 24;

		labelWidth += 6;
		labelHeight = h + 1;

		g.setColor(Color.white);
		g.fillRect(xTopLeft, yTopLeft, labelWidth, labelHeight);
		g.setColor(labelColor);
		g.fillRect(xTopLeft, yTopLeft, labelWidth, labelHeight);

		//Draw the string
		g.setColor(Color.white);
		
		xCenter = xTopLeft + labelWidth / 2;
		yCenter = yTopLeft + labelHeight / 2;
		w2 = myFontMetrics.stringWidth(label);

		g.drawString(label, xCenter-w2/2, yCenter+h/2-2);
		g.setColor(Color.black);
	}
	
	/**
	 * Draws only the first currentArcs arcs, with a 2-pixel stroke: as arrows when directedYes, as
	 * plain lines otherwise. The stroke is reset to the default afterwards, but the color stays
	 * set.
	 */
	public void displayArcs(Graphics2D g2, Color color, int currentArcs, int[] arcStartXCoordinate, int[] arcStartYCoordinate, int[] arcEndXCoordinate, int[] arcEndYCoordinate, boolean directedYes) {
		g2.setStroke(new BasicStroke(2));

		for (int i = 0; i < currentArcs; i++)
		{
            g2.setColor(color);
            if (directedYes) {
                arrowObj.drawArrow(g2, arcStartXCoordinate[i], arcStartYCoordinate[i], arcEndXCoordinate[i], arcEndYCoordinate[i]);
			}
			if (!directedYes) {
                g2.drawLine(arcStartXCoordinate[i], arcStartYCoordinate[i], arcEndXCoordinate[i], arcEndYCoordinate[i]);
            }
		}

		g2.setStroke(new BasicStroke());
	}
	
	/**
	 * Whites out the area where a node supply value is written, with no redraw. The box starts 6
	 * pixels left of the node with its top at y-8-h, and is the value's text width plus 3 wide and
	 * the font height plus 1 tall.
	 */
	public void drawBlankRectForNodeSupply(int nodeSupply, int node, FontMetrics myFontMetrics, int[] CoordinateX, int[] CoordinateY, Graphics g) {
		int h = myFontMetrics.getHeight();
		
		g.setColor(Color.white);
		g.fillRect(CoordinateX[node]-4-2, CoordinateY[node]-8-h, (myFontMetrics.stringWidth(String.valueOf(nodeSupply)) + 3), h + 1);
	}
	
	/**
	 * Covers a cost string whose baseline starts at (x, y), with 2 pixels of margin left and
	 * right, the full font height above and 3 pixels below.
	 */
	public void drawBlankRectForArcCost(int arcCost, int arc, FontMetrics myFontMetrics, int x, int y, Graphics g) {
		int h = myFontMetrics.getHeight();
		int w = myFontMetrics.stringWidth(String.valueOf(arcCost));
		g.setColor(Color.white);
		g.fillRect(x-2, y-h, w+4, h+3);
		
	}
	
	/**
	 * Rewrites arc costs in red without blanking first. A lone arc's cost goes at its center
	 * point. When utilsObj finds an arc from targetNode back to startNode, each of the two costs
	 * goes halfway between its own arc's center and end. For example, center (100,50) and end
	 * (140,90) put the text at (120,70).
	 */
	public void drawArcCostsAgain(int startNode, int targetNode, int arcNumber, Graphics g, int[][] Adjacency, int[][] nodeArcMatrix, int[] arcCosts, int[] arcCenterXCoordinate, int[] arcCenterYCoordinate, int[] arcEndXCoordinate, int[] arcEndYCoordinate, int currentNodes, int currentArcs) {
		if (!utilsObj.existOppositeArc(startNode, targetNode, Adjacency, currentNodes))	{					
			g.setColor(Color.red);
			g.drawString(String.valueOf(arcCosts[arcNumber]), arcCenterXCoordinate[arcNumber], arcCenterYCoordinate[arcNumber]);
		}
		else {
			//Redraw the arc costs
			g.setColor(Color.red);
			//Arc Cost
			g.drawString(String.valueOf(arcCosts[arcNumber]), (arcCenterXCoordinate[arcNumber] + arcEndXCoordinate[arcNumber])/2, (arcCenterYCoordinate[arcNumber] + arcEndYCoordinate[arcNumber])/2);
			//Opposite Arc Cost
			int oppositeArc = utilsObj.findArcNumberFromStartAndTargetNodes(targetNode, startNode, nodeArcMatrix, currentNodes, currentArcs);
			g.drawString(String.valueOf(arcCosts[oppositeArc]), (arcCenterXCoordinate[oppositeArc] + arcEndXCoordinate[oppositeArc])/2, (arcCenterYCoordinate[oppositeArc] + arcEndYCoordinate[oppositeArc])/2);
		}
	}
	
	/**
	 * Same placement as the overload above, but each cost is first covered by
	 * drawBlankRectForArcCost at the same spot, so a changed value leaves no old digits showing.
	 */
	public void drawArcCostsAgain(int startNode, int targetNode, int i, Graphics g, int[][] Adjacency, int[][] nodeArcMatrix, int[] arcCosts, int[] arcCenterXCoordinate, int[] arcCenterYCoordinate, int[] arcEndXCoordinate, int[] arcEndYCoordinate, int currentNodes, int currentArcs, FontMetrics myFontMetrics) {
		if (!utilsObj.existOppositeArc(startNode, targetNode, Adjacency, currentNodes))	{					
			drawBlankRectForArcCost(arcCosts[i], i, myFontMetrics, arcCenterXCoordinate[i], arcCenterYCoordinate[i], g);
			g.setColor(Color.red);
			g.drawString(String.valueOf(arcCosts[i]), arcCenterXCoordinate[i], arcCenterYCoordinate[i]);
		}
		else {
			//Redraw the arc costs
			//Arc Cost
			drawBlankRectForArcCost(arcCosts[i], i, myFontMetrics, (arcCenterXCoordinate[i] + arcEndXCoordinate[i])/2, (arcCenterYCoordinate[i] + arcEndYCoordinate[i])/2, g);
			g.setColor(Color.red);
			g.drawString(String.valueOf(arcCosts[i]), (arcCenterXCoordinate[i] + arcEndXCoordinate[i])/2, (arcCenterYCoordinate[i] + arcEndYCoordinate[i])/2);			
			//Opposite Arc Cost
			int j = utilsObj.findArcNumberFromStartAndTargetNodes(targetNode, startNode, nodeArcMatrix, currentNodes, currentArcs);
			drawBlankRectForArcCost(arcCosts[j], j, myFontMetrics, (arcCenterXCoordinate[j] + arcEndXCoordinate[j])/2, (arcCenterYCoordinate[j] + arcEndYCoordinate[j])/2, g);
			g.setColor(Color.red);
			g.drawString(String.valueOf(arcCosts[j]), (arcCenterXCoordinate[j] + arcEndXCoordinate[j])/2, (arcCenterYCoordinate[j] + arcEndYCoordinate[j])/2);
		}
	}

     /**
      * Fills a 20-pixel disc centered on (x, y) in color and writes node+1 in labelColor. The
      * number is centered horizontally, with its baseline a quarter of the font height below the
      * center.
      */
     public void displayNode2(FontMetrics myFontMetrics, int node, Graphics2D g2, int x, int y, Color color, Color labelColor) {
        Color LT_STEEL_BLUE = new Color(153, 153, 255);
        GradientPaint gp = new GradientPaint(x-10, y-10, Color.red, x+10, y+10, LT_STEEL_BLUE);
        int w = 0;
        int h = 0;
        g2.setPaint(color);
		g2.fillOval(x-10, y-10, 20, 20);
		//Write Node number
		g2.setColor(labelColor);
		h = myFontMetrics.getHeight();
		w = myFontMetrics.stringWidth(String.valueOf(node+1));
		g2.drawString(Integer.toString(node+1), x-w/2, y+h/4);
    }

	/**
	 * Same drawing as displayNode2 with fixed colors: a light steel blue disc and a black number.
	 */
	public void displayNode(FontMetrics myFontMetrics, int node, Graphics2D g2, int x, int y) {
        Color LT_STEEL_BLUE = new Color(153, 153, 255);
        GradientPaint gp = new GradientPaint(x-10, y-10, Color.red, x+10, y+10, LT_STEEL_BLUE);
        int w = 0;
        int h = 0;
        g2.setPaint(LT_STEEL_BLUE);
		g2.fillOval(x-10, y-10, 20, 20);
		//Write Node number
		g2.setColor(Color.black);
		h = myFontMetrics.getHeight();
		w = myFontMetrics.stringWidth(String.valueOf(node+1));		
		g2.drawString(Integer.toString(node+1), x-w/2, y+h/4);
        
    }

	//Clears a node by filling a slightly larger circle with the given color
	public void clearNode(Graphics2D g2, int x, int y, Color color) {
		g2.setColor(color);
		g2.fillOval(x-11, y-11, 22, 22);
	}

	public void calculatePointsAndAnimate(FontMetrics myFontMetrics, Graphics2D g2d, Graphics2D g2dbig, Image offImage, Dimension dim, LinkedList tStar, LinkedList tStarArcs, Set zSet, Set BasicArcs, int enteringArc, int[] previousCenterX, int[] previousCenterY, int[] CenterX, int[] CenterY, int[] arcStartNode, int[] arcTargetNode, int currentNodes, int currentArcs, int G, int H, boolean up, int delay) {
	/*
	One whole animation step: every node is moved from its previous position to its new
	position over 49 frames, and the nodes, tree arcs and entering arc are redrawn in each frame.
	*/
		Point p1, p2, p3, p4;
		p1 = null;
		p2 = null;
		p3 = null;
		p4 = null;
		
		int node = 0;
		int arc = 0;
		int startNode = 0;
		int targetNode = 0;
		//Linear interpolation of every node center over 49 frames
		Point[][] nodeCenterPoints = new Point[currentNodes][49];
		Point[][] arcStartPoints = new Point[currentArcs][49];
		Point[][] arcEndPoints = new Point[currentArcs][49];


        
         //Calculate line equations & distances
        for (int i = 0; i < currentNodes; i++) {
            // Indexes 0 to 48 of the array returned by findNumOfPoints are read later, so it must
            // hold at least 49 points.
            lineObj.p1 = new Point(previousCenterX[i],previousCenterY[i]);
            lineObj.p2 = new Point(CenterX[i], CenterY[i]);
            lineObj.findLineEquation();
            lineObj.findDistance();
			nodeCenterPoints[i] = lineObj.findNumOfPoints(50);
		}

		for (int i = 0; i < currentArcs; i++) {
			startNode = arcStartNode[i];
			targetNode = arcTargetNode[i];
			//Calculate the start and end points of every arc in each frame
			for (int j = 0; j <= 48; j++) {				
				p1 = nodeCenterPoints[startNode][j];										
				p2 = nodeCenterPoints[targetNode][j];
				// New points are made for every frame and filled by calculateIntersectPoints, so
				// each stored arc endpoint is a separate object.
				p3 = new Point();												
				p4 = new Point();												
				utilsObj.calculateIntersectPoints(p1, p2, p3, p4, 20);				
				arcStartPoints[i][j] = p3;
				arcEndPoints[i][j] = p4;
			}
		}

		//Animate
		for (int j = 0; j < 49; j++) {
			for (int i = 0; i < currentNodes; i++) { 
				if (tStar.contains(new Integer(i))) {
					displayNode2(myFontMetrics, i, g2d, nodeCenterPoints[i][j].x, nodeCenterPoints[i][j].y, Color.red, Color.white);
					if (zSet.contains(new Integer(i))) {
						g2d.setStroke(new BasicStroke(2));
						g2d.setColor(Color.blue);
						g2d.drawOval(nodeCenterPoints[i][j].x-10, nodeCenterPoints[i][j].y-10, 20, 20);						
						g2d.setStroke(new BasicStroke());
					}
				}
				else {
					displayNode2(myFontMetrics, i, g2d, nodeCenterPoints[i][j].x, nodeCenterPoints[i][j].y, new Color(153, 153, 255), Color.black);
				}
			}	
			g2d.setColor(Color.black);		
			for (int i = 0; i < currentArcs; i++) {
				//If arc belongs to B and that arc is not the entering arc
				if ((BasicArcs.contains(new Integer(i))) & (i != enteringArc)) {
					arrowObj.drawTreeArrow(g2d, arcStartPoints[i][j].x, arcStartPoints[i][j].y, arcEndPoints[i][j].x, arcEndPoints[i][j].y);					
				}
			}
			if (up) {
				enteringArcObj.drawEnteringArc(g2d, new Point(nodeCenterPoints[G][j].x, nodeCenterPoints[G][j].y), new Point(nodeCenterPoints[H][j].x, nodeCenterPoints[H][j].y), Color.green);
			}
			else {
				enteringArcObj.drawEnteringArc(g2d, new Point(nodeCenterPoints[G][j].x, nodeCenterPoints[G][j].y), new Point(nodeCenterPoints[H][j].x, nodeCenterPoints[H][j].y), Color.green);				
			}
			
			utilsObj.delay(delay);
			g2d.drawImage(offImage, null, null);			
		}

		//Display the final frame (index 48)
		for (int i = 0; i < currentNodes; i++)	{
			displayNode2(myFontMetrics, i, g2d, nodeCenterPoints[i][48].x, nodeCenterPoints[i][48].y, new Color(153, 153, 255), Color.black);
		}

		g2d.setColor(Color.black);

		//Display arcs
		for (int i = 0; i < currentArcs; i++) {
			//If arc belongs to B
			if (BasicArcs.contains(new Integer(i))) {
				arrowObj.drawTreeArrow(g2d, arcStartPoints[i][48].x, arcStartPoints[i][48].y, arcEndPoints[i][48].x, arcEndPoints[i][48].y);					
			}
		}

		if (up) {
			enteringArcObj.drawEnteringArc(g2d, new Point(nodeCenterPoints[G][48].x, nodeCenterPoints[G][48].y), new Point(nodeCenterPoints[H][48].x, nodeCenterPoints[H][48].y), Color.green);
		}
		else {
			enteringArcObj.drawEnteringArc(g2d, new Point(nodeCenterPoints[G][48].x, nodeCenterPoints[G][48].y), new Point(nodeCenterPoints[H][48].x, nodeCenterPoints[H][48].y), Color.green);				
		}

	}

	public Rectangle findRectFromPoints(LinkedList listOfPoints) {
		Rectangle result = new Rectangle();

		return result;
	}
}
