// Stand-in for Room's RoomOpenDelegate: a schema version and the steps an open helper runs for it.
package androidx.room;

import androidx.sqlite.SQLiteConnection;

public abstract class RoomOpenDelegate {
    public final int version;

    public RoomOpenDelegate(String identityHash, int version, String legacyIdentityHash) {
        this.version = version;
    }

    /** Creates all tables. */
    public abstract void createAllTables(SQLiteConnection connection);

    /** Drops all tables. */
    public abstract void dropAllTables(SQLiteConnection connection);

    /** After a new database was created. */
    public abstract void onCreate(SQLiteConnection connection);

    /** On every open. */
    public abstract void onOpen(SQLiteConnection connection);

    /** After the migrations. */
    public abstract void onPostMigrate(SQLiteConnection connection);

    /** Before the migrations. */
    public abstract void onPreMigrate(SQLiteConnection connection);

    /** Checks the schema. */
    public abstract ValidationResult onValidateSchema(SQLiteConnection connection);

    public static final class ValidationResult {
        /** What was expected and what was found; null when valid. */
        public final String expectedFoundMsg;
        public final boolean isValid;

        public ValidationResult(String expectedFoundMsg, boolean isValid) {
            this.expectedFoundMsg = expectedFoundMsg;
            this.isValid = isValid;
        }
    }
}
