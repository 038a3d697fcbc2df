package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.vending.licensing.ILicenseResultListener;

/**
 * Sends a licence result to a listener in another process.
 */
class LicenseResultListenerProxy implements ILicenseResultListener {
	private static final String DESCRIPTOR = "com.android.vending.licensing.ILicenseResultListener";

	private final IBinder remote;

	LicenseResultListenerProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		// The proxy's identity for the remote side is the wrapped binder itself.
		return remote;
	}

	@Override
	public void verifyLicense(int responseCode, String signedData, String signature)
			throws RemoteException {
		// Obtained from the pool, so it is recycled in the finally even when transact throws.
		Parcel data = Parcel.obtain();
		try {
			// Written in the order LicenseResultListenerStub reads them.
			data.writeInterfaceToken(DESCRIPTOR);
			data.writeInt(responseCode);
			data.writeString(signedData);
			data.writeString(signature);
			// One-way: the listener sends no reply, so the caller does not wait.
			remote.transact(LicenseResultListenerStub.TRANSACTION_result, data, null,
					IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}
}
