// Stand-in for androidx.room.migration.Migration under its second name; the fields live in Migration.
package o0;

public abstract class a_2 extends migration.Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
