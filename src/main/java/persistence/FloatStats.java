package persistence;

import kotlin.jvm.functions.Function1;

/** Runs a database read. */
public final class FloatStats {
    /** Gives block a connection to the database and returns what it returns. */
    public static Object runQuery(DatabaseConfig database, Function1 block) {
        return block.invoke(new s0.a_2(database.getWritableDatabase()));
    }
}
