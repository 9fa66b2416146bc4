/*
 * Checks that a BinderHolder written twice into one Parcel writes the same binder object both
 * times. It also checks that a holder read back from the parcel wraps that binder, so send on the
 * copy reaches the original's onResult with the code and the very Bundle passed. The anonymous
 * subclass stores the code in the Bundle so both can be checked through one captured array slot.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderHolderTest {

    @Test
    public void parcelsOneBinderThatReportsToTheOriginal() {
        Bundle[] got = new Bundle[1];
        BinderHolder original = new BinderHolder() {
            @Override
            public void onResult(int resultCode, Bundle resultData) {
                resultData.putInt("code", resultCode);
                got[0] = resultData;
            }
        };
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        original.writeToParcel(parcel, 0);
        // Rewound before each read, since writing leaves the position at the end of the data.
        parcel.setDataPosition(0);
        IBinder first = parcel.readStrongBinder();
        assertSame(first, parcel.readStrongBinder());

        parcel.setDataPosition(0);
        BinderHolder copy = BinderHolder.CREATOR.createFromParcel(parcel);
        assertSame(first, copy.binder.asBinder());
        Bundle data = new Bundle();
        copy.binder.send(7, data);
        assertSame(data, got[0]);
        assertEquals(7, data.getInt("code"));
        parcel.recycle();
    }
}
