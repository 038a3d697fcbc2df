/*
 * Builds the whole keypad in code: a black scrolling history that takes the spare height, then
 * eight rows of buttons from the parallel KEYS and LABELS tables. Every button and every memory
 * menu item ends in pressKey with its visible text, so KeypadCalculator is driven entirely by
 * labels. A label changed in LABELS or in the string resources therefore changes what the
 * calculator receives. pressKey also turns complex mode on for i and off for clear, and turns an
 * EvaluationException into an error line in the history.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zalmetia.calculator.mathapp.R;

import unnamed.CalculatorText;
import unnamed.DismissClickListener;
import unnamed.EvaluationException;
import unnamed.HistoryDisplay;
import unnamed.KeypadCalculator;
import unnamed.ViewIds2;

/**
 * The keypad calculator: a scrolling history of results above the keypad. Each key passes its
 * label to the calculator, which matches labels, not ids.
 */
public class Calculator extends Activity implements View.OnClickListener {

    // The label BaseCalculator shows for an expression it cannot read; checkError looks for it
    private static final String ERROR = "Error";
    /**
     * The imaginary key's label, used both in LABELS and in pressKey so the two match.
     */
    private static final String IMAGINARY = "i";
    /**
     * Id of the one fixed menu item; the memory items are added by title only and keep id 0.
     */
    private static final int HELP_MENU_ID = 1;

    /**
     * Button ids, row by row; each row needs as many entries as the same row of LABELS, because
     * onCreate reads both with the same indexes. The last row has four keys, so its buttons come
     * out wider.
     */
    private static final int[][] KEYS = {
            {ViewIds2.buttonDegrees, ViewIds2.buttonOpenParen, ViewIds2.buttonCloseParen, ViewIds2.buttonDelete,
                    ViewIds2.buttonClear},
            {ViewIds2.buttonSin, ViewIds2.buttonCos, ViewIds2.buttonTan, ViewIds2.buttonLn, ViewIds2.buttonLog},
            {ViewIds2.buttonAsin, ViewIds2.buttonAcos, ViewIds2.buttonAtan, ViewIds2.buttonPi, ViewIds2.buttonEuler},
            {ViewIds2.buttonXSquare, ViewIds2.buttonSquareRoot, ViewIds2.buttonCubeRoot, ViewIds2.buttonExponent,
                    ViewIds2.buttonFactorial},
            {ViewIds2.buttonSeven, ViewIds2.buttonEight, ViewIds2.buttonNine, ViewIds2.buttonDivide,
                    ViewIds2.buttonInverse},
            {ViewIds2.buttonFour, ViewIds2.buttonFive, ViewIds2.buttonSix, ViewIds2.buttonMultiply,
                    ViewIds2.buttonFraction},
            {ViewIds2.buttonOne, ViewIds2.buttonTwo, ViewIds2.buttonThree, ViewIds2.buttonSubtract,
                    ViewIds2.buttonImaginary},
            {ViewIds2.buttonZero, ViewIds2.buttonPeriod, ViewIds2.buttonEquals, ViewIds2.buttonAdd}};

    // Labels in KEYS order; a number is the string resource that holds the label
    private static final Object[][] LABELS = {
            {R.string.calc_degrees, "(", ")", R.string.calc_del, R.string.calc_clear},
            {"sin", "cos", "tan", "ln", "log"},
            {"asin", "acos", "atan", R.string.calc_pi, "e"},
            {R.string.calc_x_square, R.string.calc_square_root, R.string.calc_cube_root, "^", "!"},
            {"7", "8", "9", R.string.calc_divide, "1/x"},
            {"4", "5", "6", "*", "a/b"},
            {"1", "2", "3", "-", IMAGINARY},
            {"0", ".", "=", "+"}};

    private HistoryDisplay display;
    private KeypadCalculator calculator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(CalculatorText.getLocalizedText(R.string.calculator));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroller = new ScrollView(this);
        scroller.setId(ViewIds2.calculatorDisplay);
        scroller.setBackgroundColor(Color.BLACK);
        // Height 0 with weight 1 lets the history take all the height the key rows leave.
        root.addView(scroller, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        // The container goes into the ScrollView first: HistoryDisplay scrolls its parent
        LinearLayout container = new LinearLayout(this);
        container.setId(ViewIds2.calculatorDisplayContainer);
        container.setOrientation(LinearLayout.VERTICAL);
        scroller.addView(container);
        display = new HistoryDisplay(container);
        // Handed to KeypadCalculator; it is set in the loop when buttonDegrees is met in KEYS.
        Button angleButton = null;
        for (int row = 0; row < KEYS.length; row++) {
            LinearLayout keys = new LinearLayout(this);
            for (int i = 0; i < KEYS[row].length; i++) {
                Object label = LABELS[row][i];
                Button key = new Button(this);
                key.setId(KEYS[row][i]);
                // An Integer label is a string resource id looked up in the current language, a
                // String is shown as is; R.string.calc_pi shows the resource's text, while sin is
                // used literally.
                key.setText(label instanceof Integer ? CalculatorText.getLocalizedText((Integer) label) : (String) label);
                // Keeps labels shown in their own case, such as lower-case sin and e.
                key.setAllCaps(false);
                key.setOnClickListener(this);
                // Width 0 and weight 1 give the keys of a row equal widths.
                keys.addView(key, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                if (KEYS[row][i] == ViewIds2.buttonDegrees) {
                    angleButton = key;
                }
            }
            root.addView(keys);
        }
        // Made after the key loop because it needs the degrees key.
        calculator = new KeypadCalculator(display, angleButton, this);
        setContentView(root);
    }

    public void onClick(View view) {
        // The button's text, not its id, is what the calculator receives.
        pressKey(((Button) view).getText().toString());
    }

    private void pressKey(String key) {
        // i is the one key that makes a result complex; clear leaves complex numbers again
        if (IMAGINARY.equals(key)) {
            calculator.setComplexMode(true);
        } else if (CalculatorText.getLocalizedText(R.string.calc_clear).toString().equals(key)) {
            calculator.setComplexMode(false);
        }
        try {
            calculator.pressKey(key);
        } catch (EvaluationException e) {
            // The error line has to be in the history before checkError runs.
            display.addLine(ERROR);
            calculator.checkError();
        }
    }

    // The keypad has no memory keys, so they live in the options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, HELP_MENU_ID, 0, R.string.show_help).setIcon(android.R.drawable.ic_menu_help);
        // The memory items take the calculator's own key labels as titles, so a selected item can
        // be sent to pressKey just like a button press.
        menu.add(calculator.memoryStoreKey);
        menu.add(calculator.memoryRecallKey);
        menu.add(calculator.memoryClearKey);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == HELP_MENU_ID) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.calculator)
                    .setMessage(CalculatorText.getLocalizedText(R.string.calculator_help))
                    .setPositiveButton(R.string.ok, new DismissClickListener(this))
                    .show();
        } else {
            // Any item but help is a memory key, sent by its title.
            pressKey(item.getTitle().toString());
        }
        return true;
    }
}
