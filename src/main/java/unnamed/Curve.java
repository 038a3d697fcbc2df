package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A curve to draw: a function text, or a vertical line at x, with its window, style, markers,
 * shaded range and display flags. The graph screen's plot view draws it.
 */
public class Curve {
    private String functionText;
    /**
     * NaN means this is not a vertical line. isVertical tests exactly this.
     */
    private double verticalX = Double.NaN;
    private GraphWindow config;
    private int style;
    /**
     * Each marker is an {x, y} pair.
     */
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
    // The editor's function this curve draws, or null for a calculation's curve
    private PlotFunction function;
    // Position among the series of the graph that shows it
    private int index;

    public Curve(String functionText) {
        this.functionText = functionText;
    }

    public Curve(PlotFunction function) {
        this.function = function;
        // The body text is read once, here.
        this.functionText = function.getBody();
    }

    // x = verticalX is not a function of x, so it has no text
    public Curve(double x) {
        this.verticalX = x;
    }

    // Compiles the function text, so the kind can sample the curve before it is drawn; an editor's
    // dy/dx function draws the derivative of its body. A vertical line has no text to compile.
    public void parse() throws SyntaxException {
        if (isVertical()) {
            return;
        }
        model = new ExpressionBuilder().parse(functionText);
        // Calling equals on the constant keeps a null label from throwing.
        if (function != null && PlotFunction.LABEL_DERIVATIVE.equals(function.getLabel())) {
            model = new DerivativeFunction(model);
        }
    }

    // A body in another variable, such as t, is parsed as the declaration f(t)=body
    public void setVariable(String variable) {
        // Each call adds another prefix, so call it only once per curve.
        functionText = "f(" + variable + ")=" + functionText;
    }

    public ScalarFunction getModel() {
        return model;
    }

    public double evaluate(double x) {
        // Needs parse to have run. A vertical line never has a model.
        return model.evaluate(x);
    }

    public void setConfig(GraphWindow config) {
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

    public PlotFunction getFunction() {
        return function;
    }

    public String getText() {
        return functionText;
    }

    public boolean isVertical() {
        return !Double.isNaN(verticalX);
    }

    public double getVerticalX() {
        return verticalX;
    }

    // The number of variables of the parsed function, or -1 before parse
    public int variableCount() {
        return model == null ? -1 : model.variableCount();
    }

    public boolean isEmpty() {
        // A vertical line is never empty. Text of only spaces counts as empty.
        return !isVertical() && (functionText == null || functionText.trim().length() == 0);
    }

    // True when the editor's function is selected
    public boolean isSet() {
        return function != null && function.isSelected();
    }

    // The editor's number (y1..y9), else the position in the graph counted from 1
    public int getNumber() {
        return function != null ? function.getNumber() : index + 1;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public GraphWindow getConfig() {
        return config;
    }

    public int getStyle() {
        return style;
    }

    public List<double[]> getMarkers() {
        // This is the list itself, so changes to it change the curve.
        return markers;
    }

    public double getShadeFrom() {
        return shadeFrom;
    }

    public double getShadeTo() {
        return shadeTo;
    }

    public boolean isFilled() {
        return filled;
    }

    public boolean isShowMarkers() {
        return showMarkers;
    }

    public boolean isShowGrid() {
        return showGrid;
    }

    public boolean isTraceEnabled() {
        return traceEnabled;
    }

    public boolean isShowLegend() {
        return showLegend;
    }

    @Override
    public String toString() {
        if (function != null) {
            return function.toString();
        }
        // A vertical line prints its rounded x.
        return isVertical() ? "x = " + NumberFormatter.formatRounded(verticalX) : functionText;
    }
}
