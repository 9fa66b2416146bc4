// Stand-in for androidx.core.view.ViewCompat: static view helpers over the platform calls.
package N;

import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

public class ViewCompat {
    /** The views' property animators. */
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    /** Offsets the view horizontally. */
    public static void k(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    /** The insets of the view's window, or null while it is detached. */
    public static WindowInsetsCompat i(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsCompat(insets);
    }

    /** Lets the view apply the insets itself. */
    public static WindowInsetsCompat m(View view, WindowInsetsCompat insets) {
        WindowInsets result = view.onApplyWindowInsets(insets.a.insets);
        return result.equals(insets.a.insets) ? insets : new WindowInsetsCompat(result);
    }

    /** Hands the insets animations the framework runs on the view to the callback. */
    public static void u(View view, Y_2 callback) {
        view.setWindowInsetsAnimationCallback(new AnimationCallback(callback));
    }

    /** The platform callback over a Y_2, with one wrapper per running animation. */
    private static final class AnimationCallback extends WindowInsetsAnimation.Callback {
        private final Y_2 callback;
        private final HashMap<WindowInsetsAnimation, i0_2> animations = new HashMap<>();

        AnimationCallback(Y_2 callback) {
            super(callback.a);
            this.callback = callback;
        }

        private i0_2 wrap(WindowInsetsAnimation animation) {
            return animations.computeIfAbsent(animation, i0_2::new);
        }

        @Override
        public void onPrepare(WindowInsetsAnimation animation) {
            callback.c(wrap(animation));
        }

        @Override
        public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
            A2.e_2 result = callback.e(wrap(animation),
                    new A2.e_2(F.c.of(bounds.getLowerBound()), F.c.of(bounds.getUpperBound())));
            return new WindowInsetsAnimation.Bounds(result.b.toPlatformInsets(), result.c_2.toPlatformInsets());
        }

        @Override
        public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
            List<i0_2> list = new ArrayList<>();
            for (WindowInsetsAnimation animation : running) {
                list.add(wrap(animation));
            }
            return callback.d(new WindowInsetsCompat(insets), list).a.insets;
        }

        @Override
        public void onEnd(WindowInsetsAnimation animation) {
            callback.b(wrap(animation));
            animations.remove(animation);
        }
    }

    /** Offers the accessibility dismiss action on the view; the command performs it. */
    public static void setDismissAction(View view, O.r_2 command) {
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_DISMISS);
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
                    return command.b(host);
                }
                return super.performAccessibilityAction(host, action, args);
            }
        });
    }
}
