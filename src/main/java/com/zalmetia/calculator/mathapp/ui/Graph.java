/*
 * Draws function curves, polar curves, parametric pairs and data points in a GraphView, with a
 * trace bar, a value table and a calculations panel that can be shown. Curves arrive in two ways:
 * show parks a calculation's curves in the static pendingCurves for the next onCreate, while
 * showEquations sets the equations flag so onCreate reads the three editors; either way the window
 * travels through ZoomStore under the zoomdata key. onCreate parses every curve, drops failures
 * and wires the views. The options menu then changes the window, and each change ends in refresh,
 * which redraws and refills the table. The series spinner chooses what trace and the table use:
 * the data pairs first, then the traceable curves.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmetia.calculator.common.ui.graphing.GraphView;
import com.zalmetia.calculator.common.ui.graphing.TableListView;
import com.zalmetia.calculator.common.ui.graphing.calculations.GraphCalculationLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseStrings;
import unnamed.CalcResult;
import unnamed.CalcStrings;
import unnamed.Curve;
import unnamed.CurvePair;
import unnamed.EquationSlots;
import unnamed.GraphWindow;
import unnamed.NameInputDialog;
import unnamed.NumberFormatter;
import unnamed.NumericFunctions;
import unnamed.ParametricEquation;
import unnamed.ParametricEquationSlots;
import unnamed.PlotFunction;
import unnamed.PolarEquationSlots;
import unnamed.SeriesRef;
import unnamed.StringCallback;
import unnamed.SyntaxException;
import unnamed.UiUtils;
import unnamed.ZoomStore;

/**
 * The graph screen. Its extras: "datax" and "datay" for a plot of data pairs, "equations" for the
 * editors' functions, and "zoomdata", the ZoomStore key of its window. A calculation's curves come
 * through show. The options menu zooms, sets the window, and shows the table, trace and labels.
 */
public class Graph extends Activity {

    /**
     * Options menu item ids, matched in onOptionsItemSelected and onPrepareOptionsMenu.
     */
    private static final int ZOOM_IN_ID = 1;
    private static final int ZOOM_OUT_ID = 2;
    private static final int WINDOW_ID = 3;
    private static final int TABLE_ID = 4;
    private static final int TRACE_ID = 5;
    private static final int LABEL_ID = 6;
    private static final int SCREENSHOT_ID = 7;
    private static final int CALCULATE_ID = 8;

    // A calculation's curves, handed over by show and taken by the next Graph that starts
    private static List<Curve> pendingCurves;
    // The window of the editors' functions, kept from one opening to the next
    private static GraphWindow equationsWindow;

    private BaseStrings theme;
    private GraphWindow window;
    private double[] dataX;
    private double[] dataY;
    /**
     * Function, polar and parametric curves are kept in separate lists because GraphView takes
     * them as three arguments.
     */
    private final List<Curve> curves = new ArrayList<Curve>();
    private final List<Curve> polarCurves = new ArrayList<Curve>();
    private final List<CurvePair> parametricCurves = new ArrayList<CurvePair>();
    private GraphView plot;
    private TableListView table;
    private GraphCalculationLayout calculations;
    private LinearLayout traceRow;
    private Spinner seriesSpinner;
    private TextView traceText;
    /**
     * While true, presses on the plot go to trace and the touch listener consumes touches.
     */
    private boolean tracing;
    // The window dialog's radio last applied
    private int windowChoice;

    /**
     * Opens the graph of a calculation's result. Where the result has a statistic, its tail is
     * shaded on the first curve by the tail code: 1 both tails, 2 the lower, 3 the upper.
     */
    public static void show(Activity from, CalcResult result) {
        // An empty Bundle means no data pairs.
        show(from, result, new Bundle());
    }

