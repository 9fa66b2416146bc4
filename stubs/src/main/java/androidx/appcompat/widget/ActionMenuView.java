// Stand-in for androidx.appcompat.widget.ActionMenuView: holds the toolbar's menu presenter.
package androidx.appcompat.widget;

public class ActionMenuView {
    public ActionMenuPresenter presenter;

    /**
     * The toolbar's listener for its menu view's item clicks; the toolbar's menu callback implements
     * it, but its method is not used here.
     */
    public interface OnMenuItemClickListener {
    }
}
