/*
 * Renders a graph window onto a View canvas and converts between graph coordinates and pixels.
 * Setters store the window, the function, polar and parametric curves, data points, results and
 * the trace point, and each one but setShowGrid requests a redraw. onDraw then paints in a fixed
 * order: background, grid and axes, curves, result shading, result curves and points, data points,
 * legend and trace mark. Later layers sit on top of earlier ones. All drawing shares one Paint,
 * and every coordinate conversion reads the current window, so onDraw draws nothing past the
 * background until a window is set.
 */
package com.zalmetia.calculator.common.ui.graphing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.Curve;
import unnamed.CurvePair;
import unnamed.GraphWindow;
import unnamed.NumberFormatter;
import unnamed.PlotFunction;

/**
 * Draws a graph window: axes with a tick every x and y scale, data points, curves of x sampled
 * once per pixel, polar and parametric curves over the window's t range, shaded ranges, markers,
 * labels and the traced point.
 */
public class GraphView extends View {

    public static final int BACKGROUND_COLOR = Color.WHITE;
    public static final int AXIS_COLOR = Color.BLACK;
    public static final int GRID_COLOR = 0xFFDDDDDD;
    public static final int DATA_COLOR = 0xFF0066FF;
    public static final int TRACE_COLOR = 0xFFFF00FF;
    // What a graph calculation draws: its points, lines and shaded area
    public static final int RESULT_COLOR = 0xFFFF9900;
    // One colour per curve, by its position among the curves
    private static final int[] CURVE_COLORS = {0xFFCC0000, 0xFF008800, 0xFF0000CC, 0xFFCC6600, 0xFF880088, 0xFF008888};

    /**
     * Null until setWindow; toX, toY, toPixelX and toPixelY all read it, so they need it set
     * first.
     */
    private GraphWindow window;
    /**
     * setCurves replaces these three lists with the given lists themselves. Their combined order
     * decides each curve's colour in onDraw and in drawLabels.
     */
    private List<Curve> curves = new ArrayList<Curve>();
    private List<Curve> polarCurves = new ArrayList<Curve>();
    private List<CurvePair> parametricCurves = new ArrayList<CurvePair>();
    /**
     * Paired by index: point i is (dataX[i], dataY[i]), and dataY is read at every index of dataX.
     */
    private double[] dataX;
    private double[] dataY;
    private boolean showLabels;
    private boolean showGrid = true;
    /**
     * Both lists grow with each add call and are emptied only by clearResults.
     */
    private final List<Curve> resultCurves = new ArrayList<Curve>();
    private final List<double[]> resultPoints = new ArrayList<double[]>();
    /**
     * Null means no result shading; otherwise shadeResult has set shadeFrom no greater than
     * shadeTo.
     */
    private Curve shadedCurve;
    private double shadeFrom;
    private double shadeTo;
    /**
     * The trace mark is drawn only when both are numbers, so NaN in either hides it.
     */
    private double traceX = Double.NaN;
    private double traceY = Double.NaN;
    /**
     * Shared by every drawing step, so each step sets the colour, style and width it relies on
     * before it draws.
     */
    private final Paint paint = new Paint();

    public GraphView(Context context) {
        super(context);
        // No smoothing, so each point keeps its curve's own colour
        paint.setAntiAlias(false);
    }

    /**
     * Wraps around the palette, e.g. with 6 colours index 7 gives 7 % 6 = 1, the second colour.
     */
    public static int colorOf(int index) {
        return CURVE_COLORS[index % CURVE_COLORS.length];
    }

    public void setWindow(GraphWindow window) {
        this.window = window;
        invalidate();
    }

    public void setCurves(List<Curve> curves, List<Curve> polarCurves, List<CurvePair> parametricCurves) {
        this.curves = curves;
        this.polarCurves = polarCurves;
        this.parametricCurves = parametricCurves;
        invalidate();
    }

    public void setData(double[] dataX, double[] dataY) {
        this.dataX = dataX;
        this.dataY = dataY;
        invalidate();
    }

    public void setShowLabels(boolean showLabels) {
        this.showLabels = showLabels;
        invalidate();
    }

    public boolean isShowLabels() {
        return showLabels;
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
    }

    // NaN clears the mark
    public void setTracePoint(double x, double y) {
        traceX = x;
        traceY = y;
        invalidate();
    }

    public void addResultCurve(Curve curve) {
        resultCurves.add(curve);
        invalidate();
    }

    public void addResultPoint(double x, double y) {
        resultPoints.add(new double[] {x, y});
        invalidate();
    }

