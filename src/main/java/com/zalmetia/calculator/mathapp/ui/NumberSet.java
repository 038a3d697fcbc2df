/*
 * Keeps a growing list of numbers typed one at a time. The Add and Clear buttons hand this screen
 * to their listeners. addValue parses the field and appends a row showing the whole set so far,
 * and clearValues empties both the values and the rows. canClear reports whether there is anything
 * to clear.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zalmetia.calculator.mathapp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseStrings;
import unnamed.CalcStrings;
import unnamed.CalculatorText;
import unnamed.NumberSetAddListener;
import unnamed.NumberSetClearListener;
import unnamed.UiUtils;

/**
 * A set of numbers typed one at a time: Add appends the field's number to the set shown, Clear
 * empties it.
 */
public class NumberSet extends Activity {

    /**
     * The numbers in the order added; clearValues empties it along with setLayout's rows.
     */
    private final List<Double> values = new ArrayList<Double>();
    private BaseStrings theme;
    private EditText field;
    private LinearLayout setLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = CalcStrings.getInstance();
        setTitle(CalculatorText.getLocalizedText(R.string.edit_data_set));
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setPadding(2, 2, 2, 2);
        field = new EditText(this);
        field.setInputType(MatrixList.NUMBER);
        field.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        rootLayout.addView(field);
        LinearLayout buttonRow = UiUtils.createRowLayout(this);
        MatrixList.addButton(buttonRow, CalculatorText.getLocalizedText(R.string.label_add_to_list), new NumberSetAddListener(this));
        MatrixList.addButton(buttonRow, CalculatorText.getLocalizedText(R.string.clear_all), new NumberSetClearListener(this));
        rootLayout.addView(buttonRow);
        setLayout = new LinearLayout(this);
        setLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.addView(setLayout);
        ScrollView scroller = new ScrollView(this);
        scroller.addView(rootLayout);
        setContentView(scroller);
    }

    /**
     * A bad number is named in the message and leaves the set as it was.
     */
    public static void addValue(NumberSet screen) {
        String text = screen.field.getText().toString().trim();
        BaseStrings theme = screen.theme;
        try {
            // Parsed before anything changes, so a bad entry leaves both the field text and the
            // set as they were.
            screen.values.add(Double.parseDouble(text));
        } catch (NumberFormatException e) {
            UiUtils.showInfoDialog(screen, theme, theme.getMessage(theme.notValidNumberMessage), text);
            return;
        }
        // The field empties only after a good parse.
        screen.field.setText("");
        // Each good add appends a new row holding the whole set. Example: adding 1 and then 2
        // leaves two rows, the second listing both numbers joined by ", ".
        StringBuilder set = new StringBuilder();
        for (int i = 0; i < screen.values.size(); i++) {
            if (i > 0) {
                set.append(", ");
            }
            set.append(theme.formatNumber(screen.values.get(i)));
        }
        UiUtils.appendTextRow(screen.setLayout, theme, CalculatorText.getLocalizedText(R.string.set_is) + " ",
                set, "");
    }

    public static boolean canClear(NumberSet screen) {
        // False on an empty set.
        return !screen.values.isEmpty();
    }

    public static void clearValues(NumberSet screen) {
        screen.values.clear();
        // The rows go as well, so the screen never shows numbers that are no longer held.
        screen.setLayout.removeAllViews();
    }

}
