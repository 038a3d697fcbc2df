package unnamed;

import com.android.vending.licensing.LicenseCheckerCallback;
import com.zalmetia.calculator.mathapp.ui.MathPac;

/**
 * Reacts to license check results. Only a denial changes the UI, and allow and applicationError do
 * nothing either way.
 */
public class LicenseCallback implements LicenseCheckerCallback {
	final MathPac activity;

	private LicenseCallback(MathPac activity) {
		this.activity = activity;
	}//end LicenseCallback(MathPac)
	
	/** @see LicenseCallback#LicenseCallback(MathPac) */
	public LicenseCallback(MathPac activity, LicenseCallback licenseCallback) {
		this(activity);
	}//end LicenseCallback(MathPac, LicenseCallback)
	
    @Override
    public void allow() {
        if (this.activity.isFinishing()) {
            // Don't update the UI if the Activity is finishing.
            return;
        }//end if
    }//end allow()

    @Override
    public void dontAllow() {
        // Showing a dialog on an activity that is finishing is skipped, so no UI work happens
        // during teardown.
        if (!this.activity.isFinishing()) {
        	this.activity.showDialog(2);
        }//end if
    }//end dontAllow()
    
    @Override
    public void applicationError(LicenseError errorCode) {
        if (this.activity.isFinishing()) {
            // Don't update the UI if the Activity is finishing.
            return;
        }//end if
    }//end applicationError(LicenseError)

}//end class LicenseCallback
