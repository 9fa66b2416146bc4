// Stand-in for androidx.room.DatabaseConfiguration.
package l0;

public final class a_2 {
}
