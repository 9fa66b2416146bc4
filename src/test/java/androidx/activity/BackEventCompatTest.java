/*
 * Checks two things about BackEventCompat. Built from a platform back event, it keeps touch x and
 * y, progress and swipe edge, as its toString shows. Given a null event, it throws a
 * NullPointerException that names the backEvent parameter.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackEventCompatTest {

    @Test
    public void copiesTheEventAndRefusesNull() {
        BackEventCompat event = new BackEventCompat(Api34Impl.INSTANCE.createOnBackEvent(1f, 2f, 0.5f, 1));
        assertEquals("BackEventCompat{touchX=1.0, touchY=2.0, progress=0.5, swipeEdge=1}", event.toString());
        assertEquals("Parameter specified as non-null is null: parameter backEvent",
                assertThrows(NullPointerException.class, () -> new BackEventCompat(null)).getMessage());
    }
}
