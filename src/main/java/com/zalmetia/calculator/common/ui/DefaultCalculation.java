/*
 * Runs one menu calculation whose inputs, result handling and graph depend on the operation that
 * FunctionFactory builds from the intent's kind code. onCreate lays out a labelled field for each
 * parameter key, or no fields when the operation is not interactive, plus buttons for picking
 * lists or filling sample statistics from saved lists. calculate parses every field into the
 * operation's parameters, runs the operation and lists its results. The static helpers
 * createButton, showResult and addGraphButton are also what AbstractRegression uses to build its
 * buttons, results and graph button.
 */
package com.zalmetia.calculator.common.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalmetia.calculator.mathapp.ui.Graph;

import unnamed.BaseOperation;
import unnamed.BaseStrings;
import unnamed.BoundedValueArray;
import unnamed.CalcException;
import unnamed.CalcResult;
import unnamed.CalcStrings;
import unnamed.CalculatorText;
import unnamed.CodedException;
import unnamed.ComputeException;
import unnamed.DataList;
import unnamed.DataListStore;
import unnamed.FunctionFactory;
import unnamed.MultiChoiceDialog;
import unnamed.NumericFunctions;
import unnamed.ParameterOrderException;
import unnamed.RangeException;
import unnamed.ResultListener;
import unnamed.ShowKeyboardTask;
import unnamed.UiUtils;

/**
 * The screen of a menu calculation, started with its kind code: one labelled field per input of
 * the operation FunctionFactory makes for the kind, a Calculate button, and the results below.
 * Help and formula sit in hidden panels that the options menu shows.
 */
public class DefaultCalculation extends Activity {

    /** Intent extra holding the kind code. */
    public static final String KIND = "kind";

