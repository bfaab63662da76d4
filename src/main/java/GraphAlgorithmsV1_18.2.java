import java.applet.Applet;
import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.LinkedList;

/**
 * Applet where the listeners switch currentTool and the panel mode, and MyPanel stores the mouse
 * position and state in this class's fields.
 */
public class GraphAlgorithmsV1_18 extends Applet
{
   Utils                        utilsObj = new Utils();  // utilities

   int                          currentNodes;
   Panel			cards;
   Label			message;
   Label			messageError;

   Choice			createNewGraph;
   Choice			viewMatrices;
   Choice	                problemChooser;
   MyPanel		        drawArea;
   Panel			sliderPanel;

   int                          mxClick;
   int                          myClick;
   int                          mxDoubleClick;
   int                          myDoubleClick;
   int                          mxDrag;
   int                          myDrag;
   int                          mxUp;
   int                          myUp;
   int                          mxMove;
   int                          myMove;

   boolean                      mouseMove        = false;
   boolean                      mouseUp          = false;
   boolean                      click            = false;
   boolean                      mouseDrag        = false;
   boolean                      rightClickOrCtrlDown = false;
   boolean                      doubleClick      = false;
   boolean                      inDrawArea       = false;
   boolean                      displayGraph     = false;
   boolean                      theGraphIsDirected   = false;
   boolean                      theGraphIsUndirected = false;
 
   String                       currentTool = "";

