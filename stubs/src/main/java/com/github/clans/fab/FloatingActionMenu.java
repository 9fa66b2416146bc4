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
    public boolean isAnimated = true;
    /** Whether the menu is open. */
    public boolean menuOpened;
    /** Whether the menu is opening. */
    public boolean isMenuOpening;
    /** Whether the menu icon animates. */
    public boolean iconAnimated;
    /** Delay in ms between two buttons opening. */
    public int animationDelayPerItem = 50;
    /** The background colour shown while open (0: none). */
    public int backgroundColor;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /** Shows the background colour. */
    public final ValueAnimator showBackgroundAnimator = ValueAnimator.ofFloat(0f, 1f);
    /** The icon's open and close animations, or iconToggleSet for both. */
    public final AnimatorSet openAnimatorSet = new AnimatorSet();
    public final AnimatorSet closeAnimatorSet = new AnimatorSet();
    public AnimatorSet iconToggleSet;

    public FloatingActionMenu(Context context) {
        super(context);
        showBackgroundAnimator.addUpdateListener(animator -> setBackgroundColor(Color.argb(
                (int) (Color.alpha(backgroundColor) * animator.getAnimatedFraction()), Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor))));
    }

    @Override
    public void onViewAdded(View child) {
        child.setVisibility(INVISIBLE);
    }

    /** Closes the menu: hides its buttons. */
    public void close(boolean animate) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                getChildAt(i).setVisibility(INVISIBLE);
            }
        }
        setBackgroundColor(0);
        isMenuOpening = false;
        menuOpened = false;
    }

    /** Hides the menu, closing it first. */
    public void hideMenuButton(boolean animate) {
        close(animate);
        setVisibility(INVISIBLE);
    }

    /** Shows the menu again. */
    public void showMenuButton() {
        setVisibility(VISIBLE);
    }
}
