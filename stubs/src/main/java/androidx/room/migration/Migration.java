// Stand-in for androidx.room.migration.Migration: a schema step from a start to an end version.
package androidx.room.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /** Migrates the database from startVersion to endVersion. */
    public abstract void migrate(SupportSQLiteDatabase database);
}
