/*
 * Dialog click handler that closes the dialog it belongs to, whatever button index arrives in
 * which.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalmetia.calculator.mathapp.ui.Calculator;

public class DismissClickListener implements DialogInterface.OnClickListener {
	final Calculator calculator;
	
	public DismissClickListener(Calculator calculator) {
		this.calculator = calculator;
	}//end DismissClickListener(Calculator)
	
    @Override
    public void onClick(DialogInterface dlg, int which) {
        // Because which is ignored, one instance can serve as the positive, negative or neutral
        // button alike.
        dlg.dismiss();
    }//end onClick(DialogInterface, int)

}//end class DismissClickListener