    // listener for create new graph
  class CreateNewGraphItemListener  implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
	    switch (createNewGraph.getSelectedIndex())
	    {
		case 1:
                        if (currentNodes > 0) utilsObj.showModalDialogNewGraph(GraphAlgorithmsV1_18.this);
                        // & binds tighter than |, so this reads (nodes exist AND the user
                        // confirmed) OR the graph is empty. With an empty graph no dialog is
                        // shown, and any leftover dialogResult is ignored.
                        if ((currentNodes > 0) & utilsObj.dialogResult | currentNodes == 0)
			{
				((CardLayout) (cards.getLayout())).show(cards, "help"); 
				clearArrays(); 
				drawArea.clear();
				
				currentTool = "newDirectedGraph"; 
				message.setText("");
				inDrawArea=true;
				sliderPanel.setVisible(false);
				problemChooser.select(0);
				// After a new graph is started, exactly one of the two direction flags is true.
				theGraphIsDirected=true;
				theGraphIsUndirected=false;
			}
			// Repaints even when the user declines, so the old graph is drawn again.
			drawArea.repaint();
			break;
		case 2:
                        if (currentNodes > 0) utilsObj.showModalDialogNewGraph(GraphAlgorithmsV1_18.this);
                        if ((currentNodes > 0) & utilsObj.dialogResult | currentNodes == 0)
			{
				((CardLayout) (cards.getLayout())).show(cards, "help"); 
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
		// Index 0 and any unlisted entry clear the current tool.
		default: currentTool = ""; break;
	    }
	    // in the end reset createNewGraph.
	    createNewGraph.select(0);
        }
    } 

   /**
    * Does the same work as entry 1 of createNewGraph, so changes must be kept in step.
    */
   class NewDirectedGraphButtonActionListener implements ActionListener
   {
	public void actionPerformed(ActionEvent e)
      	{
                        if (currentNodes > 0) utilsObj.showModalDialogNewGraph(GraphAlgorithmsV1_18.this);
                        if ((currentNodes > 0) & utilsObj.dialogResult | currentNodes == 0)
			{
				((CardLayout) (cards.getLayout())).show(cards, "help"); 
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

   class NewUndirectedGraphButtonActionListener implements ActionListener
   {
	public void actionPerformed(ActionEvent e)
      	{
                        if (currentNodes > 0) utilsObj.showModalDialogNewGraph(GraphAlgorithmsV1_18.this);
                        if ((currentNodes > 0) & utilsObj.dialogResult | currentNodes == 0)
			{
				((CardLayout) (cards.getLayout())).show(cards, "help"); 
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

   class ViewAndDrawGraphButtonActionListener implements ActionListener
   {
	public void actionPerformed(ActionEvent e)
      	{
			sliderPanel.setVisible(false);
			problemChooser.select(0);
			((CardLayout) (cards.getLayout())).show(cards, "help");
			drawArea.clear();
			// With no nodes, the draw area stays inactive and currentTool is left as it was.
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

   class ViewAdjacencyButtonActionListener implements ActionListener
   {
	public void actionPerformed(ActionEvent e)
      	{
			((CardLayout) (cards.getLayout())).show(cards, "help");
			sliderPanel.setVisible(false);
			problemChooser.select(0);

			drawArea.clear();
			currentTool = "viewAdjacency";
			inDrawArea=false;
			drawArea.repaint();
	}
   }

   class ViewNodeArcButtonActionListener implements ActionListener
   {
	public void actionPerformed(ActionEvent e)
      	{
			((CardLayout) (cards.getLayout())).show(cards, "help");
			sliderPanel.setVisible(false);
			problemChooser.select(0);

			drawArea.clear();
			currentTool = "viewNodeArc";
			inDrawArea=false;
			drawArea.repaint();
	}
   }

   class ViewMatricesItemListener  implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
	    sliderPanel.setVisible(false);
	    problemChooser.select(0);
	    drawArea.clear();
	    inDrawArea=false;
	    ((CardLayout) (cards.getLayout())).show(cards, "help");

	    switch (viewMatrices.getSelectedIndex())
	    {
		case 1:
			currentTool="viewAdjacency";
			break;
		case 2:
			currentTool="viewNodeArc";
			break;
		// Entry 3 keeps the previous tool, but the panel is still cleared and repainted.
		case 3:
			break;
		default: currentTool = ""; break;
	    }
	    drawArea.repaint();
	    
	    // in the end reset viewMatrices.
	    viewMatrices.select(0);
        }
    } 

   class InputDataButtonActionListener implements ActionListener
   {
	public void actionPerformed(ActionEvent e)
      	{
			sliderPanel.setVisible(false);
			problemChooser.select(0);
			inDrawArea=false;

			drawArea.clear();
			currentTool = "inputData";
			drawArea.repaint();
	}
    }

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
      	 	// The cached metrics come from the same font the panel draws with, so measured text
      	 	// widths match what is drawn.
      	 	setFont(myDrawFont);
	        myFontMetrics=getFontMetrics(myDrawFont);
        }
        public void clear() 
        { 
                // Paints the background straight onto the screen instead of through repaint(), so
                // the wipe shows at once. removeAll() also drops any child components added for
                // the previous view.
                Graphics g = getGraphics(); 
                Dimension d = getSize();
                
		messageError.setText("");

		removeAll();

                g.setColor(getBackground());
                g.fillRect(0, 0, d.width, d.height);
        }

       public boolean mouseDown(Event e, int x, int y)
        {
		// Any press ends the view-graph display, even outside drawing mode.
		displayGraph=false;
     

		// Double clicks count only in drawing mode, but the single-click position below is
		// recorded every time.
		if ((e.clickCount == 2) & inDrawArea) { mxDoubleClick = x; myDoubleClick = y; doubleClick = true; }

		// In the 1.0 event model a right button press shows up as metaDown. This flag is set here
		// but never cleared in this class.
		if (((e.metaDown())|(e.controlDown())) & inDrawArea){ rightClickOrCtrlDown = true; }
                mxClick = x; myClick = y; click = true;

        	if (inDrawArea) repaint();
                // Returning true marks the event as handled, so it is not passed on to the parent
                // container.
                return true;
        }
      
       public boolean mouseMove(Event e, int x, int y)
        {
                mouseMove = true;
                mxMove = x;
                myMove = y;

		// Shows live coordinates in the error label. clear() empties this label again.
		if (inDrawArea) messageError.setText("MOUSE COORDINATES: ("+mxMove+","+myMove+")"+"  DRAWAREA SIZE:"+((int) getWidth())+"*"+((int) getHeight()));

                return true;
       }

       public boolean mouseUp(Event e, int x, int y)
        {
                mouseUp = true;
                mxUp = x;
                myUp = y;

                return true;
        }
      
	public boolean mouseDrag(Event e, int x, int y)
	{
		// Only a drag inside drawing mode updates the position and triggers a repaint.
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

    }

}
