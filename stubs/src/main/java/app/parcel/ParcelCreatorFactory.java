// Stand-in for a Parcelable.Creator shared by several kinds; kind 8, the only one used, is ResultReceiver's CREATOR.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.os.IResultReceiver;

import app.sync.BinderHolder;

public final class ParcelCreatorFactory implements Parcelable.Creator {
    public ParcelCreatorFactory(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        BinderHolder holder = new BinderHolder();
        holder.binder = (IResultReceiver) parcel.readStrongBinder().queryLocalInterface(IResultReceiver.class.getName());
        return holder;
    }

    @Override
    public Object[] newArray(int size) {
        return new BinderHolder[size];
    }
}
