/*
 * On click, saves the held MatrixSaveAs first and then passes that same object to the static
 * MatrixSaveAs.afterSave.
 */
package unnamed;

import android.view.View;

import com.zalmetia.calculator.mathapp.ui.MatrixSaveAs;

public class MatrixSaveClickListener implements View.OnClickListener {

    final MatrixSaveAs matrixSaveAs;

    public MatrixSaveClickListener(MatrixSaveAs matrixSaveAs) {
        this.matrixSaveAs = matrixSaveAs;
    }

    @Override
    public void onClick(View v) {
        matrixSaveAs.save();
        MatrixSaveAs.afterSave(matrixSaveAs);
    }

}
