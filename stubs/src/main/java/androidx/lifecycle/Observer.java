// Stand-in for androidx.lifecycle.Observer.
package androidx.lifecycle;

public interface Observer {
    /** The observed value changed. */
    void onChanged(Object value);
}
