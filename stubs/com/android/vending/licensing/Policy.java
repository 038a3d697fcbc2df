// Stands in for the Android licensing library's Policy interface, which no registry serves.
package com.android.vending.licensing;

import unnamed.LicenseResult;
import unnamed.ServerResponse;

/**
 * Decides from the recorded server responses whether the app may be used.
 */
public interface Policy {

	/**
	 * Processes a server response: records the result and, when present, the response data.
	 *
	 * @param response the outcome of the check
	 * @param rawData the parsed response, or null when the service could not be reached
	 */
	void a(LicenseResult response, ServerResponse rawData);

	/**
	 * Allows access: true when the recorded responses let the app be used.
	 */
	boolean e();
}
