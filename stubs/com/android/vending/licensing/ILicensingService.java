// Stands in for the Android licensing library's ILicensingService interface, which no registry
// serves.
package com.android.vending.licensing;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The market's licensing service; it answers through the listener.
 */
public interface ILicensingService extends IInterface {

	/**
	 * The AIDL-made interface also nests a Stub class, which this stub lacks.
	 */
	void checkLicense(long nonce, String packageName, ILicenseResultListener listener)
			throws RemoteException;
}
