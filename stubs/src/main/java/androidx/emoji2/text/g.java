// Stand-in for Room's RoomOpenDelegate: a schema version and the steps an open helper runs for it.
package androidx.emoji2.text;

import androidx.sqlite.SQLiteConnection;

public abstract class g {
    public final int version;

    public g(String identityHash, int version, String legacyIdentityHash) {
        this.version = version;
    }

    /** Creates all tables. */
    public abstract void c(SQLiteConnection connection);

    /** Drops all tables. */
    public abstract void e(SQLiteConnection connection);

    /** After a new database was created. */
    public abstract void u(SQLiteConnection connection);

    /** On every open. */
    public abstract void v(SQLiteConnection connection);

    /** After the migrations. */
    public abstract void w(SQLiteConnection connection);

    /** Before the migrations. */
    public abstract void x(SQLiteConnection connection);

    /** Checks the schema. */
    public abstract J.a_2 y(SQLiteConnection connection);
}
