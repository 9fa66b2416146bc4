// Stand-in for an R8-merged Parcelable.Creator "kind" class; kind 8, the only one used, is ResultReceiver's CREATOR.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.sync.BinderHolder;
import app.sync.ResultCallback;

public final class ParcelCreatorFactory implements Parcelable.Creator {
    public ParcelCreatorFactory(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        BinderHolder holder = new BinderHolder();
        holder.binder = (ResultCallback) parcel.readStrongBinder().queryLocalInterface(ResultCallback.class.getName());
        return holder;
    }

    @Override
    public Object[] newArray(int size) {
        return new BinderHolder[size];
    }
}
