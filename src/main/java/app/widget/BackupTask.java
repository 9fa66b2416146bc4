/*
 * Runs an automatic database backup off the main thread when auto-backup is enabled and the
 * manager does not skip it, then deletes the lowest-sorted backup files beyond the configured
 * count. doInBackground returns the success flag, or null when nothing ran. onPostExecute shows a
 * toast only for a non-null result while the context still exists.
 */
package app.widget;

import app.backup.BackupManager;

import app.storage.BackupFile;

import app.common.AppPreferences;

import org.juanro.autumandu.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class BackupTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * This must be assigned before the task runs. A cleared reference makes both steps do nothing.
     */
    public WeakReference<Context> contextRef;

    @Override
    public final Boolean doInBackground(Void... params) {
        Context context = this.contextRef.get();
        if (context != null) {
            BackupManager backupManager = new BackupManager(context);
            AppPreferences preferences = (AppPreferences) backupManager.preferences;
            if (!backupManager.shouldSkip()
                    && ((SharedPreferences) preferences.content).getBoolean("behavior_auto_backup", false)) {
                boolean success = backupManager.backup();
                if (success) {
                    BackupFile directory = backupManager.getBackupDirectory();
                    ArrayList<String> names = new ArrayList<>();
                    for (BackupFile file : directory.listFiles()) {
                        // Only files named like cr-N-N-N.db count toward pruning; other files in
                        // the directory are left alone.
                        if (file.getName().matches("cr-[0-9]+-[0-9]+-[0-9]+\\.db")) {
                            names.add(file.getName());
                        }
                    }
                    // The sort is lexicographic, so the lowest names come first and are the ones
                    // deleted.
                    Collections.sort(names);
                    // delete the oldest backups beyond the number to keep
                    for (int i = names.size()
                            - ((SharedPreferences) preferences.content).getInt("behaviour_keep_backups", 12) - 1;
                            i >= 0; i--) {
                        String name = names.get(i);
                        BackupFile match = null;
                        // Each name is matched back to a BackupFile by listing the directory
                        // again.
                        for (BackupFile file : directory.listFiles()) {
                            if (name.equals(file.getName())) {
                                match = file;
                                break;
                            }
                        }
                        // Throws NullPointerException if that file disappeared between the two
                        // listings.
                        Objects.requireNonNull(match);
                        match.delete();
                    }
                }
                return success;
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Boolean result) {
        Context context = this.contextRef.get();
        if (result != null && context != null) {
            Toast.makeText(context,
                    result ? R.string.data_backup_succeeded : R.string.data_backup_failed,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
