/*
 * Robolectric tests of the automatic backup that runs when MainActivity starts. With
 * behavior_auto_backup on, a start copies autumandu.db to a file named for today in the backup
 * directory. It prunes older cr- backups so that behaviour_keep_backups remain, shows a success
 * toast, and does nothing more on a second start the same day. With the setting off nothing is
 * written, and a missing database gives a failure toast.
 */
package app.widget;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import app.backup.BackupManager;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.juanro.autumandu.R;
import org.juanro.autumandu.gui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BackupTaskTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final File directory = new BackupManager(context).getBackupDirectory();

    private void start() {
        // The task runs in place, so its toast is posted by the time the activity is set up.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
    }

    private void autoBackup(boolean on) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("behavior_auto_backup", on).putInt("behaviour_keep_backups", 2).commit();
    }

    private String[] names() {
        String[] names = directory.list();
        // File.list returns names in no set order, so they are sorted before comparing.
        Arrays.sort(names);
        return names;
    }

    @Test
    public void backsUpOnceADayAndKeepsTheNewest() throws Exception {
        File db = context.getDatabasePath("autumandu.db");
        db.getParentFile().mkdirs();
        // An empty SQLite file gives the backup something to copy.
        SQLiteDatabase.openOrCreateDatabase(db, null).close();
        directory.mkdirs();
        for (String name : new String[] {"cr-2001-12-31.db", "cr-2002-01-02.db", "cr-2002-11-30.db", "notes.txt"}) {
            new File(directory, name).createNewFile();
        }
        autoBackup(true);
        start();
        String today = new SimpleDateFormat("'cr-'yyyy-MM-dd'.db'").format(new Date());
        // With 2 kept, today's copy and the newest old backup stay, while the two older cr- files
        // are deleted. notes.txt does not match the backup name pattern and is left alone.
        assertArrayEquals(new String[] {"cr-2002-11-30.db", today, "notes.txt"}, names());
        // The backup must be a byte-for-byte copy of the database.
        assertArrayEquals(Files.readAllBytes(db.toPath()), Files.readAllBytes(new File(directory, today).toPath()));
        assertEquals(context.getString(R.string.data_backup_succeeded), ShadowToast.getTextOfLatestToast());

        start();
        // There is still one toast and there are still three files, so a second start on the same
        // day neither copies nor reports.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(3, names().length);
    }

    @Test
    public void writesNothingWhenOffAndReportsAFailure() throws Exception {
        autoBackup(false);
        start();
        assertFalse(directory.exists());
        assertEquals(0, ShadowToast.shownToastCount());

        autoBackup(true); // no database file yet
        start();
        // The directory now exists but holds nothing.
        assertEquals(0, names().length);
        assertEquals(context.getString(R.string.data_backup_failed), ShadowToast.getTextOfLatestToast());
    }
}
