/*
 * Builds its whole view in code in onCreate: a vertical layout holding a row with a label and a
 * one-line text field, then a row with Save and Cancel buttons. The dialog itself handles both
 * button clicks, telling them apart by the Integer tag each button carries. Save hands the field's
 * text to the listener, when one is set, and dismisses. Cancel calls cancel() and never reaches
 * the listener. The listener can be set any time before Save is pressed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmetia.calculator.common.ui.EditText;

/**
 * Dialog that asks for a name and passes it to the listener on save
 */
public class NameInputDialog extends Dialog implements View.OnClickListener {

    /**
     * Tags set on the buttons in onCreate; they are boxed to Integer there and compared by value
     * in onClick.
     */
    private static final int okTag     = 1;
    private static final int cancelTag = 2;

    private EditText input;

    private String initialText;

    private BaseStrings strings;
    private LinearLayout layout;
    private StringCallback listener;

    public NameInputDialog(Context context, BaseStrings strings, String initialText) {
        super(context);
        this.strings = strings;
        this.initialText = initialText;
    }

    public void setListener(StringCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

        // Only the two buttons built in onCreate register this listener, and each gets a tag, so
        // getTag is non-null here; equals boxes okTag and compares values.
        if (v.getTag().equals(okTag))
        {
            if (listener != null) {
                listener.onStringReceived(input.getText().toString());
            }
            // Runs after the callback, so the listener reads the text before the dialog closes.
            dismiss();
        }
        else if (v.getTag().equals(cancelTag)) {
            cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title is always the save screenshot string, whatever the dialog is used to name.
        setTitle(strings.saveScreenshotText);

        layout = new LinearLayout(this.getContext());
        {
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            layout.setPadding(2,0,2,0);
            layout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        }

        LinearLayout firstLayer = new LinearLayout(getContext());
        {
            firstLayer.setOrientation(LinearLayout.HORIZONTAL);
            firstLayer.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            TextView textView = new TextView(getContext());
            // getMessage resolves the name id to text; the colon is appended to its string form.
            textView.setText(strings.getMessage(strings.nameText)+":");

            firstLayer.addView(textView);

            input = new EditText(getContext());
            input.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            input.setMaxLines(1);
            input.setWidth(200);
            input.setMinWidth(200);
            input.setText(initialText);
            // Selecting the preset text means the first keystroke replaces the whole initial name.
            input.selectAll();

            firstLayer.addView(input);
        }

        LinearLayout buttonLayout = new LinearLayout(getContext());
        {
            buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
            buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            buttonLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            Button okButton = new Button(getContext());
            // strings.buttonWidth is a pixel size, which CalcStrings reads from a dimension
            // resource, so both buttons get the same width.
            okButton.setLayoutParams(new LayoutParams(strings.buttonWidth, LayoutParams.WRAP_CONTENT));
            okButton.setText(strings.saveText);
            okButton.setOnClickListener(this);
            okButton.setTag(okTag);

            buttonLayout.addView(okButton);

            Button cancelButton = new Button(getContext());
            cancelButton.setLayoutParams(new LayoutParams(strings.buttonWidth, LayoutParams.WRAP_CONTENT));
            cancelButton.setText(strings.cancelText);
            cancelButton.setOnClickListener(this);
            cancelButton.setTag(cancelTag);

            buttonLayout.addView(cancelButton);
        }

        layout.addView(firstLayer);
        layout.addView(buttonLayout);

        setContentView(layout);


    }

}
