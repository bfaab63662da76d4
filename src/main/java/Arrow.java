import java.awt.Font;
import java.awt.Graphics;

/**
 * Draws arcs as lines with an arrowhead at their end, and the '+' or '-' sign of an arc on a
 * cycle.
 */
public class Arrow {
	/** Arc of the drawn graph: arrowhead 10 px long. */
	public void drawArrow(Graphics g, int x1, int y1, int x2, int y2) {
		drawArrow(g, x1, y1, x2, y2, 10);
	}

	/** Arc of the smaller spanning tree drawing: arrowhead 7 px long. */
	public void drawTreeArrow(Graphics g, int x1, int y1, int x2, int y2) {
		drawArrow(g, x1, y1, x2, y2, 7);
	}

	private void drawArrow(Graphics g, int x1, int y1, int x2, int y2, int headLength) {
		g.drawLine(x1, y1, x2, y2);
		double angle = Math.atan2(y2 - y1, x2 - x1);
		// the two sides of the head leave the end point at 25 degrees either side of the line
		int[] xs = { x2, x2 - (int) Math.round(headLength * Math.cos(angle - 0.44)),
				x2 - (int) Math.round(headLength * Math.cos(angle + 0.44)) };
		int[] ys = { y2, y2 - (int) Math.round(headLength * Math.sin(angle - 0.44)),
				y2 - (int) Math.round(headLength * Math.sin(angle + 0.44)) };
		g.fillPolygon(xs, ys, 3);
	}

	/**
	 * Writes sign beside the middle of the arc from (x1,y1) to (x2,y2), 12 px off the arc on its
	 * left-hand side.
	 */
	public void drawPlusOrMinus(char sign, Graphics g, int x1, int y1, int x2, int y2, Font font) {
		double angle = Math.atan2(y2 - y1, x2 - x1);
		int x = (x1 + x2) / 2 + (int) Math.round(12 * Math.sin(angle));
		int y = (y1 + y2) / 2 - (int) Math.round(12 * Math.cos(angle));
		g.setFont(font);
		g.drawString(String.valueOf(sign), x - g.getFontMetrics().charWidth(sign) / 2,
				y + g.getFontMetrics().getAscent() / 2);
	}
}
