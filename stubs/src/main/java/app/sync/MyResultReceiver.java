// Stand-in for ResultReceiver.MyResultReceiver (an IResultReceiver.Stub): the binder that hands results to its holder.
package app.sync;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.os.IResultReceiver;

/**
 * Unlike IResultReceiver.Stub, this class has no onTransact override, so only local calls reach
 * send.
 */
public class MyResultReceiver extends Binder implements IResultReceiver {
    public final BinderHolder holder;

    public MyResultReceiver(BinderHolder holder) {
        this.holder = holder;
        attachInterface(this, IResultReceiver.class.getName());
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void send(int resultCode, Bundle resultData) {
        holder.onResult(resultCode, resultData);
    }
}
