// Stand-in for ResultReceiver.MyResultReceiver (an IResultReceiver.Stub): the binder that hands results to its holder.
package app.sync;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

public class ResultCallbackStub extends Binder implements ResultCallback {
    public final BinderHolder holder;

    public ResultCallbackStub(BinderHolder holder) {
        this.holder = holder;
        attachInterface(this, ResultCallback.class.getName());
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
