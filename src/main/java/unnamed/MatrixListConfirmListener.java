/*
 * Dialog button listener that clears the MatrixStore, closes the dialog, and then refreshes the
 * bound MatrixList so the emptied store is shown.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalmetia.calculator.mathapp.ui.MatrixList;

public class MatrixListConfirmListener implements DialogInterface.OnClickListener {

	final MatrixList list;

	public MatrixListConfirmListener(MatrixList list) {
		this.list = list;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {
		MatrixStore.clear();
		dialog.dismiss();
		MatrixList.refresh(list);

	}

}
