/*
 * Holds a pair of doubles, x and y, in package-visible fields with getters.
 */
package unnamed;

public class DoublePair {

    double x;

    double y;

    public DoublePair(double x, double y) {
        this.x = x;
        this.y = y;
    }

	public double getY() {
		return y;
	}

	public double getX() {
		return x;
	}

}
