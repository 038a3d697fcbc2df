// Stands in for the Android licensing library's LicenseCheckerCallback interface, which no
// registry serves.
package com.android.vending.licensing;

import unnamed.LicenseError;

/**
 * Receives the outcome of one licence check.
 */
public interface LicenseCheckerCallback {

	void allow();

	void dontAllow();

	/** The check could not be made because the app or its setup is wrong. */
	void applicationError(LicenseError errorCode);
}
