/*
 * Shows a dialog with one checkbox per option and an OK button, then reports the checked options
 * to a result listener and closes. setOptions must be called before the dialog is first created,
 * because onCreate reads the options array. Options found in the selected array start checked.
 * Each checkbox is tagged with its option object, which lets onClick find it again through
 * findViewWithTag, while the OK button carries the Integer tag -10.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.Vector;

public class MultiChoiceDialog extends Dialog implements View.OnClickListener {
    private static final int OK_TAG = -10;
    private LinearLayout container;
    private ResultListener listener;
    private Object[] options;
    private Object[] selected;
    private BaseStrings strings;
    private CharSequence title;

    public MultiChoiceDialog(Context context, BaseStrings strings, CharSequence title) {
        super(context);
        this.strings = strings;
        this.title = title;
    }

    /**
     * Compares with object.equals, so object must be non-null; a null array counts as no match and
     * leaves every box unchecked.
     */
    private boolean contains(Object object, Object[] array) {
        if (array == null) {
            return false;
        }
        for (int i = 0; i < array.length; i++) {
            if (object.equals(array[i])) {
                return true;
            }
        }
        return false;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void setOptions(Object[] options, Object[] selectedOptions) {
        this.options = options;
        selected = selectedOptions;
    }

    @Override
    public void onClick(View v) {
        // Only the OK button reacts. OK_TAG autoboxes to an Integer, which equals the Integer tag
        // set in onCreate.
        if (v.getTag().equals(OK_TAG)) {
            if (listener != null) {
                int i;
                Vector<Object> checked = new Vector();
                // Results keep the order of the options array, not the order in which boxes were
                // ticked. Because tags are matched by equals, equal options all resolve to the
                // first checkbox with that tag.
                for (i = 0; i < options.length; i++) {
                    View child = container.findViewWithTag(options[i]);
                    if (child != null && (child instanceof CheckBox) && ((CheckBox) child).isChecked()) {
                        checked.addElement(options[i]);
                    }
                }
                Object[] results = new Object[checked.size()];
                checked.copyInto(results);
                listener.onResult(results);
            }
            // Dismisses even when no listener is set, so OK always closes the dialog.
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(title);
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < options.length; i++) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(options[i].toString());
            checkBox.setChecked(contains(options[i], selected));
            checkBox.setTag(options[i]);
            container.addView(checkBox);
        }
        Button save = new Button(getContext());
        save.setText(strings.okText);
        save.setTag(Integer.valueOf(OK_TAG));
        // Width comes from strings.buttonWidth, and height wraps the text.
        save.setLayoutParams(new ViewGroup.LayoutParams(strings.buttonWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        save.setOnClickListener(this);
        container.addView(save);
        setContentView(container);
    }
}
