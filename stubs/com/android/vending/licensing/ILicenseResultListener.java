// Stands in for the Android licensing library's ILicenseResultListener interface, which no
// registry serves.
package com.android.vending.licensing;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives the licensing service's answer to one check.
 */
public interface ILicenseResultListener extends IInterface {

	/**
	 * The AIDL-made interface also nests a Stub class, which this stub lacks.
	 */
	void verifyLicense(int responseCode, String signedData, String signature)
			throws RemoteException;
}
