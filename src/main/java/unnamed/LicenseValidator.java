package unnamed;

import android.util.Base64;
import android.util.Log;

import com.android.vending.licensing.DeviceLimiter;
import com.android.vending.licensing.LicenseCheckerCallback;
import com.android.vending.licensing.Policy;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;

/**
 * Checks one answer of the licensing service and tells the callback what it means.
 */
class LicenseValidator {
	private static final String TAG = "LicenseValidator";

	// Response codes of the licensing service.
	private static final int LICENSED = 0x0;
	private static final int NOT_LICENSED = 0x1;
	private static final int LICENSED_OLD_KEY = 0x2;
	private static final int ERROR_NOT_MARKET_MANAGED = 0x3;
	private static final int ERROR_SERVER_FAILURE = 0x4;
	private static final int ERROR_OVER_QUOTA = 0x5;
	private static final int ERROR_CONTACTING_SERVER = 0x101;
	private static final int ERROR_INVALID_PACKAGE_NAME = 0x102;
	private static final int ERROR_NON_MATCHING_UID = 0x103;

	private final Policy policy;
	private final DeviceLimiter deviceLimiter;
	/**
	 * LicenseChecker reads callback, nonce and packageName to send the check and to report
	 * connection failures.
	 */
	final LicenseCheckerCallback callback;
	final int nonce;
	final String packageName;

	LicenseValidator(Policy policy, DeviceLimiter deviceLimiter, LicenseCheckerCallback callback,
			int nonce, String packageName) {
		this.policy = policy;
		this.deviceLimiter = deviceLimiter;
		this.callback = callback;
		this.nonce = nonce;
		this.packageName = packageName;
	}

	/**
	 * Checks the signed answer and reports it. Only an answer signed with the app's key, for
	 * this check and this package, can count as licensed.
	 */
	void verify(PublicKey key, int responseCode, String signedData, String signature) {
		// Both stay null except for licensed answers, because only those are verified and parsed.
		String userId = null;
		ServerResponse data = null;
		if (responseCode == LICENSED || responseCode == LICENSED_OLD_KEY) {
			// Without a key a licensed answer cannot be told from a forged one.
			if (key == null || signedData == null || signature == null) {
				Log.e(TAG, "No key or no signed data to check the response with.");
				refuse();
				return;
			}
			try {
				// The signature covers the exact UTF-8 bytes of signedData as received. Parsing
				// happens only after verification succeeds.
				Signature sig = Signature.getInstance("SHA1withRSA");
				sig.initVerify(key);
				sig.update(signedData.getBytes(StandardCharsets.UTF_8));
				if (!sig.verify(Base64.decode(signature, Base64.DEFAULT))) {
					Log.e(TAG, "Signature verification failed.");
					refuse();
					return;
				}
			} catch (GeneralSecurityException | IllegalArgumentException e) {
				// IllegalArgumentException is a signature that is not Base64.
				Log.e(TAG, "Could not check the signature.", e);
				refuse();
				return;
			}

			try {
				data = ServerResponse.parse(signedData);
			} catch (IllegalArgumentException e) {
				Log.e(TAG, "Could not parse response.");
				refuse();
				return;
			}

			// ServerResponse's fields carry the check here: id is the response code, version the
			// nonce, name the package and hash the user id. A mismatch is a replayed or borrowed
			// answer.
			if (data.id != responseCode || data.version != nonce
					|| !packageName.equals(data.name)) {
				Log.e(TAG, "Response does not match this check.");
				refuse();
				return;
			}
			userId = data.hash;
		}

		switch (responseCode) {
		case LICENSED:
		case LICENSED_OLD_KEY:
			// The device limiter picks the result from the user id, so it can still turn a
			// licensed answer into a refusal.
			handleResponse(deviceLimiter.a(userId), data);
			break;
		case NOT_LICENSED:
			// data is null here, because only licensed answers are parsed.
			handleResponse(LicenseResult.NOT_LICENSED, data);
			break;
		case ERROR_CONTACTING_SERVER:
		case ERROR_SERVER_FAILURE:
		case ERROR_OVER_QUOTA:
			// Passing failures: the policy decides whether to allow while they last.
			handleResponse(LicenseResult.RETRY, data);
			break;
		case ERROR_INVALID_PACKAGE_NAME:
			// Application errors go straight to the callback; the policy never records them.
			callback.applicationError(LicenseError.INVALID_PACKAGE_NAME);
			break;
		case ERROR_NON_MATCHING_UID:
			callback.applicationError(LicenseError.NON_MATCHING_UID);
			break;
		case ERROR_NOT_MARKET_MANAGED:
			callback.applicationError(LicenseError.NOT_MARKET_MANAGED);
			break;
		// An unknown code is refused outright rather than treated as a passing failure.
		default:
			Log.e(TAG, "Unknown response code for license check.");
			refuse();
			break;
		}
	}

	/** The policy records the result first, so its answer already counts this one. */
	private void handleResponse(LicenseResult result, ServerResponse rawData) {
		policy.a(result, rawData);
		if (policy.e()) {
			callback.allow();
		} else {
			callback.dontAllow();
		}
	}

	/** An answer that fails its checks is refused outright; the policy never sees it. */
	private void refuse() {
		callback.dontAllow();
	}
}