    // Shades between the curve and the x axis from one x to the other
    public void shadeResult(Curve curve, double from, double to) {
        // The order of the bounds is normalised, e.g. (5, 2) is stored as from 2 to 5, so shade
        // can test from ≤ x ≤ to.
        shadedCurve = curve;
        shadeFrom = Math.min(from, to);
        shadeTo = Math.max(from, to);
        invalidate();
    }

    /**
     * Curves, data and the trace point are kept; only what the result methods added is removed.
     */
    public void clearResults() {
        resultCurves.clear();
        resultPoints.clear();
        shadedCurve = null;
        invalidate();
    }

    /**
     * Linear map from a pixel column to graph x, e.g. width 100 and x from -10 to 10 give px 50 →
     * -10 + 50·20/100 = 0.
     */
    public double toX(float px) {
        return window.getXMin() + px * (window.getXMax() - window.getXMin()) / getWidth();
    }

    /**
     * Pixel rows grow downward, so the row is measured up from the bottom, e.g. height 200 and y
     * from -5 to 5 give row 50 → -5 + 150·10/200 = 2.5.
     */
    public double toY(float py) {
        return window.getYMin() + (getHeight() - py) * (window.getYMax() - window.getYMin()) / getHeight();
    }

    /**
     * Inverse of toX, but clamped, so toX(toPixelX(x)) returns x only while x lies within a
     * screen-width band around the window.
     */
    public float toPixelX(double x) {
        return clamp((x - window.getXMin()) / (window.getXMax() - window.getXMin()) * getWidth(), getWidth());
    }

    /**
     * e.g. height 200, y from -5 to 5: y = 0 → 200 - 0.5·200 = 100, the middle row; results are
     * clamped to -200..400.
     */
    public float toPixelY(double y) {
        return clamp(getHeight() - (y - window.getYMin()) / (window.getYMax() - window.getYMin()) * getHeight(), getHeight());
    }

    // Far off-screen values are held a screen away, where a line toward them still leaves at the right slope
    private static float clamp(double pixel, int size) {
        return (float) Math.max(-size, Math.min(2 * size, pixel));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is painted before the early return, so a view with no window or no size
        // shows a blank background.
        canvas.drawColor(BACKGROUND_COLOR);
        if (window == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        drawAxes(canvas);
        for (int i = 0; i < curves.size(); i++) {
            drawCurve(canvas, curves.get(i), colorOf(i));
        }
        for (int i = 0; i < polarCurves.size(); i++) {
            // Polar colours continue after the function curves, and parametric ones after both,
            // matching the index drawLabels uses for the same series.
            drawOverT(canvas, polarCurves.get(i), null, colorOf(curves.size() + i));
        }
        for (int i = 0; i < parametricCurves.size(); i++) {
            drawOverT(canvas, null, parametricCurves.get(i), colorOf(curves.size() + polarCurves.size() + i));
        }
        if (shadedCurve != null) {
            // One sample per pixel column from 0 to the width inclusive, as drawCurve samples.
            double[] values = new double[getWidth() + 1];
            for (int i = 0; i < values.length; i++) {
                values[i] = valueAt(shadedCurve, toX(i));
            }
            // The edge is the pixel row of y = 0, so the shading runs between the curve and the x
            // axis.
            shade(canvas, RESULT_COLOR, values, toPixelY(0), shadeFrom, shadeTo);
        }
        for (Curve curve : resultCurves) {
            drawCurve(canvas, curve, RESULT_COLOR);
        }
        paint.setColor(RESULT_COLOR);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        for (double[] point : resultPoints) {
            canvas.drawCircle(toPixelX(point[0]), toPixelY(point[1]), 5, paint);
        }
        if (dataX != null) {
            paint.setColor(DATA_COLOR);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < dataX.length; i++) {
                float x = toPixelX(dataX[i]);
                float y = toPixelY(dataY[i]);
                // A 5 by 5 pixel square around the point, from 2 pixels before it to 3 after.
                canvas.drawRect(x - 2, y - 2, x + 3, y + 3, paint);
            }
        }
        if (showLabels) {
            drawLabels(canvas);
        }
        if (!Double.isNaN(traceX) && !Double.isNaN(traceY)) {
            paint.setColor(TRACE_COLOR);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            canvas.drawCircle(toPixelX(traceX), toPixelY(traceY), 6, paint);
        }
    }

