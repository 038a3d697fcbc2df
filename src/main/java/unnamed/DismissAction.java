package unnamed;

import android.content.DialogInterface;

/**
 * Closes a message dialog from its button; nothing else happens.
 */
public class DismissAction implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only closes the dialog; `which` is not read.
        dialog.dismiss();
    }

}
