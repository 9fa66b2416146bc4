/*
 * Saves the state of a fully set-up MainActivity and checks what lands in the bundle. The activity
 * result registry's request codes, keys, launched keys and pending results are stored under one
 * key. The lifecycle entry is an empty bundle, and the added fragments are listed by identifier.
 * Saving also leaves the current fragment stopped, with ON_STOP as the only lifecycle event
 * recorded.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.List;

import org.juanro.autumandu.gui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {

    @Test
    public void savesResultsLifecycleAndFragments() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        var registry = activity.activityResultRegistry;
        // Registers two keys with request codes. Only "scan" is marked as launched and given a
        // pending result.
        registry.keyToRc.put("pick", 65536);
        registry.keyToRc.put("scan", 65537);
        registry.launchedKeys.add("scan");
        registry.pendingResults.putString("scan", "result");
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);

        Bundle results = saved.getBundle("android:support:activity-result");
        // Codes and keys are stored as parallel lists in registration order, so index 0 pairs
        // 65536 with "pick" and index 1 pairs 65537 with "scan".
        assertEquals(List.of(65536, 65537), results.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS"));
        assertEquals(List.of("pick", "scan"), results.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS"));
        assertEquals(List.of("scan"), results.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS"));
        Bundle pending = results.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
        // The pending results are written as a separate Bundle rather than the registry's own
        // instance, yet they hold the same entry.
        assertNotSame(registry.pendingResults, pending);
        assertEquals("result", pending.getString("scan"));

        assertTrue(saved.getBundle("android:support:lifecycle").isEmpty());
        assertFalse(activity.currentFragment.started);
        assertEquals(List.of(Lifecycle.Event.ON_STOP), activity.fragmentLifecycleRegistry.events);
        // The saved fragments are the current fragment's who identifier, stored under "added".
        assertEquals(List.of(activity.currentFragment.who), saved.getBundle("android:support:fragments").getStringArrayList("added"));
    }
}
