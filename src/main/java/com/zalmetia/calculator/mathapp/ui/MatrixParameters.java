/*
 * Runs one matrix operation on saved matrices. onCreate reads the type from the intent, using
 * TYPE_ADD when it is absent, builds a MatrixOperation for it and adds one picker per input over
 * one array loaded from MatrixStore. calculate resets the operation and feeds it the picked
 * matrices in picker order, plus the scalar. It then writes a scalar answer as text, or a matrix
 * result with a Save As button, into the results area, which each run clears first. Errors from
 * the operation become info dialogs instead of results.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmetia.calculator.common.ui.HelpPanels;
import com.zalmetia.calculator.mathapp.R;

import unnamed.BaseStrings;
import unnamed.CalcException;
import unnamed.CalcStrings;
import unnamed.CalculatorText;
import unnamed.CodedException;
import unnamed.EmptyInputException;
import unnamed.MatrixOperation;
import unnamed.MatrixStore;
import unnamed.NamedMatrix;
import unnamed.UiUtils;

/**
 * The screen of a matrix operation, started with its type: a saved-matrix picker per input, a
 * scalar field when the operation takes one, Calculate, and the result below; a matrix result can
 * be saved as a new matrix. Help and formula sit in hidden panels that the options menu shows.
 */
public class MatrixParameters extends Activity {

    /** Intent extra holding the operation's type, 1 to 10. */
    public static final String TYPE = "type";

    private BaseStrings theme;
    private MatrixOperation operation;
    private NamedMatrix[] matrices;
    private Spinner[] pickers;
    private EditText scalarField;
    private LinearLayout resultsLayout;
    private HelpPanels panels;
    /**
     * The last matrix result; the Save As button reads it when tapped.
     */
    private NamedMatrix result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = CalcStrings.getInstance();
        int type = getIntent().getIntExtra(TYPE, MatrixOperation.TYPE_ADD);
        operation = new MatrixOperation(type);
        setTitle(CalculatorText.getMatrixOperationName(type));
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setPadding(2, 2, 2, 2);
        panels = new HelpPanels(rootLayout, theme, CalculatorText.getMatrixOperationHelp(type),
                CalculatorText.getMatrixOperationFormula(type));
        matrices = MatrixStore.loadAll();
        // One picker per operation input, in input order. Each lists the same matrices, so its
        // position indexes that array.
        pickers = new Spinner[operation.getInputCount()];
        for (int i = 0; i < pickers.length; i++) {
            pickers[i] = MatrixList.addPicker(rootLayout, CalculatorText.getInputLabel(operation.getInputKey(i)), matrices);
        }
        // Only operations with a scalar input get the field; otherwise it stays null and calculate
        // skips it.
        if (operation.isScalarInput()) {
            scalarField = MatrixList.addField(rootLayout, R.string.scalar_value, MatrixList.NUMBER);
        }
        MatrixList.addButton(rootLayout, theme.getMessage(theme.calculateText), new View.OnClickListener() {
            public void onClick(View view) {
                calculate();
            }
        });
        // Sits below the Calculate button; calculate empties and refills it.
        resultsLayout = new LinearLayout(this);
        resultsLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.addView(resultsLayout);
        // Scrolls because a large matrix result can run past the screen.
        ScrollView scroller = new ScrollView(this);
        scroller.addView(rootLayout);
        setContentView(scroller);
    }

    /**
     * Hands the picked matrices and the scalar to the operation, then shows its result or what
     * stopped it.
     */
    private void calculate() {
        UiUtils.hideKeyboard(this);
        resultsLayout.removeAllViews();
        // Clears the last run's inputs so this run's inputs don't add to them.
        operation.reset();
        for (Spinner picker : pickers) {
            // No saved matrix leaves the input empty.
            int picked = picker.getSelectedItemPosition();
            operation.addInput(picked < 0 ? null : matrices[picked]);
        }
        if (scalarField != null) {
            try {
                // An empty field fails the parse too; the dialog names the scalar field and
                // nothing is computed.
                operation.setScalar(Double.parseDouble(scalarField.getText().toString().trim()));
            } catch (NumberFormatException e) {
                UiUtils.showInfoDialog(this, theme, theme.getMessage(theme.notValidNumberMessage),
                        getText(R.string.scalar_value));
                return;
            }
        }
        try {
            // A scalar answer is shown as "title = value" with no Save As, and the method returns
            // before result is set.
            if (operation.isScalarOutput()) {
                UiUtils.appendTextRow(resultsLayout, theme, getTitle() + " = ",
                        theme.formatNumber(operation.getScalarResult()), "");
                return;
            }
            result = operation.getResult();
        } catch (CodedException e) {
            // CalculatorText turns coded errors into text by their code.
            MatrixList.showMessage(this, CalculatorText.getMatrixErrorMessage(e.getCode()));
            return;
        } catch (EmptyInputException e) {
            MatrixList.showMessage(this, getText(R.string.message_error_matrices_cannot_be_empty));
            return;
        } catch (CalcException e) {
            MatrixList.showMessage(this, e.getMessage());
            return;
        }
        TextView values = new TextView(this);
        values.setTypeface(theme.getRegularTypeface());
        values.setTextSize(17);
        values.setText(NamedMatrix.format(result.getValues()));
        resultsLayout.addView(values);
        MatrixList.addButton(resultsLayout, getText(R.string.save_as), new View.OnClickListener() {
            public void onClick(View view) {
                // The result opens in the editor, where it can be named and stored.
                startActivity(MatrixSaveAs.intent(MatrixParameters.this, result));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        panels.addItems(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The panels handle the help and formula items; anything else goes to the default.
        return panels.select(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Lets the panels update their items before the menu shows.
        panels.prepare(menu);
        return super.onPrepareOptionsMenu(menu);
    }
}