    // As show, with extras of the caller's, such as a regression's "datax" and "datay"
    public static void show(Activity from, CalcResult result, Bundle bundle) {
        List<Curve> shown = new ArrayList<Curve>(result.getCurves());
        // get(0) needs at least one curve; the first one is shaded and supplies the window.
        Curve first = shown.get(0);
        double statistic = result.getStatistic();
        // NaN means the result has no statistic, and then nothing is shaded.
        if (!Double.isNaN(statistic)) {
            first.setFilled(true);
            // Tail 1 shades both tails symmetrically: with statistic 1.96 the first curve is
            // shaded up to -1.96 and the added copy from 1.96 upward.
            if (result.getTail() == 1) {
                first.setShadeRange(Double.NEGATIVE_INFINITY, -Math.abs(statistic));
                // The upper tail is the same curve, shaded past +|statistic|
                Curve upper = new Curve(first.getText());
                upper.setFilled(true);
                upper.setShadeRange(Math.abs(statistic), Double.POSITIVE_INFINITY);
                // The copy is kept out of the legend and the trace, so it shows only as shading.
                upper.setShowLegend(false);
                upper.setTraceEnabled(false);
                shown.add(upper);
            } else if (result.getTail() == 2) {
                // The other tails use the signed statistic: with -1.5, tail 2 shades x below -1.5
                // and any other code shades x above it.
                first.setShadeRange(Double.NEGATIVE_INFINITY, statistic);
            } else {
                first.setShadeRange(statistic, Double.POSITIVE_INFINITY);
            }
        }
        // A curve without its own window gets the standard window with y fitted to it.
        GraphWindow config = first.getConfig();
        if (config == null) {
            config = standardWindow();
            fitY(config, first);
        }
        // A static hand-off, read and cleared by the next Graph's onCreate.
        pendingCurves = shown;
        bundle.putBoolean("equations", false);
        // Only the window's ZoomStore key travels in the intent.
        bundle.putLong("zoomdata", ZoomStore.getInstance().putWindow(config));
        from.startActivity(new Intent(from, Graph.class).putExtras(bundle));
    }

    // Opens the graph of the editors' active functions
    public static void showEquations(Activity from) {
        // Created once on first use and reused on later openings.
        if (equationsWindow == null) {
            equationsWindow = standardWindow();
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("equations", true);
        bundle.putLong("zoomdata", ZoomStore.getInstance().putWindow(equationsWindow));
        from.startActivity(new Intent(from, Graph.class).putExtras(bundle));
    }

    private static GraphWindow standardWindow() {
        GraphWindow config = new GraphWindow(0);
        // x and y both from -10 to 10, with ticks every 1.
        config.setWindow(-10, 10, 1, -10, 10, 1);
        return config;
    }

    // Fits y to the curve's values over the window's x range, from the x axis up or down
    private static void fitY(GraphWindow config, Curve curve) {
        // Both bounds start at 0, so the fitted range always includes the x axis; y = x + 20 over
        // -10..10 gives low 0 and high 30.
        double low = 0;
        double high = 0;
        // A vertical line (x = a) has no y to fit
        if (curve.isVertical()) {
            return;
        }
        try {
            curve.parse();
            // 201 samples, i from 0 to 200, cover the x range including both ends; over -10..10
            // the step is 0.1.
            for (int i = 0; i <= 200; i++) {
                double y = curve.evaluate(config.getXMin() + i * (config.getXMax() - config.getXMin()) / 200);
                // Values GraphView.defined rejects are skipped.
                if (GraphView.defined(y)) {
                    low = Math.min(low, y);
                    high = Math.max(high, y);
                }
            }
        } catch (SyntaxException e) {
            return;
        }
        // A zero span keeps the standard y range; otherwise a tenth of the span is added on each
        // side and is also the tick, so low 0 and high 30 give y from -3 to 33 with scale 3.
        if (high - low > 0) {
            double margin = (high - low) / 10;
            config.setWindow(config.getXMin(), config.getXMax(), config.getXScale(), low - margin, high + margin,
                    (high - low) / 10);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = CalcStrings.getInstance();
        setTitle(theme.getMessage(theme.graphText));
        Bundle extras = getIntent().getExtras();
        // A window missing from ZoomStore falls back to the standard one.
        window = ZoomStore.getInstance().getWindow(extras.getLong("zoomdata"));
        if (window == null) {
            window = standardWindow();
        }
        dataX = extras.getDoubleArray("datax");
        dataY = extras.getDoubleArray("datay");
        // Editor functions are added before the pending curves, so they come first and get the
        // lowest indexes in parseAll.
        if (extras.getBoolean("equations")) {
            addEquations();
        }
        if (pendingCurves != null) {
            curves.addAll(pendingCurves);
            // Cleared so a later Graph does not show these curves again.
            pendingCurves = null;
        }
        // Parsing comes before the views are built, so only curves that parsed reach GraphView,
        // the spinner and the calculations panel.
        boolean parsed = parseAll();
        if (window.getMode() == 1) {
            fitToData();
        }

        plot = new GraphView(this);
        plot.setWindow(window);
        plot.setData(dataX, dataY);
        plot.setCurves(curves, polarCurves, parametricCurves);
        // The grid shows unless a curve asks to go without
        boolean grid = true;
        for (Curve curve : curves) {
            // A single curve with isShowGrid false hides the grid for all; with no curves the grid
            // shows.
            grid &= curve.isShowGrid();
        }
        plot.setShowGrid(grid);
        plot.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                // Only the press starts a trace, not moves; returning tracing makes the plot
                // consume touches only while trace is on.
                if (tracing && event.getAction() == MotionEvent.ACTION_DOWN) {
                    trace(event.getX(), event.getY());
                }
                return tracing;
            }
        });

