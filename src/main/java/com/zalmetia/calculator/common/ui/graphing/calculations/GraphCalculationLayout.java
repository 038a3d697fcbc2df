/*
 * Builds a vertical panel that runs one graph calculation and shows what it found. The kind
 * spinner picks a calculation, and showInputs shows either one x field or a pair of bounds, plus a
 * second function for intersections. hasValidInput reads those fields into x, lower and upper.
 * calculate reads x, lower and upper with the spinners and fills the labels, values, points,
 * tangent, shaded and message fields. showResults turns them into result rows and marks on the
 * GraphView. So the three must run in that order for the results to match the inputs. clearPending
 * and inputsChanged are public flags that the edits and these methods set for code elsewhere to
 * read.
 */
package com.zalmetia.calculator.common.ui.graphing.calculations;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmetia.calculator.common.ui.graphing.GraphView;
import com.zalmetia.calculator.mathapp.ui.Graph;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseStrings;
import unnamed.CalcStrings;
import unnamed.Curve;
import unnamed.FunctionAnalysis;
import unnamed.GraphLayoutClickListener;
import unnamed.GraphResetClickListener;
import unnamed.NumericFunctions;
import unnamed.SeriesRef;
import unnamed.SyntaxException;
import unnamed.UiUtils;
import unnamed.UndefinedPointException;

/**
 * The graph's calculation panel: a calculation picked from a list, run on the function picked
 * (and a second one for an intersection) at x or between bounds. Results show below it and each
 * found point is marked on the graph; reset removes what it drew and closes the panel.
 */
public class GraphCalculationLayout extends LinearLayout {

    /**
     * These are positions in the kind spinner, so they must match the order of the kinds array
     * built in the constructor.
     */
    private static final int EVALUATE = 0;
    private static final int ZEROS = 1;
    private static final int MINIMUM = 2;
    private static final int MAXIMUM = 3;
    private static final int INTERSECTION = 4;
    private static final int INTEGRAL = 5;
    private static final int DIFFERENTIAL = 6;
    private static final int LIMIT = 7;

    /** The Graph screen: the keyboard is hidden from it, and its reset closes the panel. */
    public final Activity activity;
    /**
     * The same Graph object as activity, held under its own type.
     */
    public final Graph controller;
    /** Results are on show, so a new calculation clears them first. */
    public boolean clearPending;
    public boolean autoCalculate = true;
    /** A field or function changed since the last calculation. */
    public boolean inputsChanged = true;

    private final BaseStrings theme;
    private final GraphView plot;
    private final Spinner kindSpinner;
    private final Spinner functionSpinner;
    private final Spinner secondSpinner;
    private final LinearLayout secondRow;
    private final TextView xLabel;
    private final EditText xField;
    private final LinearLayout xRow;
    private final EditText lowerField;
    private final EditText upperField;
    private final LinearLayout boundsRows;
    private final Button helpButton;
    private final Button formulaButton;
    private final TextView helpView;
    private final TextView formulaView;
    private final LinearLayout resultsLayout;

    /**
     * Written only by hasValidInput: x when the x row is shown, otherwise lower and upper, with
     * lower strictly below upper.
     */
    private double x;
    private double lower;
    private double upper;
    // What calculate found, for showResults: labelled values, a message and the marks to draw
    private final List<CharSequence> labels = new ArrayList<CharSequence>();
    /**
     * Parallel to labels: the value at index i is shown beside the label at index i.
     */
    private final List<Double> values = new ArrayList<Double>();
    private final List<double[]> points = new ArrayList<double[]>();
    private CharSequence messageTitle;
    private CharSequence message;
    /**
     * Each is null unless the last calculate was a derivative (tangent) or an integral (shaded);
     * showResults draws only the ones set.
     */
    private Curve tangent;
    private Curve shaded;

