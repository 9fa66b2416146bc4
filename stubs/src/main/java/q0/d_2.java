// Stand-in for the Kotlin collection (ListBuilder and SetBuilder) and Result helpers that were merged into Room's q0 package.
package q0;

import java.util.Collections;
import java.util.List;

import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.SetBuilder;

public final class d_2 {

    /** Kotlin's Result.Failure: the value a continuation is resumed with when its step threw. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static ListBuilder g() {
        return new ListBuilder();
    }

    public static List b(ListBuilder builder) {
        return Collections.unmodifiableList(builder);
    }

    public static Object b(SetBuilder builder) {
        return Collections.unmodifiableSet(builder);
    }

    public static List i(Object element) {
        return Collections.singletonList(element);
    }

    /** Throws the wrapped exception when the result is a failure; returns otherwise. */
    public static void q(Object result) {
        if (result instanceof Failure) {
            Throwable thrown = ((Failure) result).exception;
            if (thrown instanceof RuntimeException) {
                throw (RuntimeException) thrown;
            }
            if (thrown instanceof Error) {
                throw (Error) thrown;
            }
            throw new RuntimeException(thrown);
        }
    }
}
