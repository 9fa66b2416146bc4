// Stand-in for androidx.room.DatabaseConfiguration.
package androidx.room;

public final class DatabaseConfiguration {
}
