/*
 * Makes an object parcelable as a binder. writeToParcel lazily creates one receiver wrapping this
 * holder and writes its binder, so every parcel written from the same holder carries the same
 * binder.
 */
package app.sync;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

import app.parcel.ParcelCreatorFactory;

public class BinderHolder implements Parcelable {

    public IResultReceiver binder;

    public void onResult(int resultCode, Bundle resultData) {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The lock keeps two threads from each creating a receiver on the first write.
        synchronized (this) {
            if (binder == null) {
                binder = new MyResultReceiver(this);
            }
            parcel.writeStrongBinder(binder.asBinder());
        }
    }

    public static final Parcelable.Creator<BinderHolder> CREATOR = new ParcelCreatorFactory(8);
}
