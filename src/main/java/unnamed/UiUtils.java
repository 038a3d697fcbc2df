/*
 * Gathers static helpers for Android screens: building centred horizontal rows, writing a
 * bold-labelled text line that is reused by tag, hiding the soft keyboard, saving a bitmap as a
 * PNG through the media store, and showing one-button message dialogs. The error and info dialogs
 * take their title and button text from a BaseStrings object. Both route through
 * showMessageDialog, which formats the message with java.util.Formatter.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Formatter;

public class UiUtils {

    /**
     * Returns a full-width, wrap-height horizontal row whose children are centred; the caller must
     * still add it to a parent.
     */
    public static LinearLayout createRowLayout(Context context) {
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ll.setGravity(Gravity.CENTER_HORIZONTAL);
        return ll;
    }

    /**
     * Looks for a view in layout tagged with the label text and rewrites it, or creates and
     * appends one. Repeat calls with the same label therefore update one line instead of adding
     * rows. The text is the label in a bold KeySpan, then value, then preEdit.
     */
    public static TextView appendTextRow(LinearLayout layout,
            BaseStrings strings, CharSequence label, CharSequence value,
            CharSequence preEdit) {

        // The span covers only the label characters, so value and preEdit appended afterwards keep
        // the view's regular typeface.
        final SpannableString keyText = SpannableString.valueOf(label);
        keyText.setSpan(new KeySpan(strings.getBoldTypeface()), 0,
                keyText.length(), 0);

        // findViewWithTag checks layout itself and all its descendants, so a nested view with the
        // same tag text is reused too.
        TextView view = (TextView) layout.findViewWithTag(label.toString());
        if (view == null) {
            view = new TextView(layout.getContext());
            view.setTypeface(strings.getRegularTypeface());
            view.setTextSize(17);
            view.append(keyText);
            view.append(value);
            view.append(preEdit);
            view.setTag(label.toString());
            layout.addView(view);
        } else {
            // Clearing first keeps the new text from being appended after the old text.
            view.setText(null);
            view.append(keyText);
            view.append(value);
            view.append(preEdit);
            view.setTag(label.toString());
        }

        return view;
    }

    /**
     * Hides the soft keyboard for the focused view; with no focused view, nothing happens.
     */
    public static void hideKeyboard(Activity activity) {
        final View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Inserts a media store row with title, timestamp and PNG type, then writes the bitmap at full
     * quality to the returned URI. Failures to open or write the stream are logged, not thrown.
     */
    public static void saveImage(Activity activity, Bitmap bitmap, String title) {
        final ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, title);
        // DATE_ADDED is measured in seconds since the epoch, hence the division by 1000.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        final Uri url = activity.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream outStream = activity.getContentResolver()
                    .openOutputStream(url);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
        } catch (FileNotFoundException e) {
            Log.e(activity.getLocalClassName(), e.getMessage(), e);
        } catch (IOException e) {
            Log.e(activity.getLocalClassName(), e.getMessage(), e);
        }
    }

    /**
     * Shows a dialog titled with the error text and an OK button; format and args follow
     * java.util.Formatter, e.g. "%d rows" with 3 gives "3 rows".
     */
    public static void showErrorDialog(Context context, BaseStrings strings,
            CharSequence format, Object... args) {
        final CharSequence title = strings.getMessage(strings.errorText);
        final CharSequence action = strings.getMessage(strings.okText);
        showMessageDialog(context, title, format, action, args);
    }

    public static void showMessageDialog(Context context, CharSequence title, CharSequence format,
            CharSequence action, Object... args) {
        final CharSequence msg;
        // Null args show the format text unchanged; a call with no extra arguments passes an empty
        // array, which still goes through Formatter.
        if (args != null)
            msg = new Formatter().format(format.toString(), args).out().toString();
        else
            msg = format.toString();

        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(title);
        alert.setMessage(msg);
        // The single positive button uses DismissAction as its listener.
        alert.setPositiveButton(action, new DismissAction());
        alert.show();
    }

    /**
     * Same as showErrorDialog, but titled with the info text.
     */
    public static void showInfoDialog(Context context, BaseStrings strings, CharSequence format,
            Object... args) {
        final CharSequence title = strings.getMessage(strings.infoText);
        final CharSequence action = strings.getMessage(strings.okText);
        showMessageDialog(context, title, format, action, args);
    }

}
