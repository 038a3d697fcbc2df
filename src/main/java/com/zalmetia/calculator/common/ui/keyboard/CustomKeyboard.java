package com.zalmetia.calculator.common.ui.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;

import com.zalmetia.calculator.common.ui.EditText;
import com.zalmetia.calculator.mathapp.R;

import unnamed.NearestKeyKeyboard;

/**
 * The expression keyboard of the equation editors: a key pressed types its text into the
 * expression field that has the focus; the delete key removes the character before the cursor.
 */
public class CustomKeyboard extends KeyboardView implements KeyboardView.OnKeyboardActionListener {

    // The variable key types the editor's variable: x, or t for the editors in t
    public CustomKeyboard(Context context, String variable) {
        super(context, null);
        NearestKeyKeyboard keyboard = new NearestKeyKeyboard(this, context, R.layout.expression_keyboard);
        // Only the key labelled "x" is rewritten. Its code becomes the variable's first character,
        // so pressing it types that one character, for example t.
        for (Keyboard.Key key : keyboard.getKeys()) {
            if ("x".equals(key.label)) {
                key.label = variable;
                key.codes = new int[] {variable.charAt(0)};
            }
        }
        setKeyboard(keyboard);
        // Previews are off, so a press shows no key popup.
        setPreviewEnabled(false);
        setOnKeyboardActionListener(this);
    }

    // The focused expression field, or null when the focus is elsewhere
    private EditText field() {
        View focus = getRootView().findFocus();
        return focus instanceof EditText ? (EditText) focus : null;
    }

    public void onText(CharSequence text) {
        EditText field = field();
        if (field != null) {
            // Replaces the selection. When start equals end this is a plain insert at the cursor.
            field.getText().replace(field.getSelectionStart(), field.getSelectionEnd(), text);
        }
    }

    public void onKey(int primaryCode, int[] keyCodes) {
        EditText field = field();
        if (field == null) {
            return;
        }
        int start = field.getSelectionStart();
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // With a selection, delete removes the whole selection. Otherwise it removes the one
            // character before the cursor, and does nothing at position 0.
            if (start != field.getSelectionEnd()) {
                field.getText().delete(start, field.getSelectionEnd());
            } else if (start > 0) {
                field.getText().delete(start - 1, start);
            }
        } else if (primaryCode > 0) {
            onText(String.valueOf((char) primaryCode));
        }
    }

    public void onPress(int primaryCode) {
    }

    public void onRelease(int primaryCode) {
    }

    public void swipeLeft() {
    }

    public void swipeRight() {
    }

    public void swipeDown() {
    }

    public void swipeUp() {
    }
}
