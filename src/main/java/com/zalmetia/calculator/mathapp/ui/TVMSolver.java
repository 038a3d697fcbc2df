/*
 * Time-value-of-money solver screen: the user picks which of payment, present value, number of
 * periods, interest rate or future value is unknown. The user fills in the other fields and
 * compounds per year, then taps calculate to have MenuCalculations compute the missing value.
 * onCreate stacks an inputs panel, a hidden help panel and the calculate button in a ScrollView;
 * buildInputs must run before disableUnknownField because the latter touches the EditText fields
 * it creates. Choosing an unknown disables and clears its field, and calculate tolerates a parse
 * failure only in that field before writing the result back into it. The options menu toggles the
 * help panel, and the menu title follows the shared helpVisible flag.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmetia.calculator.mathapp.R;

import unnamed.BaseStrings;
import unnamed.CalcStrings;
import unnamed.CalculateListener;
import unnamed.CalculatorText;
import unnamed.MenuCalculations;
import unnamed.NumericFunctions;
import unnamed.SolverSelectionListener;
import unnamed.UiUtils;

public class TVMSolver extends Activity {

  private static final int HELP_MENU_ID = 1;

  /**
   * Positions in the variable spinner; values 0–4 follow the order of the label array in
   * buildInputs, so reordering either one breaks the mapping from choice to field.
   */
  private static final int PAYMENT_INDEX = 0;
  private static final int PRESENT_VALUE_INDEX = 1;
  private static final int PERIODS_INDEX = 2;
  private static final int RATE_INDEX = 3;
  private static final int FUTURE_VALUE_INDEX = 4;
  /**
   * The spinner lists five entries, so with this adapter C/Y is never chosen as the unknown and
   * must always be entered.
   */
  private static final int COMPOUNDS_INDEX = 5;

  private LinearLayout rootLayout;
  private LinearLayout inputsLayout;
  private LinearLayout helpLayout;
  private EditText paymentInput;
  private EditText presentValueInput;
  private EditText periodsInput;
  private EditText rateInput;
  private EditText futureValueInput;
  private EditText compoundsInput;
  private Spinner variableSpinner;
  /**
   * Mirrors helpLayout's visibility; starts false to match the panel being created GONE.
   */
  private boolean helpVisible = false;
  /**
   * Assigned at the start of onCreate, before the panels use its rounded drawable.
   */
  private BaseStrings theme;

  private void buildInputs() {
    TextView variableLabel = new TextView(this);
    variableLabel.setText(CalculatorText.getLocalizedText(R.string.tvm_variable));
    variableLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    variableLabel.setTextSize(18);
    // Fixed English labels, unlike the localized row labels; their order defines the index
    // constants above.
    String[] available = {"Payment Amount", "Present Value", "# of Periods",
        "Interest Rate", "Future Value"};
    variableSpinner = new Spinner(this);
    variableSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item,
        available));
    variableSpinner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    // Payment starts as the unknown, and onCreate later calls disableUnknownField to match.
    variableSpinner.setSelection(PAYMENT_INDEX);
    variableSpinner.setOnItemSelectedListener(new SolverSelectionListener(this));
    LinearLayout selectionArea = new LinearLayout(this);
    selectionArea.setOrientation(LinearLayout.HORIZONTAL);
    selectionArea.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    selectionArea.addView(variableLabel);
    selectionArea.addView(variableSpinner);
    inputsLayout.addView(selectionArea);
    // Rows are added in the order N, rate, PV, PMT, FV, C/Y, which differs from the spinner order.
    TextView periodsLabel = new TextView(this);
    periodsLabel.setTextSize(20);
    periodsLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    periodsLabel.setText(CalculatorText.getLocalizedText(R.string.tvm_solver_N));
    periodsInput = new EditText(this);
    // Phone-style keypad for entry; the text is still checked by parseDouble or parseInt in
    // calculate.
    periodsInput.setInputType(InputType.TYPE_CLASS_PHONE);
    periodsInput.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    LinearLayout periodRow = new LinearLayout(this);
    periodRow.setOrientation(LinearLayout.HORIZONTAL);
    periodRow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    periodRow.addView(periodsLabel);
    periodRow.addView(periodsInput);
    inputsLayout.addView(periodRow);
    TextView rateLabel = new TextView(this);
    rateLabel.setTextSize(20);
    rateLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    rateLabel.setText(CalculatorText.getLocalizedText(R.string.tvm_solver_R));
    rateInput = new EditText(this);
    rateInput.setInputType(InputType.TYPE_CLASS_PHONE);
    rateInput.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    LinearLayout rateRow = new LinearLayout(this);
    rateRow.setOrientation(LinearLayout.HORIZONTAL);
    rateRow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    rateRow.addView(rateLabel);
    rateRow.addView(rateInput);
    inputsLayout.addView(rateRow);
    TextView presentValueLabel = new TextView(this);
    presentValueLabel.setTextSize(20);
    presentValueLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    presentValueLabel.setText(CalculatorText.getLocalizedText(R.string.tvm_solver_PV));
    presentValueInput = new EditText(this);
    presentValueInput.setInputType(InputType.TYPE_CLASS_PHONE);
    presentValueInput.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    LinearLayout presentValueRow = new LinearLayout(this);
    presentValueRow.setOrientation(LinearLayout.HORIZONTAL);
    presentValueRow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    presentValueRow.addView(presentValueLabel);
    presentValueRow.addView(presentValueInput);
    inputsLayout.addView(presentValueRow);
    TextView paymentLabel = new TextView(this);
    paymentLabel.setTextSize(20);
    paymentLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    paymentLabel.setText(CalculatorText.getLocalizedText(R.string.tvm_solver_P));
    paymentInput = new EditText(this);
    paymentInput.setInputType(InputType.TYPE_CLASS_PHONE);
    paymentInput.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    LinearLayout paymentRow = new LinearLayout(this);
    paymentRow.setOrientation(LinearLayout.HORIZONTAL);
    paymentRow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    paymentRow.addView(paymentLabel);
    paymentRow.addView(paymentInput);
    inputsLayout.addView(paymentRow);
    TextView futureValueLabel = new TextView(this);
    futureValueLabel.setTextSize(20);
    futureValueLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    futureValueLabel.setText(CalculatorText.getLocalizedText(R.string.tvm_solver_FV));
    futureValueInput = new EditText(this);
    futureValueInput.setInputType(InputType.TYPE_CLASS_PHONE);
    futureValueInput.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    LinearLayout futureValueRow = new LinearLayout(this);
    futureValueRow.setOrientation(LinearLayout.HORIZONTAL);
    futureValueRow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    futureValueRow.addView(futureValueLabel);
    futureValueRow.addView(futureValueInput);
    inputsLayout.addView(futureValueRow);
    TextView compoundsLabel = new TextView(this);
    compoundsLabel.setTextSize(20);
    compoundsLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    compoundsLabel.setText(CalculatorText.getLocalizedText(R.string.tvm_solver_CY));
    compoundsInput = new EditText(this);
    compoundsInput.setInputType(InputType.TYPE_CLASS_PHONE);
    compoundsInput.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    LinearLayout compoundsRow = new LinearLayout(this);
    compoundsRow.setOrientation(LinearLayout.HORIZONTAL);
    compoundsRow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    compoundsRow.addView(compoundsLabel);
    compoundsRow.addView(compoundsInput);
    inputsLayout.addView(compoundsRow);
  }

  /**
   * Public static entry point to refresh which field is disabled, for callers outside the class.
   */
  public static void refreshEnablement(TVMSolver screen) {
    screen.disableUnknownField();
  }

  private void showMessage(CharSequence message, Object... args) {
    UiUtils.showInfoDialog(this, CalcStrings.getInstance(), message, args);
  }

  /**
   * Re-enables all six fields first so the previous unknown does not stay disabled, then disables
   * and empties only the one matching the spinner position. Emptying the field makes its parse
   * fail in calculate, which is the tolerated case; e.g. position 3 disables and clears the rate
   * field.
   */
  private void disableUnknownField() {
    enableAllFields();
    int index = variableSpinner.getSelectedItemPosition();
    if (index == RATE_INDEX) {
      rateInput.setEnabled(false);
      rateInput.setText("");
    } else if (index == PRESENT_VALUE_INDEX) {
      presentValueInput.setEnabled(false);
      presentValueInput.setText("");
    } else if (index == PERIODS_INDEX) {
      periodsInput.setEnabled(false);
      periodsInput.setText("");
    } else if (index == PAYMENT_INDEX) {
      paymentInput.setEnabled(false);
      paymentInput.setText("");
    } else if (index == FUTURE_VALUE_INDEX) {
      futureValueInput.setEnabled(false);
      futureValueInput.setText("");
    } else if (index == COMPOUNDS_INDEX) {
      compoundsInput.setEnabled(false);
      compoundsInput.setText("");
    }
  }

  public static void solve(TVMSolver screen) {
    screen.calculate();
  }

  private void enableAllFields() {
    rateInput.setEnabled(true);
    presentValueInput.setEnabled(true);
    periodsInput.setEnabled(true);
    paymentInput.setEnabled(true);
    futureValueInput.setEnabled(true);
    compoundsInput.setEnabled(true);
  }

  private void addCalculateButton() {
    Button calculateButton = new Button(this);
    calculateButton.setText(R.string.calculate);
    calculateButton.setLayoutParams(new ViewGroup.LayoutParams(CalcStrings.getInstance().buttonWidth,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    calculateButton.setOnClickListener(new CalculateListener(this, this));
    LinearLayout buttonRow = UiUtils.createRowLayout(this);
    buttonRow.addView(calculateButton);
    rootLayout.addView(buttonRow);
  }

  /**
   * Values default to zero, so the unknown field's failed parse leaves 0 for it. Checks run in the
   * order PV, FV, PMT, rate, N, C/Y, and the first bad field that is not the unknown shows its
   * message and stops the calculation.
   */
  private void calculate() {
    UiUtils.hideKeyboard(this);
    double pv = 0.0;
    double pmt = 0.0;
    double rate = 0.0;
    double fv = 0.0;
    // N and C/Y use parseInt, so input such as "12.5" or "12.0" is rejected as not a whole number.
    int n = 0;
    int c = 0;
    int index = variableSpinner.getSelectedItemPosition();
    try {
      pv = Double.parseDouble(presentValueInput.getText().toString());
    } catch (NumberFormatException e) {
      // The failure is ignored only when this field is the unknown; e.g. with PV unknown, the
      // emptied field leaves pv at 0.0 and parsing moves on to FV.
      if (index != PRESENT_VALUE_INDEX) {
        showMessage("Please check the input for PV. It must contain only numbers, decimal");
        return;
      }
    }
    try {
      fv = Double.parseDouble(futureValueInput.getText().toString());
    } catch (NumberFormatException e) {
      if (index != FUTURE_VALUE_INDEX) {
        showMessage("Please check the input for FV. It must contain only numbers, decimal");
        return;
      }
    }
    try {
      pmt = Double.parseDouble(paymentInput.getText().toString());
    } catch (NumberFormatException e) {
      if (index != PAYMENT_INDEX) {
        showMessage("Please check the input for PMT. It must contain only numbers, decimal");
        return;
      }
    }
    try {
      rate = Double.parseDouble(rateInput.getText().toString());
      // The range check runs whenever the field parses, inclusive of 0.0 and 100.0, so it also
      // applies to any text already in the field.
      if (rate < 0.0 || rate > 100.0) {
        showMessage("Annual Interest rate must be between 0.0 and 100.0");
        return;
      }
    } catch (NumberFormatException e) {
      if (index != RATE_INDEX) {
        showMessage("Please check the input for interest. It must contain one decimal and numbers only");
        return;
      }
    }
    try {
      n = Integer.parseInt(periodsInput.getText().toString());
    } catch (NumberFormatException e) {
      if (index != PERIODS_INDEX) {
        showMessage("Please check the input for N. It must contain only whole numbers");
        return;
      }
    }
    try {
      c = Integer.parseInt(compoundsInput.getText().toString());
      // Zero or negative C/Y is refused after a successful parse.
      if (c < 1) {
        showMessage("There must be at least 1 compund per year");
        return;
      }
    } catch (NumberFormatException e) {
      if (index != COMPOUNDS_INDEX) {
        showMessage("Please check the input for C/Y. It must contain only whole numbers");
        return;
      }
    }
    // Argument order differs between solver calls (solveInterestRate takes pv, fv, n, pmt, c while
    // solvePayment takes pv, fv, rate, n, c), so check each call when editing. The rate result
    // goes through roundTo with 6 and the money results with 4, while periods come back as an int
    // and are shown as is.
    try {
      if (index == RATE_INDEX) {
        double result = MenuCalculations.solveInterestRate(pv, fv, n, pmt, c);
        rateInput.setText(String.valueOf(NumericFunctions.roundTo(result, 6)));
      } else if (index == PRESENT_VALUE_INDEX) {
        double result = MenuCalculations.solvePresentValue(pmt, fv, rate, n, c);
        presentValueInput.setText(String.valueOf(NumericFunctions.roundTo(result, 4)));
      } else if (index == PERIODS_INDEX) {
        int result = MenuCalculations.solvePeriods(pv, fv, pmt, rate, c);
        periodsInput.setText(String.valueOf(result));
      } else if (index == PAYMENT_INDEX) {
        double result = MenuCalculations.solvePayment(pv, fv, rate, n, c);
        paymentInput.setText(String.valueOf(NumericFunctions.roundTo(result, 4)));
      } else if (index == FUTURE_VALUE_INDEX) {
        double result = MenuCalculations.solveFutureValue(pmt, pv, rate, n, c);
        futureValueInput.setText(String.valueOf(NumericFunctions.roundTo(result, 4)));
      }
    } catch (Exception e) {
      showMessage(e.getMessage());
    }
  }

  /**
   * The help text is appended only when the localized string is non-empty, but the TextView is
   * added either way.
   */
  private final void addHelpText() {
    CharSequence text = CalculatorText.getLocalizedText(R.string.TVM_Help);
    TextView labelHelp = new TextView(this);
    labelHelp.setTypeface(CalcStrings.getInstance().getRegularTypeface());
    if (text != null && text.length() > 0) {
      labelHelp.append(text);
    }
    helpLayout.addView(labelHelp);
  }

  /**
   * Visibility is set from the old flag before flipping it, so false gives VISIBLE and the flag
   * becomes true. The keyboard is hidden only when the panel opens.
   */
  private final void toggleHelp() {
    helpLayout.setVisibility(helpVisible ? LinearLayout.GONE : LinearLayout.VISIBLE);
    helpVisible = !helpVisible;
    if (helpVisible) {
      UiUtils.hideKeyboard(this);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    theme = CalcStrings.getInstance();
    setTitle(CalculatorText.getLocalizedText(R.string.tvm_solver));
    rootLayout = new LinearLayout(this);
    rootLayout.setOrientation(LinearLayout.VERTICAL);
    rootLayout.setPadding(2, 2, 2, 2);
    inputsLayout = new LinearLayout(this);
    inputsLayout.setOrientation(LinearLayout.VERTICAL);
    inputsLayout.setBackgroundResource(theme.getRoundedRectDrawable());
    // The inputs panel goes first and the help panel second, so help opens below the inputs and
    // above the calculate button added later.
    rootLayout.addView(inputsLayout);
    helpLayout = new LinearLayout(this);
    helpLayout.setVisibility(LinearLayout.GONE);
    helpLayout.setBackgroundResource(theme.getRoundedRectDrawable());
    rootLayout.addView(helpLayout);
    addHelpText();
    buildInputs();
    // Runs after buildInputs so the fields exist; it disables the payment field to match the
    // spinner's initial selection.
    disableUnknownField();
    addCalculateButton();
    ScrollView scroller = new ScrollView(this);
    scroller.addView(rootLayout);
    setContentView(scroller);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // HELP_MENU_ID ties this entry to onOptionsItemSelected and onPrepareOptionsMenu.
    MenuItem helpItem = menu.add(0, HELP_MENU_ID, 0, R.string.show_help);
    helpItem.setIcon(android.R.drawable.ic_menu_help);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    switch (item.getItemId()) {
      case HELP_MENU_ID:
        toggleHelp();
        result = true;
        break;
      default:
        result = super.onOptionsItemSelected(item);
        break;
    }
    return result;
  }

  /**
   * Nothing is saved here, so entered values are not kept across pauses by this class.
   */
  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Runs before the menu is shown, so the title reflects the current helpVisible: hide help when
    // the panel is open, show help otherwise.
    menu.findItem(HELP_MENU_ID).setTitle(helpVisible ? R.string.hide_help : R.string.show_help);
    return super.onPrepareOptionsMenu(menu);
  }

}
