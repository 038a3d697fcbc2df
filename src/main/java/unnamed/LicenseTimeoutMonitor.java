package unnamed;

import android.util.Log;

/**
 * Listens for one license result and reports a timeout if none arrives within 10 seconds.
 */
class LicenseTimeoutMonitor extends LicenseResultListenerStub {

	final LicenseChecker checker;

	final LicenseValidator callback;

	private Runnable timeoutTask;

	public LicenseTimeoutMonitor(LicenseChecker checker, LicenseValidator callback) {
		super();
		this.checker = checker;
		this.callback = callback;
		timeoutTask = new LicenseTimeoutTask(this);
		startTimeout();
	}

	/**
	 * Starts the service timeout timer.
	 */
	private void startTimeout() {
		Log.i("LicenseChecker", "Start monitoring timeout.");

		// Timeout is 10 * 1000 ms, run on the checker's handler.
		checker.handler.postDelayed(timeoutTask, 10 * 1000);
	}

	/**
	 * We have a response, stop our timeout.
	 */
	final void clearTimeout() {
		Log.i("LicenseChecker", "Clearing timeout.");
		checker.handler.removeCallbacks(timeoutTask);
	}

	/**
	 * Called when the service has a result; handling is posted to the
	 * checker's handler.
	 */
	@Override
	public void verifyLicense(int responseCode, String signedData, String signature) {
		// The result arrives on a binder thread; posting moves handling onto the handler's thread.
		checker.handler.post(new LicenseResponseTask(this, responseCode, signedData, signature));
	}
}
