/*
 * Ends a check when its time runs out, reporting a connection error to the checker, and does so
 * without first testing whether the check is still in progress.
 */
package unnamed;

import android.util.Log;

class LicenseTimeoutTask implements Runnable {
	LicenseTimeoutTask(LicenseTimeoutMonitor monitor) {
		this.owner = monitor;
	}

	@Override
	public void run() {
		Log.i("LicenseChecker", "Check timed out.");

		// Timed out; clean up.
		owner.checker.handleServiceConnectionError(owner.callback);
		LicenseChecker.finishCheck(owner.checker, owner.callback);
	}

	final LicenseTimeoutMonitor owner;
}