    /**
     * Grid lines and tick marks come first and the two axes last, so the axes lie over the grid.
     * Ticks sit at whole multiples of each scale.
     */
    private void drawAxes(Canvas canvas) {
        float x0 = toPixelX(0);
        float y0 = toPixelY(0);
        paint.setStrokeWidth(1);
        double xScale = window.getXScale();
        double yScale = window.getYScale();
        boolean xTicks = xScale > 0;
        boolean yTicks = yScale > 0;
        // e.g. x from -10 to 10 with scale 3: k starts at ceil(-3.33) = -3 and ticks fall at -9,
        // -6, ... 9. A scale that is zero, negative or NaN makes the condition false at once, so
        // no ticks are drawn.
        for (long k = (long) Math.ceil(window.getXMin() / xScale); xTicks && k * xScale <= window.getXMax(); k++) {
            float x = toPixelX(k * xScale);
            if (showGrid) {
                paint.setColor(GRID_COLOR);
                canvas.drawLine(x, 0, x, getHeight(), paint);
            }
            paint.setColor(AXIS_COLOR);
            canvas.drawLine(x, y0 - 3, x, y0 + 4, paint);
        }
        for (long k = (long) Math.ceil(window.getYMin() / yScale); yTicks && k * yScale <= window.getYMax(); k++) {
            float y = toPixelY(k * yScale);
            if (showGrid) {
                paint.setColor(GRID_COLOR);
                canvas.drawLine(0, y, getWidth(), y, paint);
            }
            paint.setColor(AXIS_COLOR);
            canvas.drawLine(x0 - 3, y, x0 + 4, y, paint);
        }
        paint.setColor(AXIS_COLOR);
        canvas.drawLine(0, y0, getWidth(), y0, paint);
        canvas.drawLine(x0, 0, x0, getHeight(), paint);
    }

