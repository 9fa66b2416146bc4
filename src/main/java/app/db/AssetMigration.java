/*
 * Runs a numbered SQL script from the app's assets as a Room migration from the previous schema
 * version to the given one. migrate reads migrations/<version>.sql, flattens its line breaks,
 * splits it at every semicolon, drops blank pieces and executes the rest in file order inside one
 * transaction.
 */
package app.db;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.Locale;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AssetMigration extends Migration {
    public final Context context;
    public final int version;

    public AssetMigration(Context context, int version) {
        // A version of 13 registers this migration as 12 to 13, so each script covers exactly one
        // step.
        super(version - 1, version);
        this.version = version;
        this.context = context;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        database.beginTransaction();
        try {
            AssetManager assets = context.getAssets();
            InputStream is = assets.open(String.format(
                    Locale.US, "migrations/%d.sql", version));
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            String content = new String(buffer);
            content = content.replaceAll("[\r\n]", " ");
            String[] statements = content.split(";");
            LinkedList<String> sql = new LinkedList<>();
            for (int i = 0; i < statements.length; i++) {
                statements[i] = statements[i].trim();
                // Blank pieces are skipped. For example "A;\nB;\n" becomes "A; B; ", which splits
                // into "A", " B" and " ", and the last one trims to nothing.
                if (statements[i].length() > 0) {
                    sql.add(statements[i]);
                }
            }
            for (String s : sql) {
                database.execSQL(s);
            }
            // Reached only when every statement ran; if execSQL throws, endTransaction in finally
            // rolls everything back.
            database.setTransactionSuccessful();
            Log.i("AutuManduDatabase", String.format(Locale.US,
                    "Migrated to new version %d.", version));
        } catch (IOException e) {
            Log.e("AutuManduDatabase", String.format(Locale.US,
                    "File based Migration failed for new version %d.", version));
            // A missing or unreadable script is rethrown unchecked, keeping the IOException as the
            // cause.
            throw new IllegalStateException("Migration to version " + version + " failed", e);
        } finally {
            database.endTransaction();
        }
    }
}
