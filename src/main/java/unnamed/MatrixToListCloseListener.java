/*
 * Button click handler that closes the MatrixToList it was built with through the static
 * MatrixToList.close.
 */
package unnamed;

import android.view.View;

import com.zalmetia.calculator.mathapp.ui.MatrixToList;


public class MatrixToListCloseListener implements View.OnClickListener {
    final MatrixToList list;
    public MatrixToListCloseListener(MatrixToList m) {
        list = m;
    }
    public void onClick(View v) {
        MatrixToList.close(list);
    }
}
