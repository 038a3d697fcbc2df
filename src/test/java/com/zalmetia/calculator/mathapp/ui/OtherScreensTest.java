/*
 * Checks the random number generator, the number set and the file browser with its extension
 * filter under Robolectric. Screens are reached through the launcher menu or built with an Intent.
 * Results are read back from the first shown TextView whose text starts with a given label, and
 * click presses such a view and returns the message of the latest dialog. The file tests create
 * real files in Robolectric's external storage directory.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalmetia.calculator.mathapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;

import unnamed.FileExtensionFilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The random number generator, the number set and the file browser. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    private static <T extends Activity> T fromMenu(int title, Class<T> screen) {
        // A fresh launcher per call, picking the row with this title and starting the activity
        // that pick asks for.
        MathPac launcher = Robolectric.buildActivity(MathPac.class).setup().get();
        Menu.pick(launcher, title);
        return Menu.started(launcher, screen);
    }

    // The shown view whose text starts with the given text, or null
    private static TextView shown(Activity screen, CharSequence start) {
        for (View view : Menu.views(screen.getWindow().getDecorView(), new ArrayList<View>())) {
            // Only views that are currently shown count, so hidden help or a cleared result makes
            // this return null.
            if (view instanceof TextView && view.isShown()
                    && ((TextView) view).getText().toString().startsWith(start.toString())) {
                return (TextView) view;
            }
        }
        return null;
    }

    private static String click(Activity screen, int label) {
        // Fails with a NullPointerException if no shown view starts with the label.
        shown(screen, screen.getText(label)).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Null only when no dialog has been shown yet in this test; otherwise it is the newest
        // dialog's message, even one shown by an earlier click.
        return alert == null ? null : shadowOf(alert).getMessage().toString();
    }

    @Test
    public void rngGeneratesTheSetAndTogglesHelp() {
        RNG rng = fromMenu(R.string.random_number_generator, RNG.class);
        // Minimum -2, maximum 2 and a count of 80 go into the three fields in screen order.
        Menu.type(rng, "-2", "2", "80");
        click(rng, R.string.rng);
        // The set_is label is cut off the front and the rest split on ", ", leaving one string per
        // generated value.
        String[] set = shown(rng, rng.getText(R.string.set_is)).getText().toString()
                .substring(rng.getText(R.string.set_is).length()).trim().split(", ");
        assertEquals(80, set.length);
        boolean[] seen = new boolean[5];
        for (String value : set) {
            // Adding 2 maps the range -2..2 to indexes 0..4. It also fails with
            // ArrayIndexOutOfBoundsException on any value outside the range or a non-integer.
            seen[Integer.parseInt(value) + 2] = true;
        }
        for (boolean each : seen) {
            // With 80 draws over five values, every value from -2 to 2 must appear at least once.
            assertTrue(each);
        }
        CharSequence help = rng.getText(R.string.rng_help);
        assertEquals(null, shown(rng, help));
        click(rng, R.string.show_help);
        assertTrue(shown(rng, help) != null);
        click(rng, R.string.hide_help);
        assertEquals(null, shown(rng, help));
    }

    @Test
    public void rngRefusesBadNumbersAndMinAboveMax() {
        RNG rng = fromMenu(R.string.random_number_generator, RNG.class);
        // 2.5 is refused as the maximum, and the message names that field.
        Menu.type(rng, "1", "2.5", "3");
        assertEquals(rng.getString(R.string.message_not_valid_number, rng.getText(R.string.max)),
                click(rng, R.string.rng));
        // A letter and an empty field bring the general message instead of one naming a field.
        Menu.type(rng, "a", "", "3");
        assertEquals(rng.getString(R.string.message_one_or_more_invalid_numbers), click(rng, R.string.rng));
        // 5 as minimum above 4 as maximum is refused with both field names in the message.
        Menu.type(rng, "5", "4", "3");
        assertEquals(rng.getString(R.string.message_a_cannot_be_grater_than_b, rng.getText(R.string.min),
                rng.getText(R.string.max)), click(rng, R.string.rng));
        // None of the refused inputs shows a set.
        assertEquals(null, shown(rng, rng.getText(R.string.set_is)));
    }

    @Test
    public void numberSetAddsAndClears() {
        NumberSet set = fromMenu(R.string.edit_data_set, NumberSet.class);
        Menu.type(set, "2");
        click(set, R.string.label_add_to_list);
        Menu.type(set, "-3.5");
        click(set, R.string.label_add_to_list);
        // Values are listed in the order added, after the label and a single space; 2 is shown
        // without a decimal part.
        assertEquals(set.getText(R.string.set_is) + " 2, -3.5", shown(set, set.getText(R.string.set_is)).getText().toString());
        click(set, R.string.clear_all);
        assertEquals(null, shown(set, set.getText(R.string.set_is)));
    }

    private static FileBrowser browser(String... extensions) {
        // The accepted extensions go to the browser as a String[] extra.
        return Robolectric.buildActivity(FileBrowser.class, new Intent()
                .putExtra(FileBrowser.EXTENSIONS, extensions)).setup().get();
    }

    @Test
    public void fileBrowserListsAcceptedFilesOpensFoldersAndReturnsThePick() throws Exception {
        // Marks storage as mounted; fileBrowserWithoutStorageSaysSo leaves this unset and gets the
        // no-storage message instead.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        new File(root, "data.txt").createNewFile();
        new File(root, "notes.doc").createNewFile();
        new File(root, "lists").mkdir();
        File pick = new File(root, "lists/b.csv");
        pick.createNewFile();
        FileBrowser browser = browser("csv", "txt");
        ListView list = Menu.list(browser);
        // notes.doc is filtered out, leaving data.txt and the lists folder, with data.txt first.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("data.txt", list.getAdapter().getItem(0).toString());
        // Folders are listed with a trailing slash; picking one shows its contents in the same
        // list.
        Menu.pick(browser, "lists/");
        Menu.pick(browser, "b.csv");
        assertTrue(browser.isFinishing());
        // Picking a file ends the browser with RESULT_OK and the file's Uri as the result data.
        assertEquals(Activity.RESULT_OK, shadowOf(browser).getResultCode());
        assertEquals(Uri.fromFile(pick), shadowOf(browser).getResultIntent().getData());
    }

    @Test
    public void fileBrowserWithoutStorageSaysSo() {
        FileBrowser browser = browser("csv");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(browser.getText(R.string.no_storage_message), shadowOf(alert).getMessage());
    }

    @Test
    public void extensionFilterRules() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // The filter is built from a browser accepting only csv.
        FileExtensionFilter filter = new FileExtensionFilter(browser("csv"));
        // A name starting with a dot is refused even though it ends in .csv.
        File hidden = new File(root, ".hidden.csv");
        hidden.createNewFile();
        assertFalse(filter.accept(hidden));
        // The anonymous subclass reports the file as unreadable without touching real permissions,
        // and the filter refuses it.
        assertFalse(filter.accept(new File(root, "locked.csv") {
            public boolean canRead() {
                return false;
            }
        }));
        File folder = new File(root, "folder.doc");
        folder.mkdir();
        // A folder is accepted whatever its extension, so it can still be opened.
        assertTrue(filter.accept(folder));
        // With no dot the whole name is the extension; the match keeps case.
        File noDot = new File(root, "csv");
        noDot.createNewFile();
        assertTrue(filter.accept(noDot));
        File upper = new File(root, "DATA.CSV");
        upper.createNewFile();
        assertFalse(filter.accept(upper));
    }

}
