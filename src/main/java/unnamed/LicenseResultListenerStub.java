/*
 * Receives license-check results over Android Binder IPC. onTransact unpacks each incoming result
 * and passes it to the abstract verifyLicense, which subclasses implement. asInterface turns a raw
 * IBinder into an ILicenseResultListener for callers.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.vending.licensing.ILicenseResultListener;

public abstract class LicenseResultListenerStub extends Binder implements ILicenseResultListener {
    private static final String DESCRIPTOR = "com.android.vending.licensing.ILicenseResultListener";
    static final int TRANSACTION_result = 1;

    public LicenseResultListenerStub() {
        // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface return
        // it directly to callers in the same process.
        attachInterface(this, DESCRIPTOR);
    }

    public static ILicenseResultListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A local binder of the right type is cast and used as is; any other binder is wrapped in
        // a new LicenseResultListenerProxy.
        return (local == null || !(local instanceof ILicenseResultListener)) ? new LicenseResultListenerProxy(binder) : (ILicenseResultListener) local;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        switch (code) {
            case 1:
                data.enforceInterface(DESCRIPTOR);
                // The arguments are read as int, string, string, so the sender must write them
                // into the parcel in that same order.
                verifyLicense(data.readInt(), data.readString(), data.readString());
                handled = true;
                break;
            // interface descriptor query
            case 1598968902:
                reply.writeString(DESCRIPTOR);
                handled = true;
                break;
            default:
                handled = super.onTransact(code, data, reply, flags);
                break;
        }
        return handled;
    }
}
