package unnamed;

/**
 * A graph window: x and y ranges with their tick scales, and the graph mode.
 */
public class OdeConfig {
    private double xMin;
    private double xMax;
    private double xScale;
    private double yMin;
    private double yMax;
    private double yScale;
    private int mode;

    public OdeConfig() {
    }

    public OdeConfig(int mode) {
        this.mode = mode;
    }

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
}
