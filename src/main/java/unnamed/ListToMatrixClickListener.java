package unnamed;

import android.view.View;

import com.zalmetia.calculator.mathapp.ui.ListToMatrix;

/**
 * Asks which lists become the matrix when the bound view is clicked.
 */
public class ListToMatrixClickListener implements View.OnClickListener {

	final ListToMatrix matrix;

	public ListToMatrixClickListener(ListToMatrix matrix) {
		this.matrix = matrix;
	}

	@Override
	public void onClick(View view) {
		ListToMatrix.pickLists(matrix);

	}

}
