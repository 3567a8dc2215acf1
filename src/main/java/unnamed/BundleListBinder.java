/*
 * Passes a list of Bundles across a Binder in pages that fit the reply size limit. onTransact
 * serves FIRST_CALL_TRANSACTION starting at the index the caller wrote. It writes a 1 before each
 * Bundle and ends with 2 when items remain, or 0 when the list is done. readBundleList repeats
 * that call, restarting at the count already read, until it reads 0.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class BundleListBinder extends Binder {
    public final FixedList bundles;

    public BundleListBinder(List<Bundle> bundles) {
        this.bundles = FixedList.ofCollection(bundles);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        if (reply == null) {
            return false;
        }
        int index = data.readInt();
        int size = this.bundles.size();
        while (index < size) {
            int approximateSerializedSize = reply.dataSize();
            // Stops once the reply reaches MAX_REPLY_SIZE. With 5 bundles and the limit reached
            // after 3, the reply ends with 2 and the caller's next request starts at index 3.
            if (approximateSerializedSize >= BinderLimits.MAX_REPLY_SIZE) {
                break;
            }
            reply.writeInt(1);
            reply.writeBundle((Bundle) this.bundles.get(index));
            index++;
        }
        reply.writeInt(index < size ? 2 : 0);
        return true;
    }

    public static FixedList readBundleList(IBinder binder) {
        // Within the same process the list is taken straight from the object, with no parceling.
        if (binder instanceof BundleListBinder) {
            return ((BundleListBinder) binder).bundles;
        }
        ListBuilder builder = FixedList.builder();
        int position = 0;
        boolean shouldContinue = true;
        while (shouldContinue) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInt(position);
                try {
                    binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                    int flag = reply.readInt();
                    while (flag == 1) {
                        Bundle bundle = reply.readBundle();
                        bundle.getClass();
                        builder.add(bundle);
                        position++;
                        flag = reply.readInt();
                    }
                    shouldContinue = flag != 0;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
        return builder.build();
    }
}
