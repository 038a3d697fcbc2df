/*
 * Binder-side base for the licensing interface. The constructor attaches the object under the
 * interface descriptor, so asInterface can hand a same-process caller the object itself and wrap
 * any other binder in a LicenseServiceProxy. onTransact unpacks incoming check-license calls and
 * forwards them to the subclass's checkLicense.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.vending.licensing.ILicensingService;

public abstract class LicensingServiceStub extends Binder implements
		ILicensingService {
	private static final String DESCRIPTOR = "com.android.vending.licensing.ILicensingService";
	static final int TRANSACTION_CHECK_LICENSE = (IBinder.FIRST_CALL_TRANSACTION + 0);

	public LicensingServiceStub() {
		this.attachInterface(this, DESCRIPTOR);
	}

	public static ILicensingService asInterface(IBinder obj) {
		if (obj == null) {
			return null;
		}
		// queryLocalInterface returns an object only when that binder was attached in this process
		// with the same descriptor.
		IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
		if (iin != null && iin instanceof ILicensingService) {
			return (ILicensingService) iin;
		}
		return new LicenseServiceProxy(obj);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION: {
			reply.writeString(DESCRIPTOR);
			return true;
		}
		case TRANSACTION_CHECK_LICENSE: {
			// Arguments are read in the order nonce, package name, listener binder, so a caller
			// must write them in that same order after the descriptor.
			data.enforceInterface(DESCRIPTOR);
			long nonce = data.readLong();
			String packageName = data.readString();
			checkLicense(nonce, packageName, LicenseResultListenerStub
					.asInterface(data.readStrongBinder()));
			return true;
		}
		}
		return super.onTransact(code, data, reply, flags);
	}
}
