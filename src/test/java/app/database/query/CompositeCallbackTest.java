/*
 * Robolectric tests for CompositeCallback and several platform and library helpers.
 * CompositeCallback is tested querying a content provider and putting a DialogFragment's view into
 * its dialog. The other tests cover SwipeDismissBehavior's accessibility dismiss action,
 * CoordinatorLayout's handling of window insets, and the status guard AppCompatDelegateImpl adds
 * under the status bar. A shared list records swipe-dismiss callbacks, and a helper builds insets
 * that have only a top system inset.
 */
package app.database.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SearchRecentSuggestionsProvider;
import android.database.Cursor;
import android.graphics.Insets;
import android.net.Uri;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompositeCallbackTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> seen = new ArrayList<>();

    /**
     * Insets whose only system window inset is the top one; for example, top(63) gives left 0, top
     * 63, right 0 and bottom 0.
     */
    private static WindowInsets top(int top) {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build();
    }

    /** A provider with a "query" column, as a font provider has. */
    public static class Fonts extends SearchRecentSuggestionsProvider {
        public Fonts() {
            // Query mode gives the suggestions table a "query" column, which the test fills with
            // font names and filters on.
            setupSuggestions("fonts.test", DATABASE_MODE_QUERIES);
        }
    }

    @Test
    public void queriesTheFontProvider() {
        // Registers the provider under the authority fonts.test, so the content resolver can reach
        // it.
        Robolectric.buildContentProvider(Fonts.class).create("fonts.test");
        Uri uri = Uri.parse("content://fonts.test/suggestions");
        for (String name : new String[] {"Serif", "Sans"}) {
            ContentValues row = new ContentValues();
            row.put("query", name);
            context.getContentResolver().insert(uri, row);
        }
        CompositeCallback fonts = new CompositeCallback(context, uri);
        // Filtering on the value "Sans" matches exactly one of the two inserted rows.
        Cursor cursor = fonts.query(uri, new String[] {"query"}, new String[] {"Sans"});
        assertEquals(1, cursor.getCount());
        cursor.close();
        fonts.close();

        // When no provider serves the authority, query returns null instead of a cursor.
        CompositeCallback none = new CompositeCallback(context, Uri.parse("content://no.provider/file"));
        assertNull(none.query(uri, null, null));
        none.close();
    }

    @Test
    public void swipeDismissActionSlidesTheViewOut() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.swipeDirection = 1;
        // Every dismissed view is appended to seen, which records both the order and which views
        // were dismissed.
        behavior.listener = seen::add;
        View ltr = new View(context);
        View rtl = new View(context);
        rtl.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // The same behavior dismisses a left-to-right view and a right-to-left view, each 300 px
        // wide. Each slides out by its full width and fades to alpha 0.
        for (View view : new View[] {ltr, rtl}) {
            view.layout(0, 0, 300, 40);
            behavior.updateAccessibilityActions(view);
            assertTrue(view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_DISMISS, null));
            assertEquals(0f, view.getAlpha(), 0f);
        }
        // The slide direction follows the layout direction: the left-to-right view moves to −300
        // and the right-to-left view to +300.
        assertEquals(-300, ltr.getLeft());
        assertEquals(300, rtl.getLeft());
        assertEquals(Arrays.asList(ltr, rtl), seen);

        // When canSwipeDismissView refuses, the dismiss action is not performed and the view keeps
        // full alpha.
        SwipeDismissBehavior locked = new SwipeDismissBehavior() {
            @Override
            public boolean canSwipeDismissView(View view) {
                return false;
            }
        };
        View view = new View(context);
        locked.updateAccessibilityActions(view);
        assertFalse(view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_DISMISS, null));
        assertEquals(1f, view.getAlpha(), 0f);
    }

    @Test
    public void dialogFragmentTakesItsViewAsDialogContent() {
        DialogFragment fragment = new DialogFragment();
        fragment.view = new View(context);
        fragment.dialog = new Dialog(context);
        CompositeCallback observer = new CompositeCallback(4, fragment);
        androidx.lifecycle.LifecycleOwner owner = new androidx.lifecycle.LifecycleOwner() {};
        // A null owner changes nothing. A non-null owner puts the fragment's view into the
        // dialog's content frame, and a repeat call with that owner throws IllegalStateException.
        observer.onChanged(null);
        observer.onChanged(owner);
        assertSame(fragment.dialog.findViewById(android.R.id.content), fragment.view.getParent());
        assertThrows(IllegalStateException.class, () -> observer.onChanged(owner));
    }

    @Test
    public void coordinatorLayoutKeepsItsInsets() {
        CoordinatorLayout layout = new CoordinatorLayout(context, null);
        // With fitsSystemWindows set, the layout keeps the last insets and returns them unchanged
        // from dispatch.
        layout.setFitsSystemWindows(true);
        assertEquals(top(63), layout.dispatchApplyWindowInsets(top(63)));
        assertEquals(63, layout.lastInsets.getSystemWindowInsetTop());
        // A non-zero top inset turns on the status bar background, so the layout now draws and has
        // a layout request pending.
        assertTrue(layout.drawStatusBarBackground);
        assertFalse(layout.willNotDraw());
        assertTrue(layout.isLayoutRequested());
        layout.measure(0, 0);
        layout.layout(0, 0, 100, 100);
        // After a measure and layout pass, applying equal insets again does not request a new
        // layout.
        layout.dispatchApplyWindowInsets(top(63));
        assertFalse(layout.isLayoutRequested());
        // A top inset of 0 turns drawing back off.
        layout.dispatchApplyWindowInsets(top(0));
        assertTrue(layout.willNotDraw());
    }

    @Test
    public void statusGuardSitsUnderTheStatusBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getWindow().setDecorFitsSystemWindows(false); // drawn under the status bar
        AppCompatDelegateImpl delegate = new AppCompatDelegateImpl(activity);
        // Creates the sub decor that the action mode view is then added to.
        delegate.installSubDecor();
        delegate.actionModeView = new View(activity);
        // Full width and 50 px tall; the top margin of these params is what the insets change.
        FrameLayout.LayoutParams margins = new FrameLayout.LayoutParams(-1, 50);
        delegate.subDecor.addView(delegate.actionModeView, margins);
        // The sub decor consumes the 63 px top inset. It pushes the action mode view down with a
        // 63 px margin and shows a status guard of the same height.
        WindowInsets result = delegate.subDecor.dispatchApplyWindowInsets(top(63));
        assertEquals(0, result.getSystemWindowInsetTop());
        assertEquals(63, margins.topMargin);
        FrameLayout.LayoutParams guard = (FrameLayout.LayoutParams) delegate.statusGuard.getLayoutParams();
        assertEquals(63, guard.height);
        assertEquals(51, guard.gravity);
        assertEquals(View.VISIBLE, delegate.statusGuard.getVisibility());

        // With the action mode view gone, the same insets reset the margin to 0 and hide the
        // guard.
        delegate.actionModeView.setVisibility(View.GONE);
        delegate.subDecor.dispatchApplyWindowInsets(top(63));
        assertEquals(0, margins.topMargin);
        assertEquals(View.GONE, delegate.statusGuard.getVisibility());
    }
}
