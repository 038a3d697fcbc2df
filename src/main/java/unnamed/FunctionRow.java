/*
 * Builds the widgets for one numbered equation row and fills them from the equation that
 * EquationSlots holds at that zero-based position. The min and max fields and both buttons fall
 * back to defaults when the slot is empty or its function is not selected: a range of -10 to 10,
 * and PlotFunction.LABEL_LT on both buttons. The spinner and expression field depend only on
 * whether the slot is empty. The spinner reports changes to the listener passed in, while each
 * button gets its own listener built around this row. The setters only swap references and wire
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmetia.calculator.common.ui.EditText;

public class FunctionRow {
    TextView label;
    public EditText expressionField;
    public Spinner spinner;
    public EditText minField;
    public EditText maxField;
    public Button firstButton;
    public Button secondButton;

    public FunctionRow(int position, Activity activity, AdapterView.OnItemSelectedListener listener) {
        PlotFunction function = EquationSlots.getInstance().getSlot(position);
        label = new TextView(activity);
        // The shown number is one-based, so position 0 gets a label ending in 1.
        label.setText(" \u03a5" + Integer.toString(position + 1));
        label.setTextSize(20);
        label.setTextColor(Color.WHITE);

        spinner = new Spinner(activity);
        spinner.setAdapter(new ArrayAdapter(activity,
            android.R.layout.simple_spinner_item, PlotFunction.LABELS));
        // An index past the end of PlotFunction.LABELS is reset to 0, so with four labels an index
        // of 5 selects the first entry instead of reaching setSelection out of range.
        int labelSelection = (function == null) ? 0 : function.findLabelIndex();
        if (labelSelection >= PlotFunction.LABELS.length) {
            labelSelection = 0;
        }
        spinner.setSelection(labelSelection);
        spinner.setOnItemSelectedListener(listener);

        expressionField = new EditText(activity);
        expressionField.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The expression text is filled whenever a function exists, selected or not; otherwise the
        // field stays empty.
        if (function != null) {
            expressionField.setText(function.getBody());
        }
        minField = new EditText(activity);
        if (function == null || !function.isSelected()) {
            minField.setText("-10");
        } else {
            minField.setText(String.valueOf(function.getMin()));
        }
        // One params object is shared by the min and max fields. Their weight of 3 against 1 for
        // each button means that, in a horizontal LinearLayout, each field takes three times the
        // spare width of a button.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 3f);
        minField.setLayoutParams(params);
        maxField = new EditText(activity);
        maxField.setLayoutParams(params);
        if (function == null || !function.isSelected()) {
            maxField.setText("10");
        } else {
            maxField.setText(String.valueOf(function.getMax()));
        }
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        buttonParams.gravity = Gravity.CENTER;
        firstButton = new Button(activity);
        firstButton.setLayoutParams(buttonParams);
        if (function == null || !function.isSelected()) {
            firstButton.setText(PlotFunction.LABEL_LT);
        } else {
            firstButton.setText(function.getStartText());
        }
        // The listener is given this row, so it can reach the widgets currently held in the public
        // fields.
        firstButton.setOnClickListener(new FirstButtonListener(this));
        secondButton = new Button(activity);
        secondButton.setLayoutParams(buttonParams);
        if (function == null || !function.isSelected()) {
            secondButton.setText(PlotFunction.LABEL_LT);
        } else {
            secondButton.setText(function.getEndText());
        }
        secondButton.setOnClickListener(new SecondButtonListener(this));
    }

    public TextView getLabel() {
        return label;
    }

    /**
     * Replaces only the reference; the new button gets no layout params, text or click listener
     * from this class.
     */
    public void setFirstButton(Button button) {
        firstButton = button;
    }

    public void setSpinner(Spinner spinner) {
        this.spinner = spinner;
    }

    public void setLabel(TextView label) {
        this.label = label;
    }

    public void setExpressionField(EditText expressionField) {
        this.expressionField = expressionField;
    }

    public EditText getExpressionField() {
        return expressionField;
    }

    public void setSecondButton(Button secondButton) {
        this.secondButton = secondButton;
    }

    public void setMinField(EditText minField) {
        this.minField = minField;
    }

    public Spinner getSpinner() {
        return spinner;
    }

    public void setMaxField(EditText maxField) {
        this.maxField = maxField;
    }

    public EditText getMinField() {
        return minField;
    }

    public EditText getMaxField() {
        return maxField;
    }

    public Button getFirstButton() {
        return firstButton;
    }

    public Button getSecondButton() {
        return secondButton;
    }
}
