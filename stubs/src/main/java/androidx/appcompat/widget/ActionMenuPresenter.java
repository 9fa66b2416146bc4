// Stand-in for androidx.appcompat.widget.ActionMenuPresenter.
package androidx.appcompat.widget;

public class ActionMenuPresenter {
    public boolean overflowShowing;

    /** Whether the overflow menu is showing. */
    public boolean isOverflowMenuShowing() {
        return overflowShowing;
    }
}
