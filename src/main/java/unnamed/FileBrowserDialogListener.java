/*
 * Dialog click listener that holds a FileBrowser reference; its onClick takes no action for any
 * button.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalmetia.calculator.mathapp.ui.FileBrowser;

public class FileBrowserDialogListener implements DialogInterface.OnClickListener {
    final FileBrowser browser;

    public FileBrowserDialogListener(FileBrowser browser) {
        this.browser = browser;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
