package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.android.vending.licensing.ILicensingService;
import com.android.vending.licensing.LicenseCheckerCallback;
import com.android.vending.licensing.Policy;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

/**
 * Asks the market's licensing service whether this app is licensed and reports the answer to a
 * callback. Call it on the main thread: every answer is handled there too, since the callback
 * shows a dialog.
 */
public class LicenseChecker implements ServiceConnection {
	private static final String TAG = "LicenseChecker";
	private static final String SERVICE_ACTION = "com.android.vending.licensing.ILicensingService";
	private static final String SERVICE_PACKAGE = "com.android.vending";

	/**
	 * Shared by every check. Each check draws a fresh nonce from it, and the validator refuses a
	 * signed answer that does not echo that nonce.
	 */
	private static final SecureRandom RANDOM = new SecureRandom();

	// On the main looper, so timeouts and answers reach the callback on the main thread.
	final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Checks sent to the service whose answer or timeout has not arrived yet. The service is
	 * unbound only when both this set and pendingChecks are empty.
	 */
	final Set<LicenseValidator> mChecksInProgress = new HashSet<LicenseValidator>();

	// Null when no usable key was given; then no answer can be verified and every check refuses.
	final PublicKey mPublicKey;

	private final Context context;
	private final Policy policy;
	private final String packageName;

	// Checks waiting for the service to connect.
	private final Queue<LicenseValidator> pendingChecks = new ArrayDeque<LicenseValidator>();

	private ILicensingService service;
	/**
	 * True from a successful bindService until cleanupService. It prevents a second bind while one
	 * is under way, and an unbind when nothing was bound.
	 */
	private boolean bound;

	public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
		this.context = context;
		this.policy = policy;
		this.mPublicKey = generatePublicKey(encodedPublicKey);
		this.packageName = context.getPackageName();
	}

	private static PublicKey generatePublicKey(String encodedPublicKey) {
		if (encodedPublicKey == null) {
			return null;
		}
		try {
			byte[] decoded = Base64.decode(encodedPublicKey, Base64.DEFAULT);
			return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decoded));
		} catch (IllegalArgumentException | GeneralSecurityException e) {
			// IllegalArgumentException is a key that is not Base64.
			Log.e(TAG, "Could not decode the public key.");
			return null;
		}
	}

	/**
	 * Checks the licence and ends in exactly one call on the callback.
	 */
	public void checkAccess(LicenseCheckerCallback callback) {
		// A licence the policy already holds needs no round trip to the service.
		if (policy.e()) {
			Log.i(TAG, "Using cached license response");
			callback.allow();
			return;
		}

		LicenseValidator validator = new LicenseValidator(policy, new NullDeviceLimiter(),
				callback, RANDOM.nextInt(), packageName);
		// Queued before binding so onServiceConnected finds it. If the bind fails it is taken out
		// again, so it is not answered a second time.
		pendingChecks.offer(validator);
		if (service != null) {
			runChecks();
			return;
		}
		// A bind already under way will run this check when it connects.
		if (!bound) {
			Log.i(TAG, "Binding to licensing service.");
			try {
				Intent intent = new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE);
				bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
			} catch (SecurityException e) {
				Log.e(TAG, "Not allowed to bind to the licensing service.", e);
				bound = false;
			}
			if (!bound) {
				pendingChecks.remove(validator);
				handleServiceConnectionError(validator);
			}
		}
	}

	/** Sends every queued check to the connected service. */
	private void runChecks() {
		LicenseValidator validator;
		while ((validator = pendingChecks.poll()) != null) {
			// The monitor is the listener the service answers through, and it also holds this
			// check's timeout.
			LicenseTimeoutMonitor monitor = new LicenseTimeoutMonitor(this, validator);
			try {
				Log.i(TAG, "Calling checkLicense on service for " + validator.packageName);
				service.checkLicense(validator.nonce, validator.packageName, monitor);
				// Added only after the call succeeds, so a failed call leaves nothing for
				// finishCheck to wait on.
				mChecksInProgress.add(validator);
			} catch (RemoteException e) {
				Log.w(TAG, "RemoteException in checkLicense call.", e);
				// The timeout would report this check a second time.
				monitor.clearTimeout();
				handleServiceConnectionError(validator);
			}
		}
	}

	/**
	 * The service could not be asked: the policy decides as for a passing server failure.
	 */
	void handleServiceConnectionError(LicenseValidator validator) {
		// RETRY is recorded first, so the policy's answer below already counts this failure.
		policy.a(LicenseResult.RETRY, null);
		if (policy.e()) {
			validator.callback.allow();
		} else {
			validator.callback.dontAllow();
		}
	}

	/** Ends a check; the service is let go once nothing waits on it. */
	static void finishCheck(LicenseChecker checker, LicenseValidator validator) {
		checker.mChecksInProgress.remove(validator);
		if (checker.mChecksInProgress.isEmpty() && checker.pendingChecks.isEmpty()) {
			checker.cleanupService();
		}
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		service = LicensingServiceStub.asInterface(binder);
		if (service != null) {
			runChecks();
			return;
		}
		// A null binder (as Robolectric gives when no such service exists) can answer nothing.
		LicenseValidator validator;
		while ((validator = pendingChecks.poll()) != null) {
			handleServiceConnectionError(validator);
		}
		// Only checks from an earlier connection that are still in flight keep the binding alive.
		if (mChecksInProgress.isEmpty()) {
			cleanupService();
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		// Checks in progress end by their timeouts; the binding stays, so the system may
		// reconnect.
		Log.w(TAG, "Service unexpectedly disconnected.");
		service = null;
	}

	private void cleanupService() {
		if (bound) {
			try {
				context.unbindService(this);
			} catch (IllegalArgumentException e) {
				// The system may have dropped the binding already.
				Log.e(TAG, "Unable to unbind from licensing service (already unbound)");
			}
			bound = false;
		}
		service = null;
	}

	/**
	 * Lets go of the service and drops pending timeouts and answers; call from the activity's
	 * onDestroy so none reaches a dead activity.
	 */
	public void onDestroy() {
		cleanupService();
		// A null token removes every callback and message on this handler, including pending
		// timeouts.
		handler.removeCallbacksAndMessages(null);
	}
}
