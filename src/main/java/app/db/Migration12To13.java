/*
 * Room migration from schema 12 to 13 that hands the work to an AssetMigration for version 13 and
 * logs before and after it.
 */
package app.db;

import android.content.Context;
import android.util.Log;

import java.util.Locale;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration12To13 extends Migration {
    public final Context context;

    public Migration12To13(Context context) {
        super(12, 13);
        this.context = context;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Runs migrations/13.sql through AssetMigration, whose version pair is also 12 to 13.
        Log.i("AutuManduDatabase", String.format(Locale.US,
                "Migrating to new version %d.", 13));
        AssetMigration assetMigration = new AssetMigration(this.context, 13);
        assetMigration.migrate(database);
        // Reached only if the inner migrate returned; AssetMigration has already logged this same
        // message, so a success shows it twice.
        Log.i("AutuManduDatabase", String.format(Locale.US,
                "Migrated to new version %d.", 13));
    }
}
