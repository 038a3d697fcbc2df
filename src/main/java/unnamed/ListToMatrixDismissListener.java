/*
 * Dialog button listener that closes its dialog and does nothing else, whatever button index is
 * passed.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalmetia.calculator.mathapp.ui.ListToMatrix;

public class ListToMatrixDismissListener implements DialogInterface.OnClickListener {

	final ListToMatrix matrix;

	public ListToMatrixDismissListener(ListToMatrix matrix) {
		this.matrix = matrix;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {
		dialog.dismiss();

	}

}