        traceRow = UiUtils.createRowLayout(this);
        seriesSpinner = new Spinner(this);
        // Filled once here, after parseAll has removed the curves that failed.
        seriesSpinner.setAdapter(new ArrayAdapter<SeriesRef>(this, android.R.layout.simple_spinner_item, seriesList()));
        seriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking another series redraws and refills the table.
                refresh();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        traceText = new TextView(this);
        traceRow.addView(seriesSpinner);
        traceRow.addView(traceText);
        traceRow.setVisibility(View.GONE);

        table = new TableListView(this);
        table.setVisibility(View.GONE);
        table.setClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A tapped table row marks its point on the plot, as a trace tap does.
                double[] point = table.getSelectedPoint();
                markPoint(point[0], point[1]);
            }
        });

        // The panel gets the plot and the same curves list, after parsing and indexing.
        calculations = new GraphCalculationLayout(this, plot, curves);
        calculations.setVisibility(View.GONE);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(traceRow);
        // Weights 2 and 1 give the plot two thirds and the table one third of the shared height
        // while the table shows; the trace row and calculations panel take their own height.
        root.addView(plot, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 2));
        root.addView(table, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(calculations);
        setContentView(root);
        // The message comes after the content is set, so the curves that did parse are shown
        // behind it.
        if (!parsed) {
            UiUtils.showInfoDialog(this, theme, theme.getMessage(theme.functionNotParsedMessage));
        }
    }

    // The active, non-empty functions of the Y=, polar and parametric editors; the last two are in t
    private void addEquations() {
        for (PlotFunction function : EquationSlots.getInstance().getNonEmptySlots()) {
            if (function.isActive()) {
                curves.add(new Curve(function));
            }
        }
        for (PlotFunction function : PolarEquationSlots.getInstance().getNonEmptyFunctions()) {
            if (function.isActive()) {
                Curve curve = new Curve(function);
                // Polar and parametric curves are evaluated in t, so their variable is set before
                // parsing.
                curve.setVariable("t");
                polarCurves.add(curve);
            }
        }
        // getActiveSlots returns only active equations, so emptiness is all that is checked here.
        for (ParametricEquation equation : ParametricEquationSlots.getInstance().getActiveSlots()) {
            CurvePair pair = new CurvePair(equation);
            if (!pair.isEmpty()) {
                pair.getFirst().setVariable("t");
                pair.getSecond().setVariable("t");
                parametricCurves.add(pair);
            }
        }
    }

    // Parses every curve and drops those that do not parse; false when one did not
    private boolean parseAll() {
        boolean parsed = true;
        // Parsing runs over a copy, because failed curves are removed from the real lists inside
        // the loop.
        List<Curve> all = new ArrayList<Curve>(curves);
        all.addAll(polarCurves);
        for (CurvePair pair : parametricCurves) {
            all.add(pair.getFirst());
            all.add(pair.getSecond());
        }
        for (Curve curve : all) {
            try {
                curve.parse();
            } catch (SyntaxException e) {
                parsed = false;
                // A failed curve is removed from both lists, which changes only the list that held
                // it; parametric halves are in neither and are handled below.
                curves.remove(curve);
                polarCurves.remove(curve);
            }
        }
        for (int i = parametricCurves.size() - 1; i >= 0; i--) {
            // A pair is kept only if both halves have a model; walking backwards keeps the
            // remaining indexes valid while removing.
            if (parametricCurves.get(i).getFirst().getModel() == null || parametricCurves.get(i).getSecond().getModel() == null) {
                parametricCurves.remove(i);
            }
        }
        for (int i = 0; i < curves.size(); i++) {
            // Indexes are set after the removals, so they run from 0 without gaps.
            curves.get(i).setIndex(i);
        }
        return parsed;
    }

    // The data, then each curve that may be traced
    private List<SeriesRef> seriesList() {
        List<SeriesRef> series = new ArrayList<SeriesRef>();
        if (dataX != null) {
            // The data series, when there is one, comes first as a default SeriesRef.
            series.add(new SeriesRef());
        }
        for (Curve curve : curves) {
            // Vertical curves and curves with trace turned off, such as the upper-tail copy made
            // in show, are left out.
            if (curve.isTraceEnabled() && !curve.isVertical()) {
                series.add(new SeriesRef(curve));
            }
        }
        return series;
    }

    // Window mode 1: the data's range with a tenth of it spare on each side
    private void fitToData() {
        if (dataX == null || dataX.length == 0) {
            return;
        }
        double[] x = range(dataX);
        double[] y = range(dataY);
        window.setWindow(x[0], x[1], x[2], y[0], y[1], y[2]);
    }

    // {min, max, scale} around the values; equal values get one unit each side
    private static double[] range(double[] values) {
        double min = NumericFunctions.min(values);
        double max = NumericFunctions.max(values);
        // Values 2..12 give margin 1, so 1 to 13 with scale 1.2; values all equal to 5 give 4 to 6
        // with scale 0.2.
        double margin = max > min ? (max - min) / 10 : 1;
        return new double[] {min - margin, max + margin, (max - min + 2 * margin) / 10};
    }

    private void refresh() {
        plot.setWindow(window);
        // The table is refilled only while it is visible; showing it also goes through refresh, so
        // it is filled then.
        if (table.getVisibility() == View.VISIBLE) {
            fillTable();
        }
    }

    // The picked series' points: the data pairs, or a curve from x min to x max by x scale
    private void fillTable() {
        SeriesRef ref = (SeriesRef) seriesSpinner.getSelectedItem();
        if (ref == null) {
            // No series, meaning no data and no traceable curve, gives an empty table.
            table.setPoints(new double[0], new double[0]);
        } else if (SeriesRef.isDefault(ref)) {
            table.setPoints(dataX, dataY);
        } else {
            Curve curve = SeriesRef.getSeries(ref);
            double step = window.getXScale();
            // One row per tick from x min, with x max included when it lands on a tick: -10..10 by
            // 1 gives 21 rows; a scale of 0 or less gives none.
            int rows = step > 0 ? (int) (Math.floor((window.getXMax() - window.getXMin()) / step) + 1) : 0;
            double[] xs = new double[rows];
            double[] ys = new double[rows];
            for (int i = 0; i < rows; i++) {
                xs[i] = window.getXMin() + i * step;
                ys[i] = curve.evaluate(xs[i]);
            }
            table.setPoints(xs, ys);
        }
    }

    // Marks the picked series' point at the tap: the nearest data pair, or the curve at the tap's x
    private void trace(float px, float py) {
        SeriesRef ref = (SeriesRef) seriesSpinner.getSelectedItem();
        if (ref == null) {
            return;
        }
        if (SeriesRef.isDefault(ref)) {
            // Distances are measured in pixels, so the nearest pair is the one nearest on screen
            // rather than in axis units.
            int nearest = 0;
            double best = Double.POSITIVE_INFINITY;
            for (int i = 0; i < dataX.length; i++) {
                double dx = plot.toPixelX(dataX[i]) - px;
                double dy = plot.toPixelY(dataY[i]) - py;
                // A strict comparison keeps the first of equally near pairs.
                if (dx * dx + dy * dy < best) {
                    best = dx * dx + dy * dy;
                    nearest = i;
                }
            }
            markPoint(dataX[nearest], dataY[nearest]);
        } else {
            // For a curve only the tap's x counts; y comes from evaluating the curve there.
            double x = plot.toX(px);
            markPoint(x, SeriesRef.getSeries(ref).evaluate(x));
        }
    }

    private void markPoint(double x, double y) {
        plot.setTracePoint(x, y);
        // The trace bar shows both coordinates formatted by the theme.
        traceText.setText("x = " + theme.formatNumber(x) + "   y = " + theme.formatNumber(y));
    }

    /** Removes what the calculations drew and closes their panel. */
    public void reset() {
        calculations.clearResults();
        calculations.setVisibility(View.GONE);
    }

    private void zoom(double factor) {
        // Half-spans are scaled about the centre while the tick scales are kept: factor 0.5 turns
        // -10..10 into -5..5, and factor 2 turns it into -20..20.
        double xHalf = (window.getXMax() - window.getXMin()) / 2 * factor;
        double yHalf = (window.getYMax() - window.getYMin()) / 2 * factor;
        double xCentre = (window.getXMax() + window.getXMin()) / 2;
        double yCentre = (window.getYMax() + window.getYMin()) / 2;
        window.setWindow(xCentre - xHalf, xCentre + xHalf, window.getXScale(), yCentre - yHalf, yCentre + yHalf,
                window.getYScale());
        refresh();
    }

    private void showWindowOptions() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(theme.windowOptionsLayout);
        dialog.setTitle(theme.getMessage(theme.graphZoomOptionsText));
        // ids and values share one order, the same order applyWindow reads the nine texts in.
        final int[] ids = {theme.scaleXMinId, theme.scaleXMaxId, theme.scaleXScaleId, theme.scaleYMinId,
                theme.scaleYMaxId, theme.scaleYScaleId, theme.scaleTMinId, theme.scaleTMaxId, theme.scaleTStepId};
        double[] values = {window.getXMin(), window.getXMax(), window.getXScale(), window.getYMin(),
                window.getYMax(), window.getYScale(), window.getTMin(), window.getTMax(), window.getTStep()};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) dialog.findViewById(ids[i])).setText(NumberFormatter.formatRounded(values[i]));
        }
        final RadioGroup group = (RadioGroup) dialog.findViewById(theme.scaleRadioGroupId);
        // The radio starts at the last choice applied, or else at data for mode 1 and manual for
        // any other mode.
        group.check(windowChoice != 0 ? windowChoice : window.getMode() == 1 ? theme.scaleDataRadioId
                : theme.scaleManualRadioId);
        dialog.findViewById(theme.scaleDoneButtonId).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String[] texts = new String[ids.length];
                for (int i = 0; i < ids.length; i++) {
                    texts[i] = ((EditText) dialog.findViewById(ids[i])).getText().toString().trim();
                }
                // The dialog stays open when applyWindow refuses the fields, so they can be
                // corrected.
                if (applyWindow(group.getCheckedRadioButtonId(), texts)) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Sets the window the radio names; manual takes the nine fields (x min, max, scale, y min,
     * max, scale, t min, max, step). False, after a message, when the manual fields are refused.
     */
    private boolean applyWindow(int choice, String[] texts) {
        if (choice == theme.scaleStandardRadioId) {
            window.setWindow(-10, 10, 1, -10, 10, 1);
        } else if (choice == theme.scaleDataRadioId) {
            fitToData();
        } else if (choice == theme.scaleSquareRadioId) {
            // y keeps its centre and takes as many units a pixel as x
            double unit = (window.getXMax() - window.getXMin()) / plot.getWidth();
            double yCentre = (window.getYMax() + window.getYMin()) / 2;
            // An x span of 20 on a 400-pixel-wide plot is 0.05 a pixel, so a 600-pixel height
            // gives a y half-span of 15 around the old centre; the y tick copies x's scale.
            double yHalf = unit * plot.getHeight() / 2;
            window.setWindow(window.getXMin(), window.getXMax(), window.getXScale(), yCentre - yHalf,
                    yCentre + yHalf, window.getXScale());
        } else if (choice == theme.scaleTrigRadioId) {
            // x over two full turns with ticks at quarter turns, y from -4 to 4.
            window.setWindow(-2 * Math.PI, 2 * Math.PI, Math.PI / 2, -4, 4, 1);
        } else if (choice == theme.scaleManualRadioId) {
            double[] v = new double[texts.length];
            for (int i = 0; i < texts.length; i++) {
                // An empty field stops everything with its own message before any later field is
                // parsed.
                if (texts[i].length() == 0) {
                    UiUtils.showInfoDialog(this, theme, theme.getMessage(theme.fillManualWindowMessage));
                    return false;
                }
                try {
                    v[i] = Double.parseDouble(texts[i]);
                } catch (NumberFormatException e) {
                    // Unparsable text becomes NaN, which fails every comparison below and so leads
                    // to the invalid-window message.
                    v[i] = Double.NaN;
                }
            }
            // Each min must be below its max, and each scale or step must be positive.
            if (!(v[0] < v[1] && v[2] > 0 && v[3] < v[4] && v[5] > 0 && v[6] < v[7] && v[8] > 0)) {
                UiUtils.showInfoDialog(this, theme, theme.getMessage(theme.manualWindowInvalidMessage));
                return false;
            }
            // The six x and y values set the window and the three t values set its t range.
            window.setWindow(v[0], v[1], v[2], v[3], v[4], v[5]);
            window.setTRange(v[6], v[7], v[8]);
        }
        // Remembered only on success, for the next opening of the dialog.
        windowChoice = choice;
        refresh();
        return true;
    }

    private void saveScreenshot() {
        NameInputDialog dialog = new NameInputDialog(this, CalcStrings.getInstance(),
                "graph" + NumberFormatter.timestampId());
        dialog.setListener(new StringCallback() {
            public void onStringReceived(String title) {
                // The bitmap has the plot's size and is drawn by the plot alone, so the trace bar
                // and the table are not in the image.
                Bitmap bitmap = Bitmap.createBitmap(plot.getWidth(), plot.getHeight(),
                        Bitmap.Config.ARGB_8888);
                plot.draw(new Canvas(bitmap));
                UiUtils.saveImage(Graph.this, bitmap, title);
            }
        });
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, ZOOM_IN_ID, 0, theme.getMessage(theme.zoomInText)).setIcon(theme.zoomInIcon);
        menu.add(0, ZOOM_OUT_ID, 0, theme.getMessage(theme.zoomOutText)).setIcon(theme.zoomOutIcon);
        menu.add(0, WINDOW_ID, 0, theme.getMessage(theme.windowOptionsText)).setIcon(theme.zoomOptionsIcon);
        menu.add(0, TABLE_ID, 0, theme.getMessage(theme.showTableViewText)).setIcon(theme.tableViewIcon);
        menu.add(0, TRACE_ID, 0, theme.getMessage(theme.enableTraceTapText)).setIcon(theme.traceTapIcon);
        menu.add(0, LABEL_ID, 0, theme.getMessage(theme.showLabelText)).setIcon(theme.fOfXShowIcon);
        menu.add(0, SCREENSHOT_ID, 0, theme.getMessage(theme.saveScreenshotText));
        menu.add(0, CALCULATE_ID, 0, theme.getMessage(theme.calculateText)).setIcon(theme.calculateIcon);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Each show/hide pair names what a press would do next
        menu.findItem(TABLE_ID).setTitle(theme.getMessage(table.getVisibility() == View.VISIBLE
                ? theme.hideTableViewText : theme.showTableViewText));
        menu.findItem(TRACE_ID).setTitle(theme.getMessage(tracing ? theme.disableTraceTapText
                : theme.enableTraceTapText));
        // The label item swaps its icon as well as its title.
        menu.findItem(LABEL_ID).setTitle(theme.getMessage(plot.isShowLabels() ? theme.hideLabelText
                : theme.showLabelText)).setIcon(plot.isShowLabels() ? theme.fOfXHideIcon : theme.fOfXShowIcon);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case ZOOM_IN_ID:
                zoom(0.5);
                break;
            case ZOOM_OUT_ID:
                zoom(2);
                break;
            case WINDOW_ID:
                showWindowOptions();
                break;
            case TABLE_ID:
                // The visibility changes before refresh, so showing the table fills it for the
                // picked series.
                table.setVisibility(table.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                refresh();
                break;
            case TRACE_ID:
                tracing = !tracing;
                traceRow.setVisibility(tracing ? View.VISIBLE : View.GONE);
                if (!tracing) {
                    plot.setTracePoint(Double.NaN, Double.NaN);
                }
                break;
            case LABEL_ID:
                plot.setShowLabels(!plot.isShowLabels());
                break;
            case SCREENSHOT_ID:
                saveScreenshot();
                break;
            case CALCULATE_ID:
                // The panel only opens here; reset clears its results and closes it.
                calculations.setVisibility(View.VISIBLE);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
