package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.vending.licensing.ILicenseResultListener;
import com.android.vending.licensing.ILicensingService;

/**
 * Sends a licence check to the licensing service in the market's process.
 */
class LicenseServiceProxy implements ILicensingService {
	private static final String DESCRIPTOR = "com.android.vending.licensing.ILicensingService";

	private final IBinder remote;

	LicenseServiceProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public void checkLicense(long nonce, String packageName, ILicenseResultListener listener)
			throws RemoteException {
		// Obtained from the pool, so it is recycled in the finally even when transact throws.
		Parcel data = Parcel.obtain();
		try {
			// Written in the order LicensingServiceStub reads them.
			data.writeInterfaceToken(DESCRIPTOR);
			data.writeLong(nonce);
			data.writeString(packageName);
			// A null listener goes out as a null binder, so the service has nowhere to send an
			// answer.
			data.writeStrongBinder(listener != null ? listener.asBinder() : null);
			// One-way: the answer comes back through the listener, not as a reply.
			remote.transact(LicensingServiceStub.TRANSACTION_CHECK_LICENSE, data, null,
					IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}
}
