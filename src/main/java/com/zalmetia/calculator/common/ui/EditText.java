package com.zalmetia.calculator.common.ui;

import android.content.Context;

/**
 * The text field of the app's own screens and dialogs; the expression keyboard types into it.
 */
public class EditText extends android.widget.EditText {

    public EditText(Context context) {
        super(context);
    }
}
