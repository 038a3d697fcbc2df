/*
 * Builds one editor row per polar slot, each with a label, a spinner and a text input, and writes
 * the rows back to PolarEquationSlots in save. EquationEditor calls save when the screen pauses
 * and before it opens the graph, so the rows must already exist by then.
 */
package com.zalmetia.calculator.common.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.zalmetia.calculator.mathapp.R;

import unnamed.PlotFunction;
import unnamed.PolarEquationSlots;
import unnamed.PolarFunctionRow;

/**
 * The polar editor: a PolarFunctionRow for each of r1..r7, bodies in t. The app's subclass supplies
 * the graph screen its Graph item opens.
 */
public abstract class AbstractPolarEquations extends EquationEditor {

    /** The labels a polar function may take, the editors' own. */
    public static String[] labels = PlotFunction.LABELS;

    private PolarFunctionRow[] rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.polar_equations);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // The store's slot count sets the row count, and save walks the same array, so row i and
        // slot i stay matched one to one.
        rows = new PolarFunctionRow[PolarEquationSlots.getInstance().getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new PolarFunctionRow(i, this);
            LinearLayout row = new LinearLayout(this);
            row.addView(rows[i].getLabel());
            row.addView(rows[i].getSpinner());
            row.addView(rows[i].getInput());
            list.addView(row);
        }
        // The help text goes into the hidden help panel, and "t" becomes the variable that the
        // keyboard's variable key types.
        setContent(list, R.string.graph_polar_help, "t");
    }

    @Override
    protected void save() {
        PlotFunction[] functions = new PlotFunction[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Slot numbers start at 1, so row 0 is saved as number 1 and row 2 as number 3.
            functions[i] = new PlotFunction(rows[i].getInput().getText().toString(),
                    (String) rows[i].getSpinner().getSelectedItem(), i + 1);
        }
        PolarEquationSlots.getInstance().setFunctions(functions);
        PolarEquationSlots.getInstance().saveIfModified();
    }
}
