/*
 * A client-side binder interface for a remote service that returns identifiers for a package and
 * signature. asInterface turns an IBinder into either the in-process implementation or an
 * OpenIdProxy. The proxy writes the three strings into a parcel, sends transaction 1 to the remote
 * binder and reads back one string. When the transaction is not handled, it falls back to a
 * default proxy.
 */
package openid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenIdService extends IInterface {
    String queryIds(String pkgName, String signature, String params) throws RemoteException;

    abstract class OpenIdStub extends Binder implements IOpenIdService {
        public static IOpenIdService asInterface(IBinder obj) {
            if (obj == null) return null;
            // A same-process binder whose local interface is an IOpenIdService is returned
            // directly, with no parceling. The descriptor must match the token the proxy writes.
            IInterface local = obj.queryLocalInterface("com.heytap.openid.IOpenID");
            if (local != null && local instanceof IOpenIdService) return (IOpenIdService) local;
            return new OpenIdProxy(obj);
        }

        public static IOpenIdService getDefault() {
            return OpenIdProxy.defaultProxy;
        }

        public static class OpenIdProxy implements IOpenIdService {
            public static IOpenIdService defaultProxy;
            private IBinder remote;

            public OpenIdProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String queryIds(String pkgName, String signature, String params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The interface token goes first and the strings follow in this order, because
                    // the remote side reads the parcel in sequence.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(pkgName);
                    data.writeString(signature);
                    data.writeString(params);
                    // transact returns false when the remote side does not handle code 1. Only
                    // then, and only if defaultProxy is set, is the call redirected.
                    boolean ok = remote.transact(1, data, reply, 0);
                    if (!ok && OpenIdStub.getDefault() != null) {
                        return OpenIdStub.getDefault().queryIds(pkgName, signature, params);
                    }
                    // readException rethrows any exception the remote side wrote into the reply,
                    // before the result string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels are recycled in finally, so they are released even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
