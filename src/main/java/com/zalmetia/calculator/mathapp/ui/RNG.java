/*
 * Reads a minimum, a maximum and a count from three signed integer fields and builds a
 * comma-separated list of that many random whole numbers in the closed range. The list goes to
 * appendTextRow on the results area. A second button shows or hides a help panel. The static
 * generate, canToggle and toggle methods take the screen and reach its private fields directly, so
 * onCreate must have run first, since it creates the fields, help view, help button and results
 * layout they use.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalmetia.calculator.common.ui.HelpPanels;
import com.zalmetia.calculator.mathapp.R;

import java.util.Random;

import unnamed.BaseStrings;
import unnamed.CalcStrings;
import unnamed.CalculatorText;
import unnamed.RngGenerateListener;
import unnamed.RngToggleListener;
import unnamed.UiUtils;

/**
 * Random number generator: a set of the asked size of whole numbers drawn between min and max,
 * both included. The help panel sits hidden until its button shows it.
 */
public class RNG extends Activity {

    // Field order: min, max, how many; the labels name the fields in messages
    private static final int[] LABELS = {R.string.min, R.string.max, R.string.how_many_needed_in_set};

    /**
     * One generator per screen, reused for every draw.
     */
    private final Random random = new Random();
    private BaseStrings theme;
    private EditText[] fields;
    private TextView helpView;
    private Button helpButton;
    private LinearLayout resultsLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = CalcStrings.getInstance();
        setTitle(CalculatorText.getLocalizedText(R.string.random_number_generator));
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setPadding(2, 2, 2, 2);
        // The panel is kept so that toggle and canToggle can read and change it.
        helpView = HelpPanels.addPanel(rootLayout, theme, CalculatorText.getLocalizedText(R.string.rng_help));
        LinearLayout inputsLayout = new LinearLayout(this);
        inputsLayout.setOrientation(LinearLayout.VERTICAL);
        inputsLayout.setBackgroundResource(theme.getRoundedRectDrawable());
        rootLayout.addView(inputsLayout);
        // Fields are made in LABELS order, so fields[i] always matches LABELS[i]. generate relies
        // on index 0 being min, 1 max and 2 the count.
        fields = new EditText[LABELS.length];
        for (int i = 0; i < fields.length; i++) {
            // Signed number input allows a negative min and max; the count field accepts a minus
            // sign too.
            fields[i] = MatrixList.addField(inputsLayout, LABELS[i],
                    InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }
        LinearLayout buttonRow = UiUtils.createRowLayout(this);
        MatrixList.addButton(buttonRow, CalculatorText.getLocalizedText(R.string.rng), new RngGenerateListener(this));
        // The help button starts with the show text, and toggle keeps it in step with the panel.
        helpButton = MatrixList.addButton(buttonRow, theme.getMessage(theme.showHelpText), new RngToggleListener(this));
        rootLayout.addView(buttonRow);
        resultsLayout = new LinearLayout(this);
        resultsLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.addView(resultsLayout);
        // The scroll view lets the result rows grow past the screen height.
        ScrollView scroller = new ScrollView(this);
        scroller.addView(rootLayout);
        setContentView(scroller);
    }

    /**
     * Bad fields stop it before any number is drawn: one is named, several are told together.
     */
    public static void generate(RNG screen) {
        UiUtils.hideKeyboard(screen);
        int[] values = new int[screen.fields.length];
        int invalid = 0;
        int firstInvalid = 0;
        // Fields are scanned from last to first, so firstInvalid ends on the lowest bad index.
        // Example: min blank, max 5, count 3 gives invalid 1 and firstInvalid 0, so the message
        // names min; a blank field fails parseInt like any non-number.
        for (int i = values.length - 1; i >= 0; i--) {
            try {
                values[i] = Integer.parseInt(screen.fields[i].getText().toString().trim());
            } catch (NumberFormatException e) {
                invalid++;
                firstInvalid = i;
            }
        }
        BaseStrings theme = screen.theme;
        if (invalid == 1) {
            // Exactly one bad field: its localized label is passed along with the message.
            screen.showMessage(theme.getMessage(theme.notValidNumberMessage),
                    CalculatorText.getLocalizedText(LABELS[firstInvalid]));
            return;
        } else if (invalid > 1) {
            screen.showMessage(theme.getMessage(theme.invalidNumbersMessage));
            return;
        }
        // min equal to max is allowed and yields that number every time.
        int min = values[0];
        int max = values[1];
        if (min > max) {
            screen.showMessage(theme.getMessage(theme.aGreaterThanBMessage),
                    CalculatorText.getLocalizedText(LABELS[0]), CalculatorText.getLocalizedText(LABELS[1]));
            return;
        }
        StringBuilder set = new StringBuilder();
        // Each number is min + floor(u * (max - min + 1)) with u in [0, 1). For min 1 and max 6
        // the span is 6, so u = 0.5 gives 1 + 3 = 4. Because u stays below 1 the result never
        // passes max. A count of zero or less skips the loop and an empty set is shown.
        for (int i = 0; i < values[2]; i++) {
            // The separator goes before every number but the first.
            if (i > 0) {
                set.append(", ");
            }
            // In long, so a range as wide as the whole int span does not overflow
            set.append(min + (long) (screen.random.nextDouble() * ((long) max - min + 1)));
        }
        // The set label and the comma list go to appendTextRow on the results layout.
        UiUtils.appendTextRow(screen.resultsLayout, theme, CalculatorText.getLocalizedText(R.string.set_is) + " ",
                set, "");
    }

    /**
     * Returns true only when the help panel holds some text.
     */
    public static boolean canToggle(RNG screen) {
        return screen.helpView.getText().length() > 0;
    }

    /**
     * The button's text follows the panel, showing "hide" while help is visible.
     */
    public static void toggle(RNG screen) {
        // Flips the current state: a visible panel becomes GONE and takes no space, and any other
        // state becomes VISIBLE.
        boolean visible = screen.helpView.getVisibility() == View.VISIBLE;
        screen.helpView.setVisibility(visible ? View.GONE : View.VISIBLE);
        screen.helpButton.setText(screen.theme.getMessage(visible ? screen.theme.showHelpText
                : screen.theme.hideHelpText));
        UiUtils.hideKeyboard(screen);
    }

    /**
     * Every message goes to one info dialog, and args such as field labels are passed along with
     * it.
     */
    private void showMessage(CharSequence message, Object... args) {
        UiUtils.showInfoDialog(this, theme, message, args);
    }

}