    public GraphCalculationLayout(Graph graph, GraphView plot, List<Curve> functions) {
        super(graph);
        activity = graph;
        controller = graph;
        this.plot = plot;
        theme = CalcStrings.getInstance();
        setOrientation(VERTICAL);
        setBackgroundResource(theme.getRoundedRectDrawable());

        // The order here defines the spinner positions EVALUATE through LIMIT.
        int[] kinds = {theme.evaluateText, theme.findZerosText, theme.findMinPointText, theme.findMaxPointText,
                theme.findIntersectionText, theme.integralBetweenBoundsText, theme.findDifferentialText,
                theme.findLimitText};
        CharSequence[] kindTitles = new CharSequence[kinds.length];
        for (int i = 0; i < kinds.length; i++) {
            kindTitles[i] = theme.getMessage(kinds[i]);
        }
        kindSpinner = spinner(kindTitles);
        addView(kindSpinner);
        // Vertical curves have no f(x), so they are left out of both function choices.
        List<SeriesRef> series = new ArrayList<SeriesRef>();
        for (Curve function : functions) {
            if (!function.isVertical()) {
                series.add(new SeriesRef(function));
            }
        }
        SeriesRef[] choices = series.toArray(new SeriesRef[series.size()]);
        functionSpinner = spinner(choices);
        addView(row(theme.getMessage(theme.functionFOfXText), functionSpinner));
        secondSpinner = spinner(choices);
        // Defaults to the second function when there are at least two, e.g. 3 choices select index
        // 1 and 1 choice selects index 0.
        secondSpinner.setSelection(Math.min(1, choices.length - 1));
        secondRow = row(theme.getMessage(theme.functionFOfXText), secondSpinner);
        addView(secondRow);
        xLabel = new TextView(graph);
        xField = field();
        xRow = row(xLabel, xField);
        addView(xRow);
        lowerField = field();
        upperField = field();
        boundsRows = new LinearLayout(graph);
        boundsRows.setOrientation(VERTICAL);
        boundsRows.addView(row(theme.getMessage(theme.lowerBoundText), lowerField));
        boundsRows.addView(row(theme.getMessage(theme.upperBoundText), upperField));
        addView(boundsRows);

        helpView = panel();
        formulaView = panel();
        helpButton = button(theme.getMessage(theme.helpText), new View.OnClickListener() {
            public void onClick(View view) {
                toggle(helpView);
            }
        });
        formulaButton = button(theme.getMessage(theme.formulaText), new View.OnClickListener() {
            public void onClick(View view) {
                toggle(formulaView);
            }
        });
        LinearLayout buttons = UiUtils.createRowLayout(graph);
        buttons.addView(button(theme.getMessage(theme.calculateText), new GraphLayoutClickListener(this)));
        buttons.addView(button(theme.getMessage(theme.cancelText), new GraphResetClickListener(this)));
        buttons.addView(helpButton);
        buttons.addView(formulaButton);
        addView(buttons);
        addView(helpView);
        addView(formulaView);
        resultsLayout = new LinearLayout(graph);
        resultsLayout.setOrientation(VERTICAL);
        addView(resultsLayout);
        // Sets up the inputs for the first kind, which the kind spinner shows at first.
        showInputs(EVALUATE);
    }

