import java.awt.Point;

class Line {
	Point p1;
	Point p2;
	double a;
	double b;
	 
	double distP1P2;

	
	/**
	 * Slope and intercept of y = a*x + b, e.g. (0,0) to (4,2) gives a = 0.5, b = 0. Vertical lines
	 * keep the old a and b.
	 */
	public void findLineEquation(){
		if(p1.x != p2.x){
			a = ((double)(p2.y-p1.y))/(p2.x-p1.x);
			b = p1.y - a * p1.x;
		}//end if
		
	}

	public void findDistance(){
		double xd = p1.x - p2.x;
		double yd = p1.y - p2.y;
		distP1P2 = Math.sqrt(xd*xd + yd*yd );
	}
	
	
	/**
	 * Returns the inner points of an even split and needs findDistance and findLineEquation first.
	 * Distance 10 with 4 segments gives points at 2.5, 5 and 7.5; one segment gives none.
	 */
	public Point[] findNumOfPoints(int NumOfSegments) {
		Point[] movePoints = new Point[NumOfSegments-1];
		double step = distP1P2/NumOfSegments;
		for (int i = 0; i < movePoints.length; i++){
			movePoints[i] = findPoint((i+1)*step);
		}
		return movePoints;
	}

	public Point findPoint(double d ) {

		Point pnt = new Point();
		double xd1, xd2, yd1, yd2;
		double d1FromP2;
		double d2FromP2;
			
		//non-vertical line: intersect it with the circle of radius d around P1
		if(p1.x != p2.x){
			
			double A = (1 + a*a );
			double B = (2*a*b -2*p1.x - 2* a*p1.y );
			double C = (p1.x*p1.x +p1.y*p1.y - 2*p1.y*b + b*b -d*d );
			double Delta = B*B - 4*A*C;
			//the two points on the line at distance d from P1
			double xp1 = (-B+Math.sqrt(Delta))/(2*A);
			double xp2 = (-B-Math.sqrt(Delta))/(2*A);
			double yp1 = a*xp1+b;
			double yp2 = a*xp2+b;
		
			//distance of the 1st point from P2
			xd1 = p2.x - xp1;
			yd1 = p2.y - yp1;
			d1FromP2  = Math.sqrt(xd1*xd1 + yd1*yd1);
			//distance of the 2nd point from P2
			xd2 = p2.x - xp2;
			yd2 = p2.y - yp2;
			d2FromP2  = Math.sqrt(xd2*xd2 + yd2*yd2);
			//keep the point that lies towards P2
			double min = Math.min(d1FromP2,d2FromP2);
			// If both roots are equally near P2, the second one wins.
			if (min == d1FromP2){
				pnt.setLocation(xp1,yp1);
			}
			if (min == d2FromP2){
				pnt.setLocation(xp2,yp2);
			}			

		}//end if
		else {
			if(p2.y > p1.y){ //vertical line, P2 below P1
				pnt.setLocation(p1.x,p1.y + d);
			}
			else { //vertical line, P2 above P1
				pnt.setLocation(p1.x,p1.y - d);
			}
		}	
		return pnt;
	}

}
