/*
 * Single-method contract for a source that reports an int count.
 */
package app.widget;

public interface CountProvider {

    int getCount();
}
