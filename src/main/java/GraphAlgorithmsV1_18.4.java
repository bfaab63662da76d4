import java.applet.Applet;
import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class GraphAlgorithmsV1_18 extends Applet 
{

  boolean animate = false;
  static int myNodeDiameter;
  Utils utilsObj = new Utils ();
  Arrow arrowObj = new Arrow ();
  /**
   * Node arrays hold 15 entries and arc arrays hold 28, so currentNodes must stay at most 15 and
   * currentArcs at most 28.
   */
  int [] CoordinateX = new int [15];
  int [] CoordinateY = new int [15];
  int [] CenterX = new int [15];
  int [] CenterY = new int [15];
  int [] nodeSupplies = new int [15];
  TextField [] nodeSuppliesTextFields = new TextField [15];
  int [] arcCosts = new int [28];
  TextField [] arcCostsTextFields = new TextField [28];
  int currentNodes, currentArcs;
  Panel cards;
  Choice problemChooser;
  MyPanel drawArea;
  Scrollbar slider;
  Panel sliderPanel;
  Label sliderResult;
  int delay;
  Label algorithmName;
  TextArea algorithmTextArea;
  boolean inDrawArea = false;
  boolean displayGraph = false;
  boolean validInput = false;
  boolean run = false;
  boolean step = false;
  boolean errorPreviousStep = false;
  int currentStep = 0;
  boolean theGraphIsDirected = false;
  boolean theGraphIsUndirected = false;
  String currentTool = "";
  Image offImage;
  Graphics offGraphics;

  class MyPanel extends Panel implements Runnable
  {
    FontMetrics myFontMetrics;
    public void run()
    {
        // Sleeps ten times for 500 ms, about 5 s in all; an interrupt ends only the current sleep.
        for (int i=1; i<=10; i++)
        {
          try
          {
            Thread.sleep(500);
          }
          catch (InterruptedException e) {}
        }
    }
    public void stop() 
    {
      offImage = null;
      offGraphics = null;

    }

    public void update(Graphics g)
    {
      // Calling paint directly skips the background clear that the default update does before
      // painting.
      paint(g);
    }

    public void displayNode (Graphics g, int node, Color nodeColor, Color labelColor, String label)

    {
      int h = 0, labelWidth, labelHeight;
      myFontMetrics.charWidth('0');
      h = myFontMetrics.getHeight();
      labelWidth = myFontMetrics.stringWidth(label);
      labelHeight = h;
      g.setColor(Color.white);
      // A white disc one pixel wider on every side goes down first, so a halo separates the node
      // from arcs that end at its rim.
      g.fillOval (CoordinateX[node]- 1, CoordinateY[node]- 1, myNodeDiameter+2, myNodeDiameter+2);
      g.setColor(nodeColor);
      g.fillOval (CoordinateX[node], CoordinateY[node], myNodeDiameter, myNodeDiameter);
      // Node 0 gets an extra ring 3 px outside its disc, in the node colour set just above.
      if (node == 0) g.drawOval (CoordinateX[node]-3, CoordinateY[node]-3, myNodeDiameter+6, myNodeDiameter+6);
      g.setColor(Color.black);
      int w1 = myFontMetrics.stringWidth (String.valueOf(node+1));
      // Labels are 1-based: the node at index 0 shows "1".
      g.drawString(Integer.toString(node+1), CenterX[node] - w1/2, CenterY[node] + h/4);	
      // The == test compares references; it works only because currentTool is only ever assigned
      // string literals, which Java interns.
      if ((!(currentTool == "kruskal")) & (label.length() > 0))
      {
        g.setColor(labelColor);
        // The label box starts 10 px left of and 24 px above the node's top-left corner.
        int xTopLeft = CoordinateX[node] - 10;
        int yTopLeft = CoordinateY[node] - 24;
        // The box is 3 px wider than the text on each side; for example, text 20 px wide gives a
        // box 26 px wide.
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



    public void displayArc (Graphics g, int startNode, int targetNode, Color color)
    {
     Point p1 = new Point(CenterX[startNode], CenterY[startNode]);
     Point p2 = new Point(CenterX[targetNode], CenterY[targetNode]);
     Point p3 = new Point(0, 0);
     Point p4 = new Point(0, 0);
     // p3 and p4 start at (0,0) and are read back after this call as the segment ends.
     utilsObj.calculateIntersectPoints (p1, p2, p3, p4, myNodeDiameter);
     // Drawing the same segment in white first wipes the earlier colour along it before the new
     // colour goes on.
     g.setColor(Color.white);
     // If neither direction flag is set, no arc is drawn.
     if (theGraphIsDirected) arrowObj.drawArrow (g, (int)p3.getX(), (int)p3.getY(), (int)p4.getX(), (int)p4.getY());
     if (theGraphIsUndirected) g.drawLine((int)p3.getX(), (int)p3.getY(), (int)p4.getX(), (int)p4.getY());
     g.setColor(color);
     if (theGraphIsDirected) arrowObj.drawArrow (g, (int)p3.getX(), (int)p3.getY(), (int)p4.getX(), (int)p4.getY());
     if (theGraphIsUndirected) g.drawLine((int)p3.getX(), (int)p3.getY(), (int)p4.getX(), (int)p4.getY());
    }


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
           // parseInt throws on text that is not an integer; entries parsed before the bad field
           // stay updated.
           nodeSupplies [i] = Integer.parseInt (nodeSuppliesTextFields [i].getText ());
          }
          MyPanel.this.clear ();
          MyPanel.this.displayGraph (g2d);
          g.dispose ();
        }
      }
    }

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
          g.dispose ();
        }
      }
    }

  } //class MyPanel

  class SliderAdjustmentListener implements AdjustmentListener 
  {
    public void adjustmentValueChanged (AdjustmentEvent e) 
    {
      delay = slider.getValue ();
      sliderResult.setText ("Current Delay :" + String.valueOf (slider.getValue ()) + " ms");
    }
  }


  class PreviousStepAlgorithmButtonActionListener implements ActionListener 
  {
    public void actionPerformed (ActionEvent e) 
    {
      slider.setValue (0);
      delay = 0;
      sliderResult.setText ("Current Delay :" + String.valueOf (slider.getValue ()) + " ms");
      run = false;
      step = true;
      inDrawArea = false;
      // Simplex keeps its drawing when stepping back, unless it falls to step 0 below.
      if (!(currentTool == "simplex")) drawArea.clear ();
      // Stepping back from step 2 or later shows the previous step; from step 1 or 0 it rests at 0
      // and flags the error for the next forward step.
      if (currentStep >= 2)
      {
        currentStep--;
        drawArea.repaint ();
      }
      else if (currentStep <= 1) 
      {
        if (currentStep == 1) currentStep--;
        algorithmTextArea.setText ("PRESS 2 TIMES THE STEP FORWARD BUTTON\n");
        errorPreviousStep = true;
        drawArea.clear ();
      }
    }
  }



  class StepAlgorithmButtonActionListener implements ActionListener 
  {
    public void actionPerformed (ActionEvent e) 
    {
      // Restores the result header that the step-back message replaced.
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
      // The first step switches to stepping mode and starts from a clean drawing.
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


  class StopAlgorithmButtonActionListener implements ActionListener 
  {
    public void actionPerformed (ActionEvent e) 
    {
      slider.setValue (0);
      delay = 0;
      sliderResult.setText ("Current Delay :" + String.valueOf (slider.getValue ()) + " ms");
      // Only the step counter is reset here; the run and step flags keep their values.
      currentStep = 0;
      drawArea.clear ();
      algorithmTextArea.setText ("ALGORITHM RESULT\n");
      algorithmTextArea.append ("================");
    }
  }


  class RunAlgorithmButtonActionListener implements ActionListener 
  {
    public void actionPerformed (ActionEvent e) 
    {
      run = true;
      step = false;
      // A run always restarts from step 0.
      currentStep = 0;
      inDrawArea = false;
      drawArea.clear ();
      drawArea.repaint ();
    }
  }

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
      ((CardLayout) cards.getLayout ()).show (cards, "algorithm");
      // This stays the tool when the chosen algorithm does not suit the graph's kind, or when no
      // kind is set.
      currentTool = "choice";
      inDrawArea = false;
      slider.setValue (0);
      delay = slider.getValue ();
      sliderResult.setText ("Current Delay :" + String.valueOf (slider.getValue ()) + " ms");
      if (currentNodes > 0) 
      {
        sliderPanel.setVisible (true);
      }
      else
      {
        algorithmTextArea.append ("Graph data incomplete");
      }
      // These cases are tied to the item order in problemChooser; unlisted indexes, 0 among them,
      // fall to default.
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
          // On an undirected graph with nodes, the slider is hidden and the message replaces the
          // result text.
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
            // Unlike the other cases, the message is appended below the result header.
            algorithmTextArea.append ("Algorithm applies to Digraphs ");
          }
          break;
        case 24:
          algorithmName.setText ("Network Simplex Algorithm");
          if (theGraphIsDirected) 
          {
            currentTool = "simplex";
            // Same tool as index 23, with animation turned on.
            animate = true;
          }
          else if (theGraphIsUndirected & currentNodes > 0) 
          {
            sliderPanel.setVisible (false);
            algorithmTextArea.append ("Algorithm applies to Digraphs ");
          }
          break;
        default:
          // Returns the chooser to item 0 and shows the help card.
          problemChooser.select (0);
          sliderPanel.setVisible (false);
          drawArea.clear ();
          ((CardLayout) cards.getLayout ()).show (cards, "help");
          currentTool = "";
      }
    }
  } 
}
