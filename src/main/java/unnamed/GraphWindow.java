package unnamed;

/**
 * A graph window: x and y ranges with their tick scales, the t range of polar and parametric
 * curves, and the graph mode (0 keeps the window as set, 1 fits it to the data).
 */
public class GraphWindow {
    /**
     * The no-argument constructor leaves every range and scale at 0 until setWindow is called.
     */
    private double xMin;
    private double xMax;
    private double xScale;
    private double yMin;
    private double yMax;
    private double yScale;
    private int mode;
    // One turn in 48 steps unless the window dialog sets another
    private double tMin = 0;
    private double tMax = 2 * Math.PI;
    private double tStep = Math.PI / 24;

    public GraphWindow() {
    }

    /**
     * Sets only the mode; ranges and scales stay 0.
     */
    public GraphWindow(int mode) {
        this.mode = mode;
    }

    /**
     * Stores the values as given, in this order: x range, x tick, y range, y tick.
     */
    public void setWindow(double xMin, double xMax, double xScale, double yMin, double yMax, double yScale) {
        this.xMin = xMin;
        this.xMax = xMax;
        this.xScale = xScale;
        this.yMin = yMin;
        this.yMax = yMax;
        this.yScale = yScale;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTRange(double tMin, double tMax, double tStep) {
        this.tMin = tMin;
        this.tMax = tMax;
        this.tStep = tStep;
    }

    public int getMode() {
        return mode;
    }

    public double getXMin() {
        return xMin;
    }

    public double getXMax() {
        return xMax;
    }

    public double getXScale() {
        return xScale;
    }

    public double getYMin() {
        return yMin;
    }

    public double getYMax() {
        return yMax;
    }

    public double getYScale() {
        return yScale;
    }

    public double getTMin() {
        return tMin;
    }

    public double getTMax() {
        return tMax;
    }

    public double getTStep() {
        return tStep;
    }
}
