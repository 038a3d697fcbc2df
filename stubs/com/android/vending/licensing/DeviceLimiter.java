// Stands in for the Android licensing library's DeviceLimiter interface, which no registry serves.
package com.android.vending.licensing;

import unnamed.LicenseResult;

/**
 * Limits how many devices one user may license.
 */
public interface DeviceLimiter {

	/** Returns the result for this device of the user named in a licensed response. */
	LicenseResult a(String userId);
}