    /**
     * All three spinners share this listener: any new choice marks the inputs changed, but only
     * the kind spinner rearranges the inputs.
     */
    private Spinner spinner(Object[] items) {
        Spinner spinner = new Spinner(getContext());
        spinner.setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_spinner_item, items));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                changed();
                if (parent == kindSpinner) {
                    showInputs(position);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return spinner;
    }

    /**
     * Accepts signed decimal numbers, and every edit marks the inputs changed.
     */
    private EditText field() {
        EditText field = new EditText(getContext());
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED);
        field.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                changed();
            }
        });
        return field;
    }

    /**
     * The colon added here is stripped again by hasValidInput when it names a field in an error
     * dialog.
     */
    private LinearLayout row(CharSequence label, View input) {
        TextView text = new TextView(getContext());
        text.setText(label + ":");
        return row(text, input);
    }

    /**
     * The label is the row's first child, which hasValidInput relies on to find a field's name.
     * The input has weight 1, so it takes the rest of the width.
     */
    private LinearLayout row(TextView label, View input) {
        LinearLayout row = new LinearLayout(getContext());
        row.addView(label);
        row.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    private Button button(CharSequence text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private TextView panel() {
        TextView view = new TextView(getContext());
        view.setVisibility(GONE);
        return view;
    }

    private static void toggle(View view) {
        view.setVisibility(view.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /**
     * Any edit or new choice sets both flags.
     */
    private void changed() {
        inputsChanged = true;
        clearPending = true;
    }

    // Shows the inputs the calculation takes, and its help and formula where it has them
    private void showInputs(int kind) {
        // Evaluate, derivative and limit take one x. The rest take bounds, e.g. kind 5 (integral)
        // shows the bounds and hides the x row and the second function.
        boolean atX = kind == EVALUATE || kind == DIFFERENTIAL || kind == LIMIT;
        xRow.setVisibility(atX ? VISIBLE : GONE);
        xLabel.setText(theme.getMessage(kind == DIFFERENTIAL ? theme.findDydxForXText
                : kind == LIMIT ? theme.findLimitForXText : theme.evaluateText) + ":");
        boundsRows.setVisibility(atX ? GONE : VISIBLE);
        secondRow.setVisibility(kind == INTERSECTION ? VISIBLE : GONE);
        // Zero stands for none: only the derivative and limit kinds have help and formula texts,
        // so the buttons are hidden for the other kinds.
        int help = kind == DIFFERENTIAL ? theme.findDifferentialHelpText : kind == LIMIT ? theme.findLimitHelpText : 0;
        int formula = kind == DIFFERENTIAL ? theme.findDifferentialFormulaText
                : kind == LIMIT ? theme.findLimitFormulaText : 0;
        helpButton.setVisibility(help != 0 ? VISIBLE : GONE);
        formulaButton.setVisibility(formula != 0 ? VISIBLE : GONE);
        // Both panels close on every change of kind, so an old kind's help is not left open.
        helpView.setVisibility(GONE);
        formulaView.setVisibility(GONE);
        if (help != 0) {
            helpView.setText(theme.getMessage(help));
            formulaView.setText(theme.getMessage(formula));
        }
    }

    private Curve function(Spinner spinner) {
        return SeriesRef.getSeries((SeriesRef) spinner.getSelectedItem());
    }

    /**
     * Reads the fields the calculation takes; false, after telling which, when one is not a
     * number or the lower bound is not below the upper.
     */
    public boolean hasValidInput() {
        if (functionSpinner.getSelectedItem() == null) {
            return false;
        }
        // Which fields are read follows the row showInputs made visible, so the kind and the
        // inputs cannot disagree.
        EditText[] fields = xRow.getVisibility() == VISIBLE ? new EditText[] {xField}
                : new EditText[] {lowerField, upperField};
        double[] read = new double[fields.length];
        for (int i = 0; i < fields.length; i++) {
            try {
                // Surrounding spaces are trimmed, so " 1.5 " reads as 1.5, while "abc" or an empty
                // field fails.
                read[i] = Double.parseDouble(fields[i].getText().toString().trim());
            } catch (NumberFormatException e) {
                TextView label = (TextView) ((LinearLayout) fields[i].getParent()).getChildAt(0);
                UiUtils.showInfoDialog(activity, theme, theme.getMessage(theme.notValidNumberMessage),
                        label.getText().toString().replace(":", ""));
                return false;
            }
        }
        if (fields.length == 1) {
            x = read[0];
        } else if (read[0] >= read[1]) {
            UiUtils.showInfoDialog(activity, theme, theme.getMessage(theme.aGreaterThanBMessage),
                    theme.getMessage(theme.lowerBoundText), theme.getMessage(theme.upperBoundText));
            return false;
        } else {
            lower = read[0];
            upper = read[1];
        }
        return true;
    }

    /** Removes the results shown and what the calculation drew; the next Calculate shows them again. */
    public void clearResults() {
        // Empties the result rows and the graph's result marks and shading, but leaves the curves.
        resultsLayout.removeAllViews();
        plot.clearResults();
        clearPending = false;
        inputsChanged = true;
    }

    /**
     * Adds one result row; its label and value go in at the same index of their two lists.
     */
    private void result(int label, double value) {
        labels.add(theme.getMessage(label));
        values.add(value);
    }

    /**
     * Setting message makes showResults show only this dialog, with no rows or marks.
     */
    private void undefined(int title, int text) {
        messageTitle = theme.getMessage(title);
        message = theme.getMessage(text);
    }

    /** Runs the picked calculation on the picked function; showResults shows what it found. */
    public void calculate() {
        // Every output is reset first, so nothing from the previous run can be shown with this
        // one.
        inputsChanged = false;
        labels.clear();
        values.clear();
        points.clear();
        messageTitle = null;
        message = null;
        tangent = null;
        shaded = null;
        Curve function = function(functionSpinner);
        switch (kindSpinner.getSelectedItemPosition()) {
            case EVALUATE: {
                double y = function.evaluate(x);
                if (!GraphView.defined(y)) {
                    undefined(theme.undefinedTitle, theme.undefinedMessage);
                } else {
                    result(theme.fOfXText, y);
                    // The point is marked only when y is a finite number.
                    points.add(new double[] {x, y});
                }
                break;
            }
            case ZEROS: {
                double root = NumericFunctions.findRoot(function.getModel(), lower, upper);
                if (!GraphView.defined(root)) {
                    undefined(theme.infoText, theme.zerosNotFoundWithinBoundMessage);
                } else {
                    result(theme.xInterceptFoundText, root);
                    // A zero is marked where the curve meets the x axis.
                    points.add(new double[] {root, 0});
                }
                break;
            }
            case MINIMUM:
            case MAXIMUM: {
                boolean minimum = kindSpinner.getSelectedItemPosition() == MINIMUM;
                double[] point = minimum ? FunctionAnalysis.findMinimum(function.getModel(), lower, upper)
                        : FunctionAnalysis.findMaximum(function.getModel(), lower, upper);
                // point[0] is the x of the extreme and point[1] its y, shown as two rows and
                // marked together.
                result(minimum ? theme.localMinimumText : theme.localMaximumText, point[0]);
                result(theme.fOfXText, point[1]);
                points.add(point);
                break;
            }
            case INTERSECTION: {
                double at;
                try {
                    // Uses the text of both functions. A syntax error counts the same as no
                    // intersection found between the bounds.
                    at = FunctionAnalysis.findIntersection(function.getText(), function(secondSpinner).getText(),
                            lower, upper);
                } catch (SyntaxException e) {
                    at = Double.NaN;
                }
                if (!GraphView.defined(at)) {
                    undefined(theme.infoText, theme.intersectionNotFoundMessage);
                } else {
                    result(theme.intersectionFoundText, at);
                    // The y comes from the first function at the intersection x.
                    result(theme.fOfXText, function.evaluate(at));
                    points.add(new double[] {at, function.evaluate(at)});
                }
                break;
            }
            case INTEGRAL:
                result(theme.integralText, NumericFunctions.integrate(function.getModel(), lower, upper));
                // Draws nothing here; showResults shades this function between lower and upper.
                shaded = function;
                break;
            case DIFFERENTIAL: {
                double slope;
                try {
                    slope = NumericFunctions.derivativeAt(function.getModel(), x);
                } catch (UndefinedPointException e) {
                    slope = Double.NaN;
                }
                // Only NaN counts as undefined here, unlike the other kinds, which also reject
                // infinities.
                if (Double.isNaN(slope)) {
                    undefined(theme.differentialUndefinedTitle, theme.differentialUndefinedMessage);
                } else {
                    double y = function.evaluate(x);
                    result(theme.dydxText, slope);
                    points.add(new double[] {x, y});
                    // The tangent is a straight line with this slope through (x, y), built from
                    // its intercept.
                    tangent = NumericFunctions.lineCurve(slope, NumericFunctions.roundedIntercept(x, y, slope), x);
                }
                break;
            }
            // Covers LIMIT, the last position, and any position not matched above.
            default: {
                double limit = NumericFunctions.limitAt(function.getModel(), x);
                if (Double.isNaN(limit)) {
                    undefined(theme.undefinedTitle, theme.undefinedMessage);
                } else {
                    result(theme.fOfXText, limit);
                    // An infinite limit is still shown as a value, but it has no point to mark on
                    // the graph.
                    if (GraphView.defined(limit)) {
                        points.add(new double[] {x, limit});
                    }
                }
            }
        }
    }

    /** Shows what calculate found, or its message, and marks it on the graph. */
    public void showResults() {
        // A message from calculate takes the place of all results: the dialog is shown and nothing
        // is drawn.
        if (message != null) {
            UiUtils.showMessageDialog(activity, messageTitle, message, theme.getMessage(theme.okText));
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            UiUtils.appendTextRow(resultsLayout, theme, labels.get(i) + " = ", theme.formatNumber(values.get(i)), "");
        }
        // Marks are added to the graph's lists, which keep growing until clearResults empties
        // them.
        for (double[] point : points) {
            plot.addResultPoint(point[0], point[1]);
        }
        if (shaded != null) {
            // lower and upper are the bounds hasValidInput read for this integral.
            plot.shadeResult(shaded, lower, upper);
        }
        if (tangent != null) {
            try {
                // The tangent is parsed before it is drawn; if parsing fails an info dialog
                // appears and no line is added.
                tangent.parse();
                plot.addResultCurve(tangent);
            } catch (SyntaxException e) {
                UiUtils.showInfoDialog(activity, theme, theme.getMessage(theme.functionNotParsedMessage));
            }
        }
        clearPending = true;
    }
}
