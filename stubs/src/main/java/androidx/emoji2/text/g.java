// Stand-in for Room's RoomOpenDelegate: a schema version and the steps an open helper runs for it.
package androidx.emoji2.text;

public abstract class g {
    public final int version;

    public g(String identityHash, int version, String legacyIdentityHash) {
        this.version = version;
    }

    /** Creates all tables. */
    public abstract void c(s0.a_2 connection);

    /** Drops all tables. */
    public abstract void e(s0.a_2 connection);

    /** After a new database was created. */
    public abstract void u(s0.a_2 connection);

    /** On every open. */
    public abstract void v(s0.a_2 connection);

    /** After the migrations. */
    public abstract void w(s0.a_2 connection);

    /** Before the migrations. */
    public abstract void x(s0.a_2 connection);

    /** Checks the schema. */
    public abstract J.a_2 y(s0.a_2 connection);
}
