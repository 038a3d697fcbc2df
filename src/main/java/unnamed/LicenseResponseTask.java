/*
 * Handles a license response on a posted thread. It acts only while the owner's callback is still
 * listed among the checks in progress: it stops the timeout, verifies the signed data and ends the
 * check.
 */
package unnamed;

import android.util.Log;

class LicenseResponseTask implements Runnable {
	LicenseResponseTask(LicenseTimeoutMonitor monitor,
						int responseCode,
						String signedData,
						String signature)
	{
		this.owner = monitor;
		this.responseCode = responseCode;
		this.signedData = signedData;
		this.signature = signature;
	}

	@Override
	public void run() {
		Log.i("LicenseChecker", "Received response.");

		// Ignore the response if the check is no longer in progress.
		if (owner.checker.mChecksInProgress.contains(owner.callback)) {
			// Stop the timeout clock.
			owner.clearTimeout();

			// Verify signature.
			owner.callback.verify(owner.checker.mPublicKey,
					this.responseCode, this.signedData, this.signature);

			// Runs only after verify has returned.
			LicenseChecker.finishCheck(owner.checker, owner.callback);
		}
	}

	private final String signedData;
	private final String signature;
	private final int responseCode;
	final LicenseTimeoutMonitor owner;
}
