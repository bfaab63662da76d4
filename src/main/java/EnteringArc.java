/*
 * Draws a curved arc between two points as a dashed quadratic curve bent around a control point,
 * with a filled arrowhead at the end point. calculateControlPoint places the control point 40
 * pixels off the segment and moves each endpoint by 10 pixels, so it changes the Point objects
 * passed in. The calls in DisplayUtils pass newly made Points, which leaves the node positions
 * unchanged.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.geom.GeneralPath;

public class EnteringArc {
	public void drawEnteringArc(Graphics2D g2, Point p1, Point p2, Color color) {
		Point ctrl = null;
		float p1x, p1y, p2x, p2y, cx, cy;

		ctrl = calculateControlPoint(p1, p2);
		p1x = (float) p1.getX();
		p1y = (float) p1.getY();
		p2x = (float) p2.getX();
		p2y = (float) p2.getY();
		cx = (float) ctrl.getX();
		cy = (float) ctrl.getY();
		GeneralPath line = new GeneralPath();

		g2.setPaint(color);
		// Curve from p1 to p2, bent towards ctrl
		line.moveTo(p1x, p1y);
		line.quadTo(cx, cy, p2x, p2y);
						
		// A white curve gets a solid 2-pixel stroke with antialiasing off; other colors keep the
		// dashed stroke with antialiasing on. The hint stays set on g2 after return.
		g2.setStroke(new BasicStroke(1.8f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1.0f, new float[]{5, 7}, 0.0f));		

		if (color == Color.white) {
			g2.setStroke(new BasicStroke(2));
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
				
		}
		else {
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		}
	
		g2.draw(line);
        // The arrowhead follows the unit direction from the control point to p2. With adjSize =
        // 14/√2 ≈ 9.9, a curve arriving heading right (ex=1, ey=0) gives corners at (p2x-9.9,
        // p2y-9.9) and (p2x-9.9, p2y+9.9), a right-angled head.
        float arrSize = 14.0f;
        float adjSize = (float)(arrSize/Math.sqrt(2.0));
        float ex = p2x - cx;
        float ey = p2y - cy;
        float abs_e = (float)Math.sqrt(ex*ex + ey*ey);

        ex /= abs_e; ey /= abs_e;

        GeneralPath arrow = new GeneralPath();
        arrow.moveTo(p2x, p2y);
        arrow.lineTo(p2x + (ey-ex)*adjSize, p2y - (ex+ey)*adjSize);
        arrow.moveTo(p2x, p2y);
        arrow.lineTo(p2x - (ey+ex)*adjSize, p2y + (ex-ey)*adjSize);
        arrow.lineTo(p2x + (ey-ex)*adjSize, p2y - (ex+ey)*adjSize);

		g2.setStroke(new BasicStroke());
		g2.fill(arrow);
		
    }
		
	/**
	 * Every pair of points falls into exactly one branch. For example, p1 (100,100) and p2
	 * (200,200) give ctrl (110,190), and the endpoints move to (100,110) and (190,200).
	 */
	public Point calculateControlPoint(Point p1, Point p2) {
		Point ctrl = new Point(0, 0);
		double mx = (p1.getX() + p2.getX()) / 2;
		double my = (p1.getY() + p2.getY()) / 2;	
		
		if (p1.getX() == p2.getX()) {	//x-coordinates are same
			ctrl.setLocation(p1.getX() - 40, my);
			if (p1.getY() < p2.getY()) {
				p1.setLocation(p1.getX(), p1.getY() + 10);
				p2.setLocation(p2.getX(), p2.getY() - 10);
			}	
			else {					//p1.getY() >= p2.getY()
				p2.setLocation(p2.getX(), p2.getY() + 10);
				p1.setLocation(p1.getX(), p1.getY() - 10);
			}			 
		}
		
		else if (p1.getY() == p2.getY()) {	//y-coordinates are same
			ctrl.setLocation(mx, p1.getY() + 40);		
			if (p2.getX() > p1.getX()) {
				p1.setLocation(p1.getX() + 10, p1.getY());
				p2.setLocation(p2.getX() - 10, p2.getY());
			}
			else {						//p2.getX() < p1.getX()
				p2.setLocation(p2.getX() + 10, p2.getY());
				p1.setLocation(p1.getX() - 10, p1.getY());
			}
		}
		
		else if (p2.getX() > p1.getX() && p2.getY() > p1.getY()) {
			ctrl.setLocation(mx - 40, my + 40);
			p1.setLocation(p1.getX(), p1.getY() + 10);
			p2.setLocation(p2.getX() - 10, p2.getY());
		}
		
		else if(p2.getX() < p1.getX() && p2.getY() > p1.getY()) {
			ctrl.setLocation(mx+ 40, my + 40);
			p1.setLocation(p1.getX(), p1.getY() + 10);
			p2.setLocation(p2.getX() + 10, p2.getY());
		}
		
		else if(p2.getX() > p1.getX() && p2.getY() < p1.getY()) {
			ctrl.setLocation(mx - 40, my - 40);
			p1.setLocation(p1.getX(), p1.getY() - 10);
			p2.setLocation(p2.getX() - 10, p2.getY());
		}
		
		else if(p2.getX() < p1.getX() && p2.getY() < p1.getY()) {
			ctrl.setLocation(mx + 40, my - 40);
			p1.setLocation(p1.getX(), p1.getY() - 10);
			p2.setLocation(p2.getX() + 10, p2.getY());
		}
		
		return ctrl;
	}
}
