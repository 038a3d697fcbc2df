/*
 * Builds a form with a source-list picker, an expression field and a target picker, with help
 * panels in the options menu. Layout, picker filling and storing come from ListOperations' static
 * show, fillPickers and store, so both screens choose and save lists the same way. A click reaches
 * transform through TransformListClickListener and handleClick. transform parses the field with
 * ExpressionBuilder, maps the function over the source's values with
 * NumericFunctions.applyFunction, and stores the new values in the picked target.
 */
package com.zalmetia.calculator.common.ui.matrix;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmetia.calculator.common.ui.HelpPanels;
import com.zalmetia.calculator.mathapp.ui.MatrixList;

import unnamed.BaseStrings;
import unnamed.CalcStrings;
import unnamed.DataList;
import unnamed.ExpressionBuilder;
import unnamed.NumericFunctions;
import unnamed.ScalarFunction;
import unnamed.SyntaxException;
import unnamed.TransformListClickListener;
import unnamed.UiUtils;

/**
 * Applies an expression in x to each element of a saved list and stores the result in the target
 * list or a new one; the list editor then shows it.
 */
public class TransformList extends Activity {


    private BaseStrings theme;
    private Spinner sourcePicker;
    private Spinner targetPicker;
    private EditText expressionField;
    private HelpPanels panels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = CalcStrings.getInstance();
        setTitle(theme.getMessage(theme.transformListsText));
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setPadding(2, 2, 2, 2);
        // HelpPanels receives rootLayout ahead of the inputs, and the three options menu methods
        // below all delegate to this same object.
        panels = new HelpPanels(rootLayout, theme, theme.getMessage(theme.transformListsHelpText), null);
        LinearLayout inputsLayout = new LinearLayout(this);
        inputsLayout.setOrientation(LinearLayout.VERTICAL);
        inputsLayout.setBackgroundResource(theme.getRoundedRectDrawable());
        rootLayout.addView(inputsLayout);
        sourcePicker = new Spinner(this);
        MatrixList.addRow(inputsLayout, theme.getMessage(theme.sourceListText), sourcePicker);
        TextView expressionLabel = new TextView(this);
        expressionLabel.setTypeface(theme.getRegularTypeface());
        expressionLabel.setText(theme.getMessage(theme.transformListsHelpLabelText));
        inputsLayout.addView(expressionLabel);
        expressionField = new EditText(this);
        MatrixList.addRow(inputsLayout, theme.getMessage(theme.expressionText), expressionField);
        targetPicker = new Spinner(this);
        MatrixList.addRow(inputsLayout, theme.getMessage(theme.targetListText), targetPicker);
        ListOperations.show(this, rootLayout, theme.getMessage(theme.transformText), new TransformListClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lists may have changed in the list editor since the pickers were filled.
        ListOperations.fillPickers(this, sourcePicker, targetPicker);
    }

    public static void handleClick(TransformList screen) {
        screen.transform();
    }

    private void transform() {
        UiUtils.hideKeyboard(this);
        DataList source = (DataList) sourcePicker.getSelectedItem();
        // Null when fillPickers found no saved lists.
        if (source == null) {
            showMessage(theme.getMessage(theme.noSavedListsMessage));
            return;
        }
        ScalarFunction function;
        try {
            // Only a SyntaxException is caught; the text is passed on untrimmed.
            function = new ExpressionBuilder().parse(expressionField.getText().toString());
        } catch (SyntaxException e) {
            showMessage(theme.getMessage(theme.expressionInvalidMessage));
            return;
        }
        // The function is applied to the source values, and the new array goes to the picked
        // target, a saved list overwritten or a new one.
        ListOperations.store(this, NumericFunctions.applyFunction(source.getValues(), function),
                targetPicker.getSelectedItem());
    }

    private void showMessage(CharSequence message, Object... args) {
        UiUtils.showInfoDialog(this, theme, message, args);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        panels.addItems(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items HelpPanels does not own fall through to the default handling; for its own items
        // the keyboard is hidden so the help is not covered.
        if (!panels.select(item)) {
            return super.onOptionsItemSelected(item);
        }
        UiUtils.hideKeyboard(this);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs before each showing of the menu, letting the panels update their items first.
        panels.prepare(menu);
        return super.onPrepareOptionsMenu(menu);
    }
}
