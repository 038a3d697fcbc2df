/*
 * Button click handler that saves its MatrixToList through MatrixToList.save only when
 * MatrixToList.checkInput accepts the current input.
 */
package unnamed;

import android.view.View;

import com.zalmetia.calculator.mathapp.ui.MatrixToList;


public class MatrixToListSaveListener implements View.OnClickListener {
    final MatrixToList list;
    public MatrixToListSaveListener(MatrixToList m) {
        list = m;
    }
    public void onClick(View v) {
        if(MatrixToList.checkInput(list)) {
            MatrixToList.save(list);
        }
    }
}
