// Stand-in for androidx.sqlite's execSQL on a connection.
package v1;

public final class s_2 {
    public static void e(s0.a_2 connection, String sql) {
        s0.c statement = connection.Y(sql);
        try {
            statement.Q();
        } finally {
            statement.close();
        }
    }
}
