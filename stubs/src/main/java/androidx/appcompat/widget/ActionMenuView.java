// Stand-in for androidx.appcompat.widget.ActionMenuView: holds the toolbar's menu presenter.
package androidx.appcompat.widget;

public class ActionMenuView {
    public widget.ActionMenuPresenter t;
}
