// Stand-in for the clans FloatingActionMenu: a frame of action buttons (hidden while closed) that
// opens them one after another.
package com.github.clans.fab;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class FloatingActionMenu extends FrameLayout {
    /** Whether opening and closing are animated. */
    public boolean L = true;
    /** Whether the menu is open. */
    public boolean j;
    /** Whether the menu is opening. */
    public boolean k;
    /** Whether the menu icon animates. */
    public boolean S;
    /** Delay in ms between two buttons opening. */
    public int I = 50;
    /** The background colour shown while open (0: none). */
    public int g0;
    public final Handler l = new Handler(Looper.getMainLooper());
    /** Shows the background colour. */
    public final ValueAnimator e0 = ValueAnimator.ofFloat(0f, 1f);
    /** The icon's open and close animations, or c for both. */
    public final AnimatorSet a = new AnimatorSet();
    public final AnimatorSet b = new AnimatorSet();
    public AnimatorSet c;

    public FloatingActionMenu(Context context) {
        super(context);
        e0.addUpdateListener(animator -> setBackgroundColor(Color.argb(
                (int) (Color.alpha(g0) * animator.getAnimatedFraction()), Color.red(g0), Color.green(g0), Color.blue(g0))));
    }

    @Override
    public void onViewAdded(View child) {
        child.setVisibility(INVISIBLE);
    }

    /** Closes the menu: hides its buttons. */
    public void a(boolean animate) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                getChildAt(i).setVisibility(INVISIBLE);
            }
        }
        setBackgroundColor(0);
        k = false;
        j = false;
    }

    /** Hides the menu, closing it first. */
    public void b(boolean animate) {
        a(animate);
        setVisibility(INVISIBLE);
    }

    /** Shows the menu again. */
    public void d() {
        setVisibility(VISIBLE);
    }
}
