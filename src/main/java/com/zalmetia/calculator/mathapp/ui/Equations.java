/*
 * Lays out, for each slot of EquationSlots, a top row (label, type spinner, expression) and a
 * range row (min field, two end buttons, an x, max field). Each spinner holds its range row as its
 * tag, so onItemSelected shows or hides the right row without searching for it. EquationEditor's
 * setContent shows the list. save turns every row into a PlotFunction numbered from 1 and stores
 * them all at once, and showGraph opens the graph of the editors' functions.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmetia.calculator.common.ui.EquationEditor;
import com.zalmetia.calculator.mathapp.R;

import unnamed.EquationSlots;
import unnamed.FunctionRow;
import unnamed.PlotFunction;

/**
 * The Y= editor: a FunctionRow for each of y1..y9. A piece function shows its range below its
 * row. Leaving the screen saves the functions; the Graph item draws them.
 */
public class Equations extends EquationEditor implements AdapterView.OnItemSelectedListener {

    private FunctionRow[] rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.equations_and_graphs);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // One row per slot, so row i is slot i and becomes function number i + 1 in save.
        rows = new FunctionRow[EquationSlots.getInstance().getSize()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new FunctionRow(i, this, this);
            LinearLayout top = new LinearLayout(this);
            top.addView(rows[i].getLabel());
            top.addView(rows[i].getSpinner());
            top.addView(rows[i].getExpressionField());
            // min < x < max, each end switched by its button
            LinearLayout range = new LinearLayout(this);
            range.addView(rows[i].getMinField());
            range.addView(rows[i].getFirstButton());
            TextView x = new TextView(this);
            x.setText("x");
            // Full height, so the row takes the fields' and buttons' height and not the x's alone
            x.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            range.addView(x);
            range.addView(rows[i].getSecondButton());
            range.addView(rows[i].getMaxField());
            rows[i].getSpinner().setTag(range);
            // Sets the first visibility from the spinner's current position.
            showRange(rows[i].getSpinner().getSelectedItemPosition(), range);
            list.addView(top);
            list.addView(range);
        }
        setContent(list, 0, "x");
    }

    // The range row shows only for the piece label
    private static void showRange(int label, View range) {
        // Math.max turns a position of -1 (nothing selected) into 0, so the first label decides.
        range.setVisibility(PlotFunction.LABEL_PIECE.equals(PlotFunction.LABELS[Math.max(0, label)])
                ? View.VISIBLE : View.GONE);
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        showRange(position, (View) parent.getTag());
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Falls back to the given value for empty or non-numeric text; an empty min becomes negative
     * infinity, leaving that end of the range open.
     */
    private static double parse(CharSequence text, double otherwise) {
        try {
            return Double.parseDouble(text.toString().trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    @Override
    protected void save() {
        PlotFunction[] functions = new PlotFunction[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // The spinner's item is the label string itself, also compared with LABEL_PIECE for
            // the last argument.
            String label = (String) rows[i].getSpinner().getSelectedItem();
            // The end buttons' current texts are passed as they stand, along with both parsed
            // bounds.
            functions[i] = new PlotFunction(rows[i].getExpressionField().getText().toString(), label, i + 1,
                    parse(rows[i].getMinField().getText(), Double.NEGATIVE_INFINITY),
                    parse(rows[i].getMaxField().getText(), Double.POSITIVE_INFINITY),
                    rows[i].getFirstButton().getText().toString(), rows[i].getSecondButton().getText().toString(),
                    PlotFunction.LABEL_PIECE.equals(label));
        }
        // Every slot is replaced together, then written out only if saveIfModified finds a change.
        EquationSlots.getInstance().setSlots(functions);
        EquationSlots.getInstance().saveIfModified();
    }

    @Override
    protected void showGraph() {
        Graph.showEquations(this);
    }
}
