/*
 * Tests the database layer through AutuManduDatabase and MainHelper, along with several UI and
 * system helpers under Robolectric. Helpers reset the process database so each open builds it
 * anew, write a version-12 file, and read a table with a TableQuery run by DBUtil.performBlocking.
 * The database tests cover schema creation and cascading deletes, the upgrade from 12 and its
 * schema check, the row order of table queries, and each car's latest mileage and fuel categories.
 * The remaining tests cover drawer dismissal, the routing of activity results to fragments, menu
 * panel callbacks, the profile installer broadcast, and how migrations are grouped.
 */
package app.database.query;

import static android.database.DatabaseUtils.stringForQuery;
import static android.view.accessibility.AccessibilityNodeInfo.ACTION_DISMISS;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager.LaunchedFragmentInfo;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.AssetMigration;
import app.db.Migration12To13;
import app.db.RoomSchemaDelegate;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.juanro.autumandu.model.AutuManduDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import androidx.room.util.DBUtil;

@RunWith(RobolectricTestRunner.class)
public class MainHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private SQLiteDatabase open(String... statements) {
        // Clearing the static instance makes getDatabase open the file again, running any
        // migrations it needs, so each call sees what is on disk now.
        AutuManduDatabase.instance = null;
        var db = AutuManduDatabase.getDatabase(context).getWritableDatabase();
        for (String sql : statements) {
            db.execSQL(sql);
        }
        return db;
    }

    /**
     * Opens the same file directly, without Room or its migrations, to prepare it or read its
     * version.
     */
    private SQLiteDatabase file() {
        return SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("autumandu.db"), null);
    }

    /**
     * Builds a version-12 file: the current tables without tire_usage and tire_list, plus one
     * change such as a row or an extra column. Setting version 12 makes the next getDatabase
     * upgrade it.
     */
    private void version12(String change) {
        var db = file();
        // A delegate with no database is enough here to create every table on a connection over
        // this file.
        new RoomSchemaDelegate(null).createAllTables(new SQLiteConnection(db));
        db.execSQL("DROP TABLE tire_usage");
        db.execSQL("DROP TABLE tire_list");
        db.execSQL(change);
        db.setVersion(12);
        db.close();
    }

    /**
     * Runs the TableQuery of the given kind against the process database and maps each returned
     * row with field. For example, kind 0 returns Car rows, which are mapped to their initial
     * mileage.
     */
    private List<Object> read(int kind, Function<Object, Object> field) {
        return ((List<Object>) DBUtil.performBlocking(AutuManduDatabase.getDatabase(context), new TableQuery(kind))).stream().map(field).toList();
    }

    @Test
    public void createsTheSchemaAndCascadesDeletes() {
        // Inserts a car, a fuel type, a station and a refueling that references all three, so
        // deleting the car has something to cascade to.
        var db = open("INSERT INTO car VALUES (1, 0, 100, 'A', NULL, 0, 4)",
                "INSERT INTO fuel_type VALUES (1, 'Super', 'Gas')", "INSERT INTO station VALUES (1, 'S')",
                "INSERT INTO refueling VALUES (1, 0, 200, 40, 60, 0, '', 1, 1, 1)");
        assertEquals(13, db.getVersion());
        assertEquals("android_metadata,car,sqlite_sequence,fuel_type,reminder,refueling,other_cost,station,tire_list,tire_usage,room_master_table",
                stringForQuery(db, "SELECT group_concat(name) FROM sqlite_master WHERE type = 'table'", null));
        // The identity hash is stored in the room_master_table row with id 42.
        assertEquals("813d240630690b00d92658d58d7fe143", stringForQuery(db, "SELECT identity_hash FROM room_master_table WHERE id = 42", null));
        db.execSQL("DELETE FROM car");
        // Deleting the only car leaves no refuelings, so the delete cascades to that car's rows.
        assertEquals("0", stringForQuery(db, "SELECT count(*) FROM refueling", null));
    }

    @Test
    public void upgradesVersion12AndRefusesAWrongSchema() {
        version12("INSERT INTO car VALUES (1, 0, 100, 'A', NULL, 0, 4)");
        // The upgraded file has the tire tables again, so this insert works. The version is 13,
        // and the car's name 'A' is read back from the car__name column.
        var db = open("INSERT INTO tire_list VALUES (1, 0, NULL, 50, 4, 'M', 'X', '', 1)");
        assertEquals(13, db.getVersion());
        assertEquals("A", stringForQuery(db, "SELECT car__name FROM car", null));

        db.close();
        // Deleting the file lets the next version12 start from an empty database.
        context.deleteDatabase("autumandu.db");
        version12("ALTER TABLE station ADD COLUMN city TEXT");
        // With an extra station column, the schema does not match after the upgrade. Opening fails
        // with a message naming station, and the file keeps version 12.
        String message = assertThrows(IllegalStateException.class, () -> open()).getMessage();
        assertTrue(message, message.startsWith("Migration didn't properly handle: station("));
        assertEquals(12, file().getVersion());

        var missing = file();
        // AssetMigration for version 14 throws IllegalStateException on this file and leaves no
        // transaction open.
        assertThrows(IllegalStateException.class, () -> new AssetMigration(context, 14).migrate(new SupportSQLiteDatabase(missing)));
        assertFalse(missing.inTransaction());
    }

    @Test
    public void tableQueriesReadRowsInOrder() {
        var db = open("INSERT INTO car VALUES (1, 0, 300, 'B', NULL, 0, 4), (2, 0, 100, 'A', 5, 0, 4)",
                "INSERT INTO fuel_type VALUES (1, 'Super', 'Gas'), (2, 'Diesel', NULL)",
                "INSERT INTO station VALUES (4, 'Z'), (3, 'Y')",
                "INSERT INTO other_cost VALUES (1, 'Tax', 20, 900, 10, 0, 1, NULL, '', 1), (2, 'Ref', 10, NULL, -5, 4, 1, 30, '', 1)",
                "INSERT INTO refueling VALUES (1, 20, 700, 40, 60, 0, '', 1, 3, 1), (2, 10, 500, 40, 60, 1, '', 2, 4, 1)",
                "INSERT INTO reminder VALUES (1, 'Oil', 2, 1, NULL, 0, 0, 0, NULL, 1)",
                "INSERT INTO tire_list VALUES (1, 10, NULL, 50, 4, 'M', 'X', '', 1)",
                "INSERT INTO tire_usage VALUES (1, 0, 0, 10, NULL, 1)");
        // Car 2 (100) comes before car 1 (300), although car 1 was inserted first.
        assertEquals(asList(100, 300), read(0, row -> ((entity.Car) row).initialMileage));
        // The Diesel row, whose category is null, comes before Super.
        assertEquals(asList(null, "Gas"), read(1, row -> ((entity.FuelType) row).category));
        // The Ref cost, with no mileage, comes before Tax at 900.
        assertEquals(asList(null, 900), read(2, row -> ((entity.OtherCost) row).mileage));
        // Kinds 3 and 4 each return one bare title: Tax for kind 3 and Ref for kind 4.
        assertEquals(asList("Tax"), read(3, row -> row));
        assertEquals(asList("Ref"), read(4, row -> row));
        // Refuelings come back in ascending mileage, 500 before 700, although the 700 row was
        // inserted first.
        assertEquals(asList(500, 700), read(5, row -> ((entity.Refueling) row).mileage));
        assertEquals(asList(2), read(6, row -> ((model.ObjectPool) row).kind));
        // Stations come back by id, 3 then 4, although 4 was inserted first.
        assertEquals(asList(3L, 4L), read(7, row -> ((entity.Station) row).id));
        assertEquals(asList(3), read(8, row -> ((model.ObjectPool) row).kind));
        assertEquals(asList(4), read(9, row -> ((model.ObjectPool) row).kind));

        SQLiteStatement statement = new SQLiteConnection(db).prepare("SELECT mileage FROM refueling");
        // Both queries run on one shared statement: kind 11 returns true, and kind −1 then returns
        // a set holding only 500.
        assertEquals(true, new TableQuery(11).invoke(statement));
        assertEquals(Set.of(500), new TableQuery(-1).invoke(statement));
        // recurrence_interval stores a ServiceType ordinal, 0 to 4. A value of 5 is past the end,
        // and reading other costs then throws ArrayIndexOutOfBoundsException.
        db.execSQL("UPDATE other_cost SET recurrence_interval = 5 WHERE _id = 1");
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> read(2, row -> row));
    }

    @Test
    public void latestMileageAndFuelCategoriesOfACar() {
        open("INSERT INTO car VALUES (1, 0, 1200, 'A', NULL, 0, 4), (2, 0, 5000, 'B', NULL, 0, 4), (3, 0, 700, 'C', NULL, 0, 4), (4, 0, 0, 'D', NULL, 0, 4)",
                "INSERT INTO fuel_type VALUES (1, 'Super', 'Gas'), (2, 'Diesel', 'Diesel'), (3, 'Bio', 'Diesel')",
                "INSERT INTO station VALUES (1, 'S')",
                "INSERT INTO refueling VALUES (1, 0, 1500, 40, 60, 0, '', 2, 1, 1), (2, 0, 1400, 40, 60, 0, '', 3, 1, 1), (3, 0, 1450, 40, 60, 0, '', 1, 1, 1), (4, 0, 800, 40, 60, 0, '', 1, 1, 4)",
                "INSERT INTO other_cost VALUES (1, 'T', 0, 1300, 10, 0, 1, NULL, '', 1), (2, 'U', 0, NULL, 10, 0, 1, NULL, '', 1), (3, 'V', 0, 6000, 10, 0, 1, NULL, '', 2), (4, 'W', 0, NULL, 10, 0, 1, NULL, '', 4)");
        // Car 1 gives 1500, its highest refueling mileage, above its initial 1200 and its other
        // cost's 1300. Car 2 gives 6000 from its other cost, above its initial 5000. Car 3 has
        // neither and keeps its initial 700, and car 9 does not exist and gives 0.
        var helper = MainHelper.ofContext(context);
        // Car 4's only other cost has no mileage, so its refueling gives the latest one.
        assertEquals(asList(1500, 6000, 700, 0, 800), asList(helper.getLatestMileage(1), helper.getLatestMileage(2), helper.getLatestMileage(3), helper.getLatestMileage(9), helper.getLatestMileage(4)));
        // Car 1's refuelings reference fuel types 2, 3 and 1, whose categories Diesel, Diesel and
        // Gas collapse into a set of two. Car 2 has no refuelings, so its set is empty.
        assertEquals(Set.of("Gas", "Diesel"), helper.getFuelCategories(1));
        assertEquals(Set.of(), helper.getFuelCategories(2));
    }

    @Test
    public void drawerDismissClosesOnlyAnOpenUnlockedDrawer() {
        var layout = new DrawerLayout(context, null);
        var drawer = new View(context);
        var params = new DrawerLayout.LayoutParams(new ViewGroup.LayoutParams(-1, -1));
        params.gravity = Gravity.START;
        layout.addView(drawer, params);
        // A closed drawer refuses the dismiss action.
        assertFalse(drawer.performAccessibilityAction(ACTION_DISMISS, null));
        layout.openDrawer(drawer);
        params.lockMode = 2;
        // Even while open, lock mode 2 refuses the action; with lock mode 0 the action closes the
        // drawer.
        assertFalse(drawer.performAccessibilityAction(ACTION_DISMISS, null));
        params.lockMode = 0;
        assertTrue(drawer.performAccessibilityAction(ACTION_DISMISS, null));
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
    }

    @Test
    public void activityResultGoesToTheNewestRequestsFragment() {
        var manager = new FragmentManager();
        List<String> delivered = new ArrayList<>();
        for (String who : new String[] {"a", "b"}) {
            var fragment = new Fragment() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    delivered.add(who + requestCode + resultCode);
                }
            };
            fragment.who = who;
            manager.fragmentStore.added.add(fragment);
        }
        // Four results against three pending requests give only two deliveries: b's request 2
        // first, then a's request 1, each with result code −1. "gone" names no added fragment and
        // receives nothing.
        manager.launchedFragments.addAll(asList(new LaunchedFragmentInfo("a", 1), new LaunchedFragmentInfo("b", 2), new LaunchedFragmentInfo("gone", 3)));
        for (int i = 0; i < 4; i++) {
            new MainHelper(manager).onActivityResult(new ActivityResult(-1, null));
        }
        assertEquals(asList("b2-1", "a1-1"), delivered);
    }

    public static class MenuActivity extends Activity {
        /**
         * Records each panel open and close with its feature id. onMenuOpened returns the list
         * add's result, which is true.
         */
        final List<String> panels = new ArrayList<>();

        @Override
        public boolean onMenuOpened(int featureId, Menu menu) {
            return panels.add("opened " + featureId);
        }

        @Override
        public void onPanelClosed(int featureId, Menu menu) {
            panels.add("closed " + featureId);
        }
    }

    @Test
    public void menuOpenedAndClosedReachTheWindow() {
        var activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        var helper = new MainHelper(new AppCompatDelegateImpl(activity));
        var menu = new MenuBuilder(activity, null);
        assertTrue(helper.onMenuOpened(menu));
        helper.onMenuClosed(menu, true);
        // Both the open and the close reach the activity with the same feature id, 108.
        assertEquals(asList("opened 108", "closed 108"), activity.panels);
    }

    @Test
    public void profileInstallRequestIsAnsweredAsUnsupported() {
        int[] code = {0};
        // As an ordered broadcast, the final receiver sees the result code set by the installer's
        // receiver, which is 3, and the installer logs RESULT_UNSUPPORTED_ART_VERSION.
        context.sendOrderedBroadcast(new Intent("androidx.profileinstaller.action.INSTALL_PROFILE"), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                code[0] = getResultCode();
            }
        }, null, 0, null, null);
        // Idling the main looper delivers the broadcast to the installer's receiver and then to
        // the final receiver.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, code[0]);
        assertEquals("RESULT_UNSUPPORTED_ART_VERSION", ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg);
    }

    @Test
    public void migrationsAreGroupedByStartVersion() {
        var map = new LinkedHashMap<>();
        var first = new Migration12To13(context);
        var second = new AssetMigration(context, 13);
        var earlier = new AssetMigration(context, 12);
        // Each new MainHelper writes into the same map, keyed by start version and then end
        // version. Adding the 13 asset migration after Migration12To13 replaces it under 12 to 13,
        // and Room logs an override. The asset migration for 12 lands under 11 to 12.
        for (Migration m : asList(first, earlier, second)) {
            new MainHelper(map).addMigration(m);
        }
        assertEquals(Map.of(12, Map.of(13, second), 11, Map.of(12, earlier)), map);
        assertTrue(ShadowLog.getLogsForTag("ROOM").get(0).msg.startsWith("Overriding migration " + first + " with "));
    }
}
