/*
 * Builds one row per parametric slot, each holding a drawn/hidden spinner and x(t) and y(t) fields
 * filled from the stored pair, and writes every row back when save is called. onCreate sizes the
 * three parallel arrays from the slot count, so save depends on onCreate having run and uses
 * xFields.length for all three. save rebuilds each pair from the current text, numbered from 1,
 * and replaces all slots at once before calling saveIfDirty. showGraph hands control to the Graph
 * screen.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmetia.calculator.common.ui.EditText;
import com.zalmetia.calculator.common.ui.EquationEditor;
import com.zalmetia.calculator.mathapp.R;

import unnamed.ParametricEquation;
import unnamed.ParametricEquationSlots;
import unnamed.PlotFunction;

/**
 * The parametric editor: an x(t), y(t) pair and its label for each ParametricEquationSlots slot.
 * Leaving the screen saves the pairs; the Graph item draws them.
 */
public class ParametricEquations extends EquationEditor {

    // A pair is drawn or hidden
    private static final String[] LABELS = {PlotFunction.LABEL_EQ, PlotFunction.LABEL_OFF};

    private EditText[] xFields;
    private EditText[] yFields;
    private Spinner[] spinners;

    /**
     * Adds a caption and a text field to the row and returns the field. The field gets zero width
     * with weight 1, so it takes the row width left over by the spinner and captions.
     */
    private EditText field(LinearLayout row, String label, String body) {
        TextView name = new TextView(this);
        name.setText(label);
        EditText field = new EditText(this);
        field.setText(body);
        row.addView(name);
        row.addView(field, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return field;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.parametric_equations);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // The arrays run in parallel: index i holds slot i's spinner and both of its fields, and
        // save reads them by that same index.
        int count = ParametricEquationSlots.getInstance().getSlotCount();
        xFields = new EditText[count];
        yFields = new EditText[count];
        spinners = new Spinner[count];
        for (int i = 0; i < count; i++) {
            ParametricEquation equation = ParametricEquationSlots.getInstance().getSlot(i);
            LinearLayout row = new LinearLayout(this);
            spinners[i] = new Spinner(this);
            spinners[i].setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, LABELS));
            // A missing slot shows as drawn at position 0, which is LABEL_EQ; position 1 is
            // LABEL_OFF. The order of LABELS must therefore match this choice.
            spinners[i].setSelection(equation != null && equation.isHidden() ? 1 : 0);
            row.addView(spinners[i]);
            // Captions count from 1, so slot 0 reads x1(t) and y1(t). An empty slot gets a null
            // body.
            xFields[i] = field(row, "x" + (i + 1) + "(t)", equation == null ? null : equation.getFirst().getBody());
            yFields[i] = field(row, "y" + (i + 1) + "(t)", equation == null ? null : equation.getSecond().getBody());
            list.addView(row);
        }
        // Hands the row list, the help text id and the name "t" to the base editor.
        setContent(list, R.string.graph_para_help, "t");
    }

    @Override
    protected void save() {
        ParametricEquation[] equations = new ParametricEquation[xFields.length];
        for (int i = 0; i < equations.length; i++) {
            // Numbers are i + 1 to match the captions. The spinner's selected label string, not
            // its index, tells the pair whether it is drawn.
            equations[i] = new ParametricEquation(i + 1, xFields[i].getText().toString(), yFields[i].getText().toString(),
                    (String) spinners[i].getSelectedItem());
        }
        // Every slot is replaced, blank rows included, before saveIfDirty runs.
        ParametricEquationSlots.getInstance().setSlots(equations);
        ParametricEquationSlots.getInstance().saveIfDirty();
    }

    @Override
    protected void showGraph() {
        Graph.showEquations(this);
    }
}
