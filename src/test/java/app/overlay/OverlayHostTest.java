/*
 * Checks that an OverlayHost built on a root FrameLayout takes the root's first child as its view,
 * follows the root's background colour and records insets dispatched to the root. It then follows
 * window-inset animations through the callback reached by reflection from the view's listener
 * info. A LayerRecord registered on the host has its refCount raised while a bar animation runs
 * and dropped when it ends, and the callback keeps per-animation change flags meanwhile. Host,
 * record and callback share this state, so the dispatch order prepare, start, progress, end
 * matters.
 */
package app.overlay;

import static android.view.WindowInsets.Type.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.content.res.Configuration;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverlayHostTest {

    @Test
    public void followsTheRootAndCountsBarAnimations() {
        var root = new FrameLayout(RuntimeEnvironment.getApplication());
        root.addView(new View(root.getContext()));
        root.setBackgroundColor(0xFFFF0000);
        var host = new OverlayHost(root);
        // The host takes the existing first child rather than adding a view, and that child ends
        // up flagged as not drawing.
        assertTrue(host.view == root.getChildAt(0) && host.view.willNotDraw());
        assertEquals(0xFFFF0000, host.backgroundColor);
        root.setBackgroundColor(0xFF0000FF);
        // The new colour is only expected after a configuration change is dispatched, so the host
        // refreshes its copy on that event.
        root.dispatchConfigurationChanged(new Configuration());
        assertEquals(0xFF0000FF, host.backgroundColor);

        var insets = new WindowInsets.Builder().setInsets(statusBars() | tappableElement(), Insets.of(0, 50, 0, 0)).build();
        root.dispatchApplyWindowInsets(insets);
        assertEquals(50, host.insets.top);

        // Constructing a record with an empty list registers it with the host, since records then
        // equals just this record.
        var record = new LayerRecord(host, new ArrayList());
        assertEquals(List.of(record), host.records);
        TransitionCallback callback =
                getField(getField(getField(host.view, "mListenerInfo"), "mWindowInsetsAnimationCallback"), "callback");
        var bars = new WindowInsetsAnimation(navigationBars(), null, 300);
        var ime = new WindowInsetsAnimation(ime(), null, 300);
        // Both a navigation-bar and an IME animation are started, yet refCount is 1 and a single
        // flags entry of 5 remains, so only the bar animation is counted.
        for (var animation : List.of(bars, ime)) {
            root.dispatchWindowInsetsAnimationPrepare(animation);
            root.dispatchWindowInsetsAnimationStart(animation,
                    new WindowInsetsAnimation.Bounds(Insets.NONE, Insets.of(10, 0, 20, 0)));
        }
        assertEquals(1, record.refCount);
        assertEquals(List.of(5), List.copyOf(callback.changeFlags.values()));
        root.dispatchWindowInsetsAnimationProgress(insets, List.of(bars, ime));
        // Ending just the bar animation brings the count back to 0 and empties the flags map,
        // although the IME animation is never ended.
        root.dispatchWindowInsetsAnimationEnd(bars);
        assertEquals(0, record.refCount);
        assertTrue(callback.changeFlags.isEmpty());

        // A non-empty list at construction is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new LayerRecord(host, new ArrayList(List.of("bar"))));
    }
}
