/*
 * Dialog button listener that closes its dialog and does nothing else; the button index argument
 * is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalmetia.calculator.mathapp.ui.MatrixList;

public class MatrixListDismissListener implements DialogInterface.OnClickListener {

	final MatrixList list;

	public MatrixListDismissListener(MatrixList list) {
		this.list = list;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {
		dialog.dismiss();

	}

}
