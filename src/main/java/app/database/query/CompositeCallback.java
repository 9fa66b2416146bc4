/*
 * Routes several unrelated view, lifecycle and content-provider callbacks through one object whose
 * single target is cast to the type each callback needs. A content-provider client serves query
 * and close, a swipe-dismiss behavior serves perform, a dialog fragment serves onChanged, and
 * onApplyWindowInsets uses kind to choose between a coordinator layout (kind 1) and an app-compat
 * delegate (every other kind). Only onApplyWindowInsets reads kind, so callers must invoke only
 * the callback that matches the target they supplied, or the cast throws ClassCastException. Both
 * fields are final, so every change of state lands in the targets, which the insets and dialog
 * paths write into.
 */
package app.database.query;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.widget.FitWindowsViewGroup;
import androidx.appcompat.widget.ViewUtils;

import java.lang.reflect.Method;
import java.util.Objects;

public final class CompositeCallback implements
        androidx.core.view.accessibility.AccessibilityViewCommand,
        androidx.lifecycle.Observer,
        FitWindowsViewGroup.OnFitSystemWindowsListener,
        androidx.core.view.OnApplyWindowInsetsListener,
        androidx.core.provider.FontProvider.ContentQueryWrapper {

    /**
     * Read only by onApplyWindowInsets, where 1 selects the coordinator-layout branch and any
     * other value, such as 2 or 6 from the other constructors, selects the app-compat branch.
     */
    public final int kind;
    /**
     * Held as Object and cast at each use; query and close check it for null, while the other
     * callbacks dereference it directly.
     */
    public final Object target;

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the uri. Both
     * query and close handle that null.
     */
    public CompositeCallback(Context context, Uri uri) {
        this.kind = 2;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public CompositeCallback(TextView textView) {
        this.kind = 6;
        this.target = new androidx.emoji2.viewsintegration.EmojiTextViewHelper(textView);
    }

    /**
     * Pairs any kind with any target without checking that they match, so the caller decides which
     * callbacks this object can serve.
     */
    public CompositeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final android.database.Cursor query(android.net.Uri uri, String[] projection, String[] selectionArgs) {
        android.content.ContentProviderClient contentProviderClient = (android.content.ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection binds the first selection argument to the query column; sort order and
            // cancellation signal are passed as null, so rows come back in whatever order the
            // provider gives.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (android.os.RemoteException e) {
            android.util.Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public final boolean perform(View view) {
        boolean isRtl;
        com.google.android.material.behavior.SwipeDismissBehavior swipeDismissBehavior = (com.google.android.material.behavior.SwipeDismissBehavior) this.target;
        // When the behavior refuses this view, the view is left where it is and false tells the
        // accessibility framework the action was not performed.
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        int direction = swipeDismissBehavior.swipeDirection;
        // Dismissal goes left for direction 0 in right-to-left layouts and for direction 1 in
        // left-to-right ones; every other combination goes right. For a view 300 pixels wide,
        // direction 1 in a left-to-right layout gives an offset of -300, and in a right-to-left
        // layout +300.
        boolean dismissToLeft = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
        int width = view.getWidth();
        if (dismissToLeft) {
            width = -width;
        }
        // Shifting by the full width moves the view wholly off its old bounds, and zero alpha
        // hides it, so it reads as dismissed before the listener runs.
        androidx.core.view.ViewCompat.offsetLeftAndRight(view, width);
        view.setAlpha(0.0f);
        com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener listener = swipeDismissBehavior.listener;
        // The listener is optional; the view is still moved and hidden when none is set.
        if (listener != null) {
            listener.onDismiss(view);
        }
        return true;
    }

    @Override
    public final void onChanged(Object value) {
        androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) value;
        androidx.fragment.app.DialogFragment fragment = (androidx.fragment.app.DialogFragment) this.target;
        // Nothing happens for a null owner or when the fragment is not shown as a dialog.
        if (owner != null && fragment.showsDialog) {
            View contentView = fragment.requireView();
            // A view can have only one parent, so a view already placed in a container is rejected
            // before setContentView tries to attach it to the dialog.
            if (contentView.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            // With no dialog created yet, this call attaches the view nowhere.
            if (fragment.dialog != null) {
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.DEBUG)) {
                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.dialog);
                }
                fragment.dialog.setContentView(contentView);
            }
        }
    }

    @Override
    public final void close() {
        android.content.ContentProviderClient contentProviderClient = (android.content.ContentProviderClient) this.target;
        // Null when no provider matched the uri at construction, in which case release is skipped.
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        boolean showStatusGuard;
        switch (this.kind) {
            case 1:
                androidx.core.view.WindowInsetsCompat.Impl insetsImpl = insets.impl;
                androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) this.target;
                // Objects.equals treats a null lastInsets as unequal to any real insets, so the
                // first non-null insets always run the update, while a repeat of equal insets
                // skips both the drawing flags and requestLayout.
                if (!Objects.equals(coordinatorLayout.lastInsets, insets)) {
                    coordinatorLayout.lastInsets = insets;
                    boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
                    coordinatorLayout.drawStatusBarBackground = hasTopInset;
                    // The layout skips its own drawing only when there is neither a top inset to
                    // paint behind nor a background; a top of 0 with no background sets
                    // willNotDraw to true.
                    coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
                    if (!insetsImpl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        int index = 0;
                        while (true) {
                            if (index >= childCount) {
                                break;
                            }
                            View child = coordinatorLayout.getChildAt(index);
                            if (child.getFitsSystemWindows()) {
                                androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams childParams = (androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) child.getLayoutParams();
                                if (childParams.behavior != null) {
                                    if (insetsImpl.isConsumed()) {
                                        break;
                                    }
                                }
                            }
                            index++;
                        }
                    }
                    // A layout pass is requested only when the insets changed, so children are
                    // laid out again against the new values.
                    coordinatorLayout.requestLayout();
                }
                // The kind 1 branch returns the insets it was given, unchanged, whether or not
                // they differed from the last ones.
                return insets;
            default:
                // The original top is kept so the end of the branch can tell whether the insets
                // must be rebuilt; newTopInset starts equal to it and changes only when the status
                // guard takes the top.
                int topInset = insets.getSystemWindowInsetTop();
                AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) this.target;
                Context context = delegate.context;
                int newTopInset = insets.getSystemWindowInsetTop();
                View contentView = delegate.actionModeView;
                boolean layoutParamsChanged = false;
                // Without an action-mode view that uses margin parameters, the guard is hidden and
                // the insets pass on unchanged.
                if (contentView != null && contentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
                    boolean isShown = delegate.actionModeView.isShown();
                    boolean guardShown = true;
                    if (isShown) {
                        // Both rectangles are created together on first use and reused on later
                        // calls, so tempRect2 is never null once tempRect1 exists.
                        if (delegate.tempRect1 == null) {
                            delegate.tempRect1 = new Rect();
                            delegate.tempRect2 = new Rect();
                        }
                        Rect rect = delegate.tempRect1;
                        Rect localInsets = delegate.tempRect2;
                        // The rectangle is seeded with the window's system insets and may be
                        // adjusted in place by computeFitSystemWindows; its top, left and right
                        // afterwards become the action-mode view's margins.
                        rect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                        ViewGroup subDecor = delegate.subDecor;
                        if (Build.VERSION.SDK_INT >= 29) {
                            ViewUtils.Api29Impl.computeFitSystemWindows(subDecor, rect, localInsets);
                        } else {
                            // The flag is set before the lookup is tried, so the reflective search
                            // runs at most once and a failed search leaves the cached method null
                            // for every later call.
                            if (!ViewUtils.initComputeFitSystemWindowsMethod) {
                                ViewUtils.initComputeFitSystemWindowsMethod = true;
                                try {
                                    Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                                    ViewUtils.computeFitSystemWindowsMethod = declaredMethod;
                                    if (!declaredMethod.isAccessible()) {
                                        ViewUtils.computeFitSystemWindowsMethod.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException e) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                }
                            }
                            Method method = ViewUtils.computeFitSystemWindowsMethod;
                            // If the method was not found or the call throws, rect keeps the raw
                            // system insets.
                            if (method != null) {
                                try {
                                    method.invoke(subDecor, rect, localInsets);
                                } catch (Exception e) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                                }
                            }
                        }
                        int top = rect.top;
                        int left = rect.left;
                        int right = rect.right;
                        androidx.core.view.WindowInsetsCompat rootInsets = androidx.core.view.ViewCompat.getRootWindowInsets(delegate.subDecor);
                        // Without root insets the guard gets side margins of 0 on both left and
                        // right.
                        int leftInset = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                        int rightInset = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();
                        // layoutParamsChanged becomes true only when one of the three margins
                        // differs, so setLayoutParams, which requests a new layout, runs only for
                        // real changes.
                        if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                            marginLayoutParams.topMargin = top;
                            marginLayoutParams.leftMargin = left;
                            marginLayoutParams.rightMargin = right;
                            layoutParamsChanged = true;
                        }
                        // The guard is created once, on the first positive top. It starts GONE,
                        // spans the parent's width at the top left, and its height equals the top
                        // margin.
                        if (top > 0 && delegate.statusGuard == null) {
                            View newGuard = new View(context);
                            delegate.statusGuard = newGuard;
                            newGuard.setVisibility(View.GONE);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, marginLayoutParams.topMargin, Gravity.TOP | Gravity.LEFT);
                            layoutParams.leftMargin = leftInset;
                            layoutParams.rightMargin = rightInset;
                            delegate.subDecor.addView(delegate.statusGuard, -1, layoutParams);
                        } else {
                            // An existing guard follows the current top margin, so a top of 0
                            // shrinks it to height 0 rather than removing it.
                            View existingGuard = delegate.statusGuard;
                            if (existingGuard != null) {
                                ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                                if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != leftInset || guardParams.rightMargin != rightInset) {
                                    guardParams.height = marginLayoutParams.topMargin;
                                    guardParams.leftMargin = leftInset;
                                    guardParams.rightMargin = rightInset;
                                    delegate.statusGuard.setLayoutParams(guardParams);
                                }
                            }
                        }
                        View currentGuard = delegate.statusGuard;
                        if (currentGuard != null) {
                            // 0 is VISIBLE, so the color is chosen while the guard is still
                            // hidden, before the visibility set after these branches can show it.
                            if (currentGuard.getVisibility() != 0) {
                                // 8192: light status bar flag
                                if ((currentGuard.getWindowSystemUiVisibility() & 8192) != 0) {
                                    currentGuard.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, org.juanro.autumandu.R.color.status_guard_light));
                                } else {
                                    currentGuard.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, org.juanro.autumandu.R.color.status_guard));
                                }
                            }
                        } else {
                            guardShown = false;
                        }
                        // When the guard is shown and the action mode does not overlay, the top
                        // inset is consumed. For example, a top of 63 becomes 0 for views below.
                        if (!delegate.overlayActionMode && guardShown) {
                            newTopInset = 0;
                        }
                    } else if (marginLayoutParams.topMargin != 0) {
                        marginLayoutParams.topMargin = 0;
                        guardShown = false;
                        layoutParamsChanged = true;
                    } else {
                        guardShown = false;
                        layoutParamsChanged = false;
                    }
                    if (layoutParamsChanged) {
                        delegate.actionModeView.setLayoutParams(marginLayoutParams);
                    }
                    showStatusGuard = guardShown;
                } else {
                    showStatusGuard = false;
                }
                View statusGuard = delegate.statusGuard;
                if (statusGuard != null) {
                    // Visibility is applied once after all branches, so the guard ends VISIBLE
                    // only when guardShown stayed true and GONE otherwise.
                    statusGuard.setVisibility(showStatusGuard ? View.VISIBLE : View.GONE);
                }
                // New insets are built only when the guard took the top; left, right and bottom
                // are copied across unchanged and only the top is replaced.
                if (topInset != newTopInset) {
                    insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTopInset, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                }
                // The possibly reduced insets go through the view's default handling, and that
                // result is what this listener returns.
                return androidx.core.view.ViewCompat.onApplyWindowInsets(view, insets);
        }
    }
}
