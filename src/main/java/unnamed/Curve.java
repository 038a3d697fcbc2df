package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A curve to draw: a function text, or a vertical line at x, with its window, style, markers,
 * shaded range and display flags. The graph issue draws it; here it keeps what it was given.
 */
public class Curve {
    private String functionText;
    private double verticalX = Double.NaN;
    private OdeConfig config;
    private int style;
    private final List<double[]> markers = new ArrayList<double[]>();
    private double shadeFrom = Double.NaN;
    private double shadeTo = Double.NaN;
    private boolean filled;
    private boolean showMarkers;
    private boolean showGrid = true;
    private boolean traceEnabled = true;
    private boolean showLegend = true;
    // The compiled function text, once parse has run
    private ScalarFunction model;

    public Curve(String functionText) {
        this.functionText = functionText;
    }

    // x = verticalX is not a function of x, so it has no text
    public Curve(double x) {
        this.verticalX = x;
    }

    // Compiles the function text, so the kind can sample the curve before it is drawn
    public void parse() throws ParseContext {
        model = new ExpressionBuilder().parse(functionText);
    }

    public ScalarFunction getModel() {
        return model;
    }

    public double evaluate(double x) {
        return model.evaluate(x);
    }

    public void setConfig(OdeConfig config) {
        this.config = config;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void addMarker(double x, double y) {
        markers.add(new double[]{x, y});
    }

    public void setShadeRange(double from, double to) {
        this.shadeFrom = from;
        this.shadeTo = to;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public void setShowMarkers(boolean showMarkers) {
        this.showMarkers = showMarkers;
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
    }

    public void setTraceEnabled(boolean traceEnabled) {
        this.traceEnabled = traceEnabled;
    }

    public void setShowLegend(boolean showLegend) {
        this.showLegend = showLegend;
    }
}
