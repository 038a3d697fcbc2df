package unnamed;

/**
 * A curve to draw: a function text, or a vertical line at x. The graph issue completes it; for
 * now it only keeps what it was given.
 */
public class Curve {
    private String functionText;
    private double verticalX = Double.NaN;

    public Curve(String functionText) {
        this.functionText = functionText;
    }

    // x = verticalX is not a function of x, so it has no text
    public Curve(double x) {
        this.verticalX = x;
    }
}
