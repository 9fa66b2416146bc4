// Stand-in for Room's getColumnIndexOrThrow and Kotlin's SetBuilder.build, merged into Room's q0 package.
package q0;

import java.util.Collections;

import kotlin.collections.builders.SetBuilder;

public final class c {
    public static int f(s0.c statement, String name) {
        int index = statement.cursor().getColumnIndex(name);
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }

    public static Object b(SetBuilder builder) {
        return Collections.unmodifiableSet(builder);
    }
}
