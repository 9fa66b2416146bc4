// Stand-in for androidx.lifecycle.Observer.
package androidx.lifecycle;

public interface y_2 {
    /** The observed value changed. */
    void c(Object value);
}
