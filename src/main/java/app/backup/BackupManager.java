/*
 * Copies the app's database file into a file named for the current day in a backups folder under
 * the app's files directory. A caller can check shouldSkip first, because backup writes over a
 * file already made that day.
 */
package app.backup;

import app.common.AppPreferences;
import app.storage.BackupFile;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Locale;

import org.juanro.autumandu.model.AutuManduDatabase;

public class BackupManager {

    public Object preferences;
    private final Context context;

    public BackupManager(Context context) {
        this.context = context;
        this.preferences = new AppPreferences(context);
    }

    public BackupFile getBackupDirectory() {
        return new BackupFile(context.getFilesDir(), "backups");
    }

    /**
     * %tF with Locale.US gives the current day as year-month-day, so every call on the same
     * calendar day names the same file.
     */
    private File todaysBackup() {
        return new File(getBackupDirectory(), String.format(Locale.US, "cr-%tF.db", new Date()));
    }

    public boolean shouldSkip() {
        return todaysBackup().exists();
    }

    public boolean backup() {
        File target = todaysBackup();
        // The backups folder may not exist on the first run, and FileOutputStream cannot create
        // it.
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(context.getDatabasePath(AutuManduDatabase.FILE_NAME));
                OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            // Removing a partly written copy keeps shouldSkip from treating a failed day as done.
            target.delete();
            return false;
        }
    }
}
