package unnamed;

/**
 * A mutable pair of doubles with package-visible fields.
 */
public class DoublePair {

    double x;

    double y;

    public DoublePair(double v, double d) {
        this.x = v;
        this.y = d;
    }

	public double getY() {
		return y;
	}

	public double getX() {
		return x;
	}

}