    /**
     * The operation owns the parameter values; calculate and pickLists write into its
     * BoundedValueArray, and run reads them from there.
     */
    private BaseOperation operation;
    private BaseStrings theme;
    /**
     * keys[i] is the parameter key that fields[i] edits; keys can have entries with no field when
     * the operation is not interactive.
     */
    private int[] keys;
    /**
     * This array is empty when the operation is not interactive, so the loops in fillField and
     * calculate then do nothing.
     */
    private EditText[] fields;
    private LinearLayout resultsLayout;
    private HelpPanels panels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = CalcStrings.getInstance();
        // Without the extra, kind 0 is used.
        int kind = getIntent().getIntExtra(KIND, 0);
        operation = FunctionFactory.create(kind);
        setTitle(CalculatorText.getMenuTitle(kind));
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setPadding(2, 2, 2, 2);
        panels = new HelpPanels(rootLayout, theme, CalculatorText.getMenuHelp(kind), CalculatorText.getFormula(kind));
        LinearLayout inputsLayout = new LinearLayout(this);
        inputsLayout.setOrientation(LinearLayout.VERTICAL);
        inputsLayout.setBackgroundResource(theme.getRoundedRectDrawable());
        rootLayout.addView(inputsLayout);
        BoundedValueArray parameters = operation.getParameters();
        // A set heading key labels a heading over the fields.
        if (parameters.hasHeading()) {
            TextView heading = new TextView(this);
            heading.setTypeface(theme.getBoldTypeface());
            heading.setTextSize(18);
            heading.setText(theme.getInputLabel(parameters.getHeadingKey()));
            inputsLayout.addView(heading);
        }
        keys = parameters.getKeys();
        // Inputs that are picked, not typed, get no field.
        fields = new EditText[operation.isInteractive() ? keys.length : 0];
        for (int i = 0; i < fields.length; i++) {
            TextView label = new TextView(this);
            label.setTextSize(20);
            label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            label.setText(theme.getInputLabel(keys[i]));
            fields[i] = new EditText(this);
            // The input type allows digits, a decimal point and a sign, but text such as "-" alone
            // still gets through, so calculate must still handle parse failures.
            fields[i].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                    | InputType.TYPE_NUMBER_FLAG_SIGNED);
            fields[i].setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.addView(label);
            row.addView(fields[i]);
            inputsLayout.addView(row);
        }
        // The button is made here but added after the list picker button, so the picker sits first
        // in the row.
        Button calculateButton = createButton(this, theme, theme.getMessage(theme.calculateText), new View.OnClickListener() {
            public void onClick(View view) {
                calculate();
            }
        });
        LinearLayout buttonRow = UiUtils.createRowLayout(this);
        // Only keys[0] is labelled and set by pickLists, so an operation with multiple results
        // needs at least one key.
        if (operation.hasMultipleResults()) {
            // The picked input's label names its button.
            buttonRow.addView(createButton(this, theme, theme.getInputLabel(keys[0]), new View.OnClickListener() {
                public void onClick(View view) {
                    pickLists();
                }
            }));
        }
        buttonRow.addView(calculateButton);
        // The button is added only for operations that take samples; pickSample asks once per
        // sample.
        if (operation.getSampleCount() > 0) {
            buttonRow.addView(createButton(this, theme, theme.getMessage(theme.inputFromListsText), new View.OnClickListener() {
                public void onClick(View view) {
                    inputFromLists();
                }
            }));
        }
        rootLayout.addView(buttonRow);
        resultsLayout = new LinearLayout(this);
        resultsLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.addView(resultsLayout);
        ScrollView scroller = new ScrollView(this);
        scroller.addView(rootLayout);
        setContentView(scroller);
        // With no fields, nothing takes focus and no keyboard is requested.
        if (fields.length > 0) {
            fields[0].requestFocus();
            // Posted, so it runs once the focus has settled on the first field.
            fields[0].post(new ShowKeyboardTask(this));
        }
    }

    // A button of the theme's width; the other screens make their buttons so too
    public static Button createButton(Context context, BaseStrings theme, CharSequence text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        // The width comes from the theme and the height wraps the text, so buttons made with this
        // helper have the same width wherever it is used.
        button.setLayoutParams(new ViewGroup.LayoutParams(theme.buttonWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        button.setOnClickListener(listener);
        return button;
    }

    // The saved lists, or null after telling that there are none
    private DataList[] savedLists() {
        DataList[] lists = DataListStore.getInstance().getAllLists();
        // Only null counts as having no lists; the caller returns whenever it gets null.
        if (lists == null) {
            showMessage(theme.getMessage(theme.noSavedListsMessage));
        }
        return lists;
    }

    /**
     * The lists picked together become the one input's bitmask: bit i stands for the list saved
     * with id i, as StatisticsTests.anovaFromBits reads it.
     */
    private void pickLists() {
        DataList[] lists = savedLists();
        if (lists == null) {
            return;
        }
        MultiChoiceDialog dialog = new MultiChoiceDialog(this, theme, theme.getMessage(theme.selectInputListsText));
        dialog.setOptions(lists, null);
        dialog.setListener(new ResultListener() {
            public void onResult(Object[] values) {
                // Each picked list adds one bit: picking the lists with ids 0 and 3 gives 1 | 8 =
                // 9.
                int mask = 0;
                for (Object list : values) {
                    mask |= 1 << ((DataList) list).getId();
                }
                // The mask goes straight into the parameters; no field shows it.
                operation.getParameters().setValue(keys[0], mask);
            }
        });
        dialog.show();
    }

    private void inputFromLists() {
        DataList[] lists = savedLists();
        if (lists != null) {
            pickSample(lists, 0);
        }
    }

    // Asks for the list of each sample in turn and fills that sample's fields from it
    private void pickSample(final DataList[] lists, final int sample) {
        // Each pick calls this again with the next sample, so the dialogs follow one another until
        // every sample has a list.
        if (sample >= operation.getSampleCount()) {
            return;
        }
        CharSequence title = theme.getMessage(theme.selectInputListText);
        // With two or more samples, the title starts with sampleText and the sample number,
        // counted from 1, so the second sample shows 2.
        if (operation.getSampleCount() > 1) {
            title = theme.getMessage(theme.sampleText) + " " + (sample + 1) + ": " + title;
        }
        // The names keep the order of lists, so the dialog's index `which` picks the matching
        // list.
        CharSequence[] names = new CharSequence[lists.length];
        for (int i = 0; i < lists.length; i++) {
            names[i] = lists[i].toString();
        }
        new AlertDialog.Builder(this).setTitle(title).setItems(names, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // A list saved without rows loads without values.
                double[] values = lists[which].getRowCount() == 0 ? new double[0] : lists[which].getValues();
                // Statistic 1 is the sample standard deviation, 2 the mean, 3 the size.
                fillField(operation.getStatisticKey(sample, 1),
                        Math.sqrt(NumericFunctions.sumOverSampleDivisor(NumericFunctions.squaredDeviations(values))));
                fillField(operation.getStatisticKey(sample, 2), NumericFunctions.mean(values));
                // The sample size is the value count, so a list with no rows fills in 0.
                fillField(operation.getStatisticKey(sample, 3), values.length);
                pickSample(lists, sample + 1);
            }
        }).show();
    }

    /**
     * Sets every field whose key matches; a key with no field is skipped without notice.
     */
    private void fillField(int key, double value) {
        for (int i = 0; i < fields.length; i++) {
            if (keys[i] == key) {
                fields[i].setText(theme.formatNumber(value));
            }
        }
    }

    private void showMessage(CharSequence message, Object... args) {
        UiUtils.showInfoDialog(this, theme, message, args);
    }

    /**
     * Stores every field, then runs the operation's check and calculation. Bad fields stop it
     * before the operation sees any value.
     */
    private void calculate() {
        UiUtils.hideKeyboard(this);
        // Old results are cleared first, so a run that fails leaves the results area empty.
        resultsLayout.removeAllViews();
        BoundedValueArray parameters = operation.getParameters();
        int invalid = 0;
        int firstInvalid = 0;
        // Each field that parses is stored even when another fails, and running backwards leaves
        // firstInvalid at the topmost bad field.
        for (int i = fields.length - 1; i >= 0; i--) {
            try {
                // Trimming lets " 3.5 " parse, while an empty field throws NumberFormatException
                // and is counted as invalid.
                parameters.setValue(keys[i], Double.parseDouble(fields[i].getText().toString().trim()));
            } catch (NumberFormatException e) {
                invalid++;
                firstInvalid = i;
            }
        }
        // One bad field gets a message naming its label; two or more, say the fields at indexes 0
        // and 2, get the general message.
        if (invalid == 1) {
            showMessage(theme.getMessage(theme.notValidNumberMessage), theme.getInputLabel(keys[firstInvalid]));
            return;
        } else if (invalid > 1) {
            showMessage(theme.getMessage(theme.invalidNumbersMessage));
            return;
        }
        try {
            // The operation only runs once every field has parsed.
            showGraphButton(showResult(resultsLayout, theme, operation.run()));
        } catch (RangeException e) {
            CharSequence label = theme.getInputLabel(e.getKey());
            // An infinite maximum means the input has only a lower bound; otherwise the message
            // states both bounds and whether they are included.
            if (Double.isInfinite(e.getMax())) {
                showMessage(theme.getMessage(theme.rangeMustBeGreaterMessage), label,
                        theme.formatNumber(e.getMin()));
            } else {
                showMessage(theme.getMessage(e.isInclusive() ? theme.rangeInclusiveMessage
                        : theme.rangeExclusiveMessage), label, theme.formatNumber(e.getMin()),
                        theme.formatNumber(e.getMax()));
            }
        } catch (ParameterOrderException e) {
            // The key and the other key named by the exception give the two labels for the
            // message.
            showMessage(theme.getMessage(theme.aGreaterThanBMessage), theme.getInputLabel(e.getKey()),
                    theme.getInputLabel(e.getOtherKey()));
        } catch (CodedException e) {
            showMessage(CalculatorText.getMatrixErrorMessage(e.getCode()));
        } catch (CalcException e) {
            showMessage(e.getMessage());
        } catch (ComputeException e) {
            // The kind's curve text did not parse, as when an input makes its spread infinite.
            showMessage(theme.getMessage(theme.formulaNotParsedMessage));
        }
    }

    // The result's values by their labels, then its message; the regression screen shows its fits so too
    static CalcResult showResult(LinearLayout resultsLayout, BaseStrings theme, CalcResult result) {
        // Adds one row per result entry, in the result's own order, as the output label, " = ",
        // and the formatted value.
        for (int i = 0; i < result.size(); i++) {
            int key = result.getKey(i);
            UiUtils.appendTextRow(resultsLayout, theme, theme.getOutputLabel(key) + " = ",
                    theme.formatNumber(result.getValue(key)), "");
        }
        // The message is optional; the regression screen passes its fitted formula here.
        if (result.getMessage() != null) {
            TextView message = new TextView(resultsLayout.getContext());
            message.setTypeface(theme.getRegularTypeface());
            message.setTextSize(17);
            message.setText(result.getMessage());
            resultsLayout.addView(message);
        }
        // The same result is returned, so callers can go on to use its curves, as calculate and
        // AbstractRegression.evaluate do.
        return result;
    }

    private void showGraphButton(CalcResult result) {
        // A button appears only when the operation has a graph and this run produced at least one
        // curve.
        if (operation.hasGraph() && !result.getCurves().isEmpty()) {
            // An empty Bundle carries no extras, while the regression screen passes its data
            // lists.
            addGraphButton(this, resultsLayout, theme, result, new Bundle());
        }
    }

    // A Graph button below the results, opening the result's curves with the caller's extras
    static void addGraphButton(final Activity screen, LinearLayout resultsLayout, BaseStrings theme,
            final CalcResult result, final Bundle data) {
        // The row goes into resultsLayout, so the next calculation's clear removes it along with
        // the results.
        LinearLayout graphRow = UiUtils.createRowLayout(screen);
        graphRow.addView(createButton(screen, theme, theme.getMessage(theme.graphText), new View.OnClickListener() {
            public void onClick(View view) {
                // The button keeps the result and extras it was made with, so it opens that run's
                // curves even after the fields change.
                Graph.show(screen, result, data);
            }
        }));
        resultsLayout.addView(graphRow);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        panels.addItems(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items that are not panel items go to the base class; after a panel toggles, the soft
        // keyboard is hidden.
        if (!panels.select(item)) {
            return super.onOptionsItemSelected(item);
        }
        UiUtils.hideKeyboard(this);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu opens, so the help item's title follows the panel's current
        // visibility.
        panels.prepare(menu);
        return super.onPrepareOptionsMenu(menu);
    }

}
