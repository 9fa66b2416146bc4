// Stand-in for androidx.room.migration.Migration: a schema step from a start to an end version.
package migration;

public abstract class Migration {
    public final int a;
    public final int b;

    public Migration(int startVersion, int endVersion) {
        this.a = startVersion;
        this.b = endVersion;
    }

    /** Migrates the database from a to b. */
    public abstract void a(t0.a_2 database);
}
