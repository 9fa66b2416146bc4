// Stand-in for Kotlin statics merged into Room's l0 package (closeFinally, appendElement) and the
// app's Room date converter.
package l0;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class w_2 {

    /** Appends one element as joinToString does. */
    public static void a(StringBuilder builder, Object element, Function1 transform) {
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            builder.append((CharSequence) element);
        } else if (element instanceof Character) {
            builder.append(((Character) element).charValue());
        } else {
            builder.append(String.valueOf(element));
        }
    }

    /** Closes the resource; a failure while closing is added to the cause that is already thrown. */
    public static void j(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable thrown) {
            if (cause == null) {
                throw sneakyThrow(thrown);
            }
            cause.addSuppressed(thrown);
        }
    }

    /** The stored epoch milliseconds as a Date; null stays null. */
    public static Date k0(Long millis) {
        return millis == null ? null : new Date(millis);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
