/*
 * Builds the main screen: finds the drawer layout and navigation view, and ties the action bar's
 * home button to the drawer through an ActionBarDrawerToggle. It fills the navigation menu with
 * three entries whose intents name a fragment class, then performs the action of the entry at
 * selectedItemIndex, which is 0 unless set earlier. Last, it starts a BackupTask that holds this
 * activity only through a weak reference. onOptionsItemSelected gives the toggle the first chance
 * at every options item.
 */
package org.juanro.autumandu.gui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import app.widget.BackupTask;

import java.lang.ref.WeakReference;

import org.juanro.autumandu.R;

/**
 * The main screen: a drawer, opened and closed by the action bar's home button, whose menu picks the
 * screen shown in the fragment container. The first screen shows at start, and the automatic backup
 * runs.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;
    public Fragment currentFragment;
    public int selectedItemIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        // Sends navigation item selections to this activity.
        navigationView.listener = this;
        getActionBar().setDisplayHomeAsUpEnabled(true);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        // Matches the toggle's indicator to the drawer's current open or closed state right after
        // the toggle is built.
        drawerToggle.syncState();
        Menu menu = navigationView.getMenu();
        // Each entry carries only the fragment's class name, in a "fragment" extra. The screen to
        // show is therefore chosen by that name when the item's action runs.
        menu.add(R.string.screen_date_time)
                .setIntent(new Intent().putExtra("fragment", HostFragment.class.getName()));
        menu.add(R.string.screen_color)
                .setIntent(new Intent().putExtra("fragment", ColorPicker.class.getName()));
        menu.add(R.string.screen_calculator)
                .setIntent(new Intent().putExtra("fragment", CalculatorFragment.class.getName()));
        // Items added without a group fall in group 0, so all three entries become checkable.
        // Checking is exclusive, so at most one shows as selected.
        menu.setGroupCheckable(0, true, true);
        ((MenuBuilder) menu).performItemAction(menu.getItem(selectedItemIndex), 0);
        BackupTask backupTask = new BackupTask();
        // With only a weak reference, the activity can still be collected if it finishes while the
        // backup is running.
        backupTask.contextRef = new WeakReference<>(this);
        backupTask.execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button press to open or close the drawer. Any item it does
        // not handle falls through to the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