    // The curve's y at x, or NaN where it is not defined
    private static double valueAt(Curve curve, double x) {
        // Any runtime failure in evaluation becomes NaN, which the drawing loops treat as a gap,
        // so one bad point does not stop the redraw.
        try {
            return curve.evaluate(x);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /**
     * NaN and both infinities count as undefined; every curve loop breaks its line at such values.
     */
    public static boolean defined(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

    private void strokeIn(int color, Curve curve) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        // A style above 1 draws 3 pixels wide, and any other style 2.
        paint.setStrokeWidth(curve.getStyle() > 1 ? 3 : 2);
    }

    private void drawCurve(Canvas canvas, Curve curve, int color) {
        // A vertical curve has no y for each x, so it is a full-height line at its x.
        if (curve.isVertical()) {
            strokeIn(color, curve);
            float x = toPixelX(curve.getVerticalX());
            canvas.drawLine(x, 0, x, getHeight(), paint);
            return;
        }
        // An editor's label says how its function draws
        PlotFunction function = curve.getFunction();
        // A curve without a function is drawn as a plain equation.
        String label = function == null ? PlotFunction.LABEL_EQ : function.getLabel();
        if (PlotFunction.LABEL_INVERSE.equals(label)) {
            drawInverse(canvas, curve, color);
            return;
        }
        int width = getWidth();
        double[] values = new double[width + 1];
        for (int i = 0; i <= width; i++) {
            double x = toX(i);
            // Outside the piece's min..max the column is set to NaN, so that part is neither drawn
            // nor shaded.
            boolean outside = PlotFunction.LABEL_PIECE.equals(label) && (x < function.getMin() || x > function.getMax());
            values[i] = outside ? Double.NaN : valueAt(curve, x);
        }
        // Edge 0 is the top pixel row and the height is the bottom one; the infinite range lets
        // every defined column be shaded.
        if (PlotFunction.LABEL_GT.equals(label) || PlotFunction.LABEL_LT.equals(label)) {
            // y > f(x) shades above the curve, y < f(x) below it
            shade(canvas, color, values, PlotFunction.LABEL_GT.equals(label) ? 0 : getHeight(),
                    Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
        }
        if (curve.isFilled() && !Double.isNaN(curve.getShadeFrom())) {
            shade(canvas, color, values, toPixelY(0), curve.getShadeFrom(), curve.getShadeTo());
        }
        // Called after the shading because shade leaves the stroke width at 1.
        strokeIn(color, curve);
        for (int i = 0; i <= width; i++) {
            if (!defined(values[i])) {
                continue;
            }
            // Neighbouring defined columns are joined by a line. A defined column after a gap, or
            // column 0, is drawn as a lone point.
            if (i > 0 && defined(values[i - 1])) {
                canvas.drawLine(i - 1, toPixelY(values[i - 1]), i, toPixelY(values[i]), paint);
            } else {
                canvas.drawPoint(i, toPixelY(values[i]), paint);
            }
        }
        if (curve.isShowMarkers()) {
            // A marker rises from the axis to the curve at its x and shows its value
            paint.setTextSize(12);
            // marker[0] is the x where the marker stands and marker[1] the value printed. Where
            // the curve is undefined the line falls to the axis row and has zero length.
            for (double[] marker : curve.getMarkers()) {
                double y = valueAt(curve, marker[0]);
                float x = toPixelX(marker[0]);
                canvas.drawLine(x, toPixelY(0), x, toPixelY(defined(y) ? y : 0), paint);
                canvas.drawText(NumberFormatter.formatRounded(marker[1]), x + 2, toPixelY(0) + 14, paint);
            }
        }
    }

    // The colour, faint, from the edge to each pixel column's defined value whose x is in the range
    private void shade(Canvas canvas, int color, double[] values, float edge, double from, double to) {
        // Keeps the colour's red, green and blue and replaces its alpha with a fixed partial one,
        // so the curve and grid show through.
        paint.setColor((color & 0x00FFFFFF) | 0x50000000);
        paint.setStrokeWidth(1);
        for (int i = 0; i < values.length; i++) {
            double x = toX(i);
            if (x >= from && x <= to && defined(values[i])) {
                canvas.drawLine(i, edge, i, toPixelY(values[i]), paint);
            }
        }
    }

    // x = f(y): the function sampled once per pixel row
    private void drawInverse(Canvas canvas, Curve curve, int color) {
        strokeIn(color, curve);
        double last = Double.NaN;
        // Rows run from the top (j = 0) to the bottom. Each row's y goes through the function to
        // give x, and defined rows that follow each other are joined.
        for (int j = 0; j <= getHeight(); j++) {
            double x = valueAt(curve, toY(j));
            if (defined(x) && defined(last)) {
                canvas.drawLine(toPixelX(last), j - 1, toPixelX(x), j, paint);
            } else if (defined(x)) {
                canvas.drawPoint(toPixelX(x), j, paint);
            }
            last = x;
        }
    }

    // Draws the points of one t step after another, broken where a point is undefined
    private void drawOverT(Canvas canvas, Curve polar, CurvePair pair, int color) {
        strokeIn(color, polar != null ? polar : pair.getFirst());
        double step = window.getTStep();
        // Also true for NaN. Without this check a zero or negative step would never reach the t
        // maximum and the loop would not end.
        if (!(step > 0)) {
            return;
        }
        float lastX = Float.NaN;
        float lastY = Float.NaN;
        // The small allowance (a millionth of a step) keeps the last sample at t max when rounding
        // puts tMin + k·step just above it. t is rebuilt from k each time, so rounding error does
        // not add up over the steps.
        for (long k = 0; window.getTMin() + k * step <= window.getTMax() + step / 1e6; k++) {
            double t = window.getTMin() + k * step;
            double x;
            double y;
            if (polar != null) {
                double r = valueAt(polar, t);
                // The polar radius r at angle t is turned into graph x and y.
                x = r * Math.cos(t);
                y = r * Math.sin(t);
            } else {
                double[] point;
                try {
                    point = pair.evaluate(t);
                } catch (RuntimeException e) {
                    point = new double[] {Double.NaN, Double.NaN};
                }
                x = point[0];
                y = point[1];
            }
            // Resetting lastX makes the next defined point start a new run as a lone point rather
            // than a line across the gap.
            if (!defined(x) || !defined(y)) {
                lastX = Float.NaN;
                continue;
            }
            float px = toPixelX(x);
            float py = toPixelY(y);
            if (Float.isNaN(lastX)) {
                canvas.drawPoint(px, py, paint);
            } else {
                canvas.drawLine(lastX, lastY, px, py, paint);
            }
            lastX = px;
            lastY = py;
        }
    }

    // One line per curve at the top left, in the curve's colour
    private void drawLabels(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(14);
        int line = 0;
        // Same order as onDraw's colour indexes: function curves, then polar, then parametric, so
        // index i gives each legend its curve's colour.
        List<Object> all = new ArrayList<Object>(curves);
        all.addAll(polarCurves);
        all.addAll(parametricCurves);
        for (int i = 0; i < all.size(); i++) {
            Object series = all.get(i);
            Curve curve = series instanceof CurvePair ? ((CurvePair) series).getFirst() : (Curve) series;
            if (curve.isShowLegend()) {
                paint.setColor(colorOf(i));
                // Counts only the legends shown, so lines pack together with baselines at 16, 32,
                // ...; a parametric pair shows both of its curves.
                line++;
                canvas.drawText(series instanceof CurvePair ? curve + ", " + ((CurvePair) series).getSecond()
                        : curve.toString(), 4, 16 * line, paint);
            }
        }
    }
}
