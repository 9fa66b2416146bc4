// Stand-in for androidx.appcompat.widget.FitWindowsViewGroup, a view group that reports the insets it
// fits. Its listener is how the compat delegate keeps the status guard before API 21; the delegate's
// insets listener implements it, but uses only the window-insets route, so its method is not here.
package androidx.appcompat.widget;

public interface FitWindowsViewGroup {
    interface OnFitSystemWindowsListener {
    }
}
