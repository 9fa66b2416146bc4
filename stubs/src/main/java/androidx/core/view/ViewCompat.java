// Stand-in for androidx.core.view.ViewCompat: static view helpers over the platform calls.
package androidx.core.view;

import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.core.graphics.Insets;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public class ViewCompat {
    /** Offsets the view horizontally. */
    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    /** The insets of the view's window, or null while it is detached. */
    public static WindowInsetsCompat getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsCompat(insets);
    }

    /** Lets the view apply the insets itself. */
    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsets result = view.onApplyWindowInsets(insets.impl.insets);
        return result.equals(insets.impl.insets) ? insets : new WindowInsetsCompat(result);
    }

    /** Sets the view's insets listener. */
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        // A null listener is still wrapped here, so the view fails when insets arrive; the library
        // clears the view's listener instead.
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).impl.insets);
    }

    /** Hands the insets animations the framework runs on the view to the callback. */
    public static void setWindowInsetsAnimationCallback(View view, WindowInsetsAnimationCompat.Callback callback) {
        // A null callback throws here at dispatchMode; the library sets a null platform callback
        // instead.
        view.setWindowInsetsAnimationCallback(new AnimationCallback(callback));
    }

    /** The platform callback over a compat callback, with one wrapper per running animation. */
    private static final class AnimationCallback extends WindowInsetsAnimation.Callback {
        private final WindowInsetsAnimationCompat.Callback callback;
        private final HashMap<WindowInsetsAnimation, WindowInsetsAnimationCompat> animations = new HashMap<>();

        AnimationCallback(WindowInsetsAnimationCompat.Callback callback) {
            super(callback.dispatchMode);
            this.callback = callback;
        }

        private WindowInsetsAnimationCompat wrap(WindowInsetsAnimation animation) {
            return animations.computeIfAbsent(animation, WindowInsetsAnimationCompat::new);
        }

        @Override
        public void onPrepare(WindowInsetsAnimation animation) {
            callback.onPrepare(wrap(animation));
        }

        @Override
        public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
            WindowInsetsAnimationCompat.BoundsCompat result = callback.onStart(wrap(animation),
                    new WindowInsetsAnimationCompat.BoundsCompat(Insets.toCompatInsets(bounds.getLowerBound()),
                            Insets.toCompatInsets(bounds.getUpperBound())));
            return new WindowInsetsAnimation.Bounds(result.lowerBound.toPlatformInsets(), result.upperBound.toPlatformInsets());
        }

        @Override
        public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
            List<WindowInsetsAnimationCompat> list = new ArrayList<>();
            for (WindowInsetsAnimation animation : running) {
                list.add(wrap(animation));
            }
            return callback.onProgress(new WindowInsetsCompat(insets), list).impl.insets;
        }

        @Override
        public void onEnd(WindowInsetsAnimation animation) {
            callback.onEnd(wrap(animation));
            animations.remove(animation);
        }
    }

    /** Offers the accessibility dismiss action on the view; the command performs it. */
    public static void setDismissAction(View view, AccessibilityViewCommand command) {
        // Replaces whatever accessibility delegate the view had; ViewCompat's own action helpers
        // wrap the existing delegate instead.
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_DISMISS);
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
                    return command.perform(host);
                }
                return super.performAccessibilityAction(host, action, args);
            }
        });
    }
}
