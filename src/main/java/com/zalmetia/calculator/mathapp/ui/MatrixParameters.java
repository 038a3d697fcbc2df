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

import com.zalmetia.calculator.mathapp.R;

import unnamed.BaseStrings;
import unnamed.CalcException;
import unnamed.CalcStrings;
import unnamed.CalculatorText;
import unnamed.CodedException;
import unnamed.MatrixOperation;
import unnamed.MatrixStore;
import unnamed.NamedMatrix;
import unnamed.PersistentState;
import unnamed.UiUtils;

/**
 * The screen of a matrix operation, started with its type: a saved-matrix picker per input, a
 * scalar field when the operation takes one, Calculate, and the result below; a matrix result can
 * be saved as a new matrix. Help and formula sit in hidden panels that the options menu shows.
 */
public class MatrixParameters extends Activity {

    /** Intent extra holding the operation's type, 1 to 10. */
    public static final String TYPE = "type";

    private static final int HELP_MENU_ID = 1;
    private static final int FORMULA_MENU_ID = 2;

    private BaseStrings theme;
    private MatrixOperation operation;
    private NamedMatrix[] matrices;
    private Spinner[] pickers;
    private EditText scalarField;
    private LinearLayout resultsLayout;
    private TextView helpView;
    private TextView formulaView;
    private NamedMatrix result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = CalcStrings.getInstance();
        int type = getIntent().getIntExtra(TYPE, MatrixOperation.TYPE_ONE);
        operation = new MatrixOperation(type);
        setTitle(CalculatorText.getMatrixOperationName(type));
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setPadding(2, 2, 2, 2);
        helpView = addPanel(rootLayout, CalculatorText.getMatrixOperationHelp(type));
        formulaView = addPanel(rootLayout, CalculatorText.getMatrixOperationFormula(type));
        matrices = MatrixStore.loadAll();
        pickers = new Spinner[operation.getInputCount()];
        for (int i = 0; i < pickers.length; i++) {
            pickers[i] = MatrixList.addPicker(rootLayout, CalculatorText.getInputLabel(operation.getInputKey(i)), matrices);
        }
        if (operation.isScalarInput()) {
            scalarField = MatrixList.addField(rootLayout, R.string.scalar_value, MatrixList.NUMBER);
        }
        MatrixList.addButton(rootLayout, theme.getMessage(theme.calculateText), new View.OnClickListener() {
            public void onClick(View view) {
                calculate();
            }
        });
        resultsLayout = new LinearLayout(this);
        resultsLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.addView(resultsLayout);
        ScrollView scroller = new ScrollView(this);
        scroller.addView(rootLayout);
        setContentView(scroller);
    }

    // A hidden panel with the text, or null when the operation has none
    private TextView addPanel(LinearLayout rootLayout, CharSequence text) {
        if (text == null) {
            return null;
        }
        TextView view = new TextView(this);
        view.setTypeface(theme.getRegularTypeface());
        view.setText(text);
        view.setBackgroundResource(theme.getRoundedRectDrawable());
        view.setVisibility(View.GONE);
        rootLayout.addView(view);
        return view;
    }

    /**
     * Hands the picked matrices and the scalar to the operation, then shows its result or what
     * stopped it.
     */
    private void calculate() {
        UiUtils.hideKeyboard(this);
        resultsLayout.removeAllViews();
        operation.reset();
        for (Spinner picker : pickers) {
            // No saved matrix leaves the input empty.
            int picked = picker.getSelectedItemPosition();
            operation.addInput(picked < 0 ? null : matrices[picked]);
        }
        if (scalarField != null) {
            try {
                operation.setScalar(Double.parseDouble(scalarField.getText().toString().trim()));
            } catch (NumberFormatException e) {
                UiUtils.showAlertWithTitle(this, theme, theme.getMessage(theme.notValidNumberMessage),
                        getText(R.string.scalar_value));
                return;
            }
        }
        try {
            if (operation.isScalarOutput()) {
                UiUtils.appendTextRow(resultsLayout, theme, getTitle() + " = ",
                        theme.formatNumber(operation.getScalarResult()), "");
                return;
            }
            result = operation.getResult();
        } catch (CodedException e) {
            MatrixList.showMessage(this, CalculatorText.getMatrixErrorMessage(e.getCode()));
            return;
        } catch (PersistentState e) {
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
                startActivity(MatrixSaveAs.intent(MatrixParameters.this, result));
            }
        });
    }

    private static void toggle(View panel) {
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (helpView != null) {
            menu.add(0, HELP_MENU_ID, 0, theme.getMessage(theme.showHelpText))
                    .setIcon(android.R.drawable.ic_menu_help);
        }
        if (formulaView != null) {
            menu.add(0, FORMULA_MENU_ID, 0, theme.getMessage(theme.formulaText));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == HELP_MENU_ID) {
            toggle(helpView);
        } else if (item.getItemId() == FORMULA_MENU_ID) {
            toggle(formulaView);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The help title follows the panel, showing "hide" while help is visible.
        if (helpView != null) {
            menu.findItem(HELP_MENU_ID).setTitle(theme.getMessage(helpView.getVisibility() == View.VISIBLE
                    ? theme.hideHelpText : theme.showHelpText));
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
