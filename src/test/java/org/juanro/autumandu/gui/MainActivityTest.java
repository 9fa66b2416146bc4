package org.juanro.autumandu.gui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.database.query.MultiAdapter;
import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;

import org.juanro.autumandu.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ViewGroup container = activity.findViewById(R.id.fragment_container);

    @Test
    public void startsWithTheFirstScreenAndAClosedDrawer() {
        assertTrue(activity.currentFragment instanceof HostFragment);
        assertSame(activity.currentFragment.view, container.getChildAt(0));
        assertEquals(1, container.getChildCount());
        assertEquals("Date and time", activity.getTitle().toString());
        assertEquals("Date and time", activity.navigationView.getMenu().getItem(0).getTitle().toString());
        assertFalse(DrawerLayout.isDrawerOpen(activity.navigationView));

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.navigationView.isShown());
        ArrayList<View> described = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(described, "Close the menu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, described.size());
        activity.navigationView.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.currentFragment instanceof ColorPicker);
        assertFalse(DrawerLayout.isDrawerOpen(activity.navigationView));
        shadowOf(activity).clickMenuItem(android.R.id.home);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertFalse(activity.navigationView.isShown());
    }

    @Test
    public void selectingAnItemReplacesTheScreen() {
        Menu menu = activity.navigationView.getMenu();
        Bundle arguments = new Bundle();
        MenuItem item = menu.add("Other").setIntent(new Intent()
                .putExtra("fragment", HostFragment.class.getName()).putExtra("arguments", arguments));
        Fragment first = activity.currentFragment;
        shadowOf(activity).clickMenuItem(android.R.id.home);

        ((MenuBuilder) menu).performItemAction(item, 0);
        shadowOf(getMainLooper()).idle();
        assertFalse(DrawerLayout.isDrawerOpen(activity.navigationView));
        assertNotSame(first, activity.currentFragment);
        assertSame(arguments, activity.currentFragment.arguments);
        assertEquals(1, container.getChildCount());
        assertSame(activity.currentFragment.view, container.getChildAt(0));
        assertEquals("Other", activity.getTitle().toString());
        assertEquals(menu.size() - 1, activity.selectedItemIndex);

        MenuItem plain = menu.add("Plain").setIntent(new Intent());
        Fragment current = activity.currentFragment;
        assertFalse(new MultiAdapter(0, activity.navigationView).onMenuItemSelected((MenuBuilder) menu, plain));
        assertSame(current, activity.currentFragment);
        assertEquals("Other", activity.getTitle().toString());
    }
}
