/*
 * Dialog button handler that dismisses the dialog whichever button is pressed, keeping a reference
 * to the MatrixToList it was built for.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalmetia.calculator.mathapp.ui.MatrixToList;


public class DismissListener implements DialogInterface.OnClickListener {

    final MatrixToList list;
    
    public DismissListener(MatrixToList list) {
        this.list = list;
    }
    
    public void onClick(DialogInterface dialog, int v) {
        dialog.dismiss();
    }

}
