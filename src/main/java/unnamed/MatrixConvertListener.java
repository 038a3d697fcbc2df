/*
 * Click handler that asks ListToMatrix to convert the held view's input, but only after its static
 * validity check passes.
 */
package unnamed;

import android.view.View;

import com.zalmetia.calculator.mathapp.ui.ListToMatrix;

public class MatrixConvertListener implements View.OnClickListener {
	final ListToMatrix matrixView;
	
	public MatrixConvertListener(ListToMatrix matrixView) {
		this.matrixView = matrixView;
	}//end MatrixConvertListener(ListToMatrix)
	
	@Override
	public void onClick(View view) {
		// When the check fails the click does nothing, so convertInput never runs on input the
		// check rejected.
		if (ListToMatrix.hasValidInput(this.matrixView)) {
			ListToMatrix.convertInput(this.matrixView);
		}//end if	
	}//end onClick(View)

}//end class MatrixConvertListener
