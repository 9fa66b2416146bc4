/*
 * Animates a view's layout height between zero and its full height. The full height is fixed up
 * front: it is either a pixel height from the layout params or attributes, or, for wrap_content
 * and match_parent, a measurement taken at construction. collapse and expand each inflate an
 * AnimatorSet and replace its first child's values with the start and end heights. An
 * AnimationUpdateListener in mode 0 then writes each frame's value into the view's height.
 */
package app.widget;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.TintTypedArray;

import app.callbacks.Callback;

import com.google.android.material.textfield.EndCompoundLayout;

import org.juanro.autumandu.R;

public final class ExpandCollapseAnimator {

    public final View view;
    /**
     * Holds either a pixel height or the negative WRAP_CONTENT or MATCH_PARENT constant; expand
     * compares against it to choose its end height.
     */
    public final int originalHeight;
    public final Object context;
    /**
     * Natural content height. The first constructor leaves it 0 when the layout height is already
     * in pixels.
     */
    public int measuredHeight;

    public ExpandCollapseAnimator(AppCompatActivity context, View view) {
        this.context = context;
        this.view = view;
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        this.originalHeight = lp.height;
        if (this.originalHeight != ViewGroup.LayoutParams.WRAP_CONTENT
                && this.originalHeight != ViewGroup.LayoutParams.MATCH_PARENT)
            return;
        // Measures at the current exact width with unbounded height, so the view must already be
        // laid out; a width of 0 skews the result.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        this.measuredHeight = view.getMeasuredHeight();
    }

    public void collapse() {
        final Animator animator = AnimatorInflater.loadAnimator((Context) this.context,
                R.animator.collapse);
        animator.setTarget(this.view);
        final AnimatorSet animatorSet = (AnimatorSet) animator;
        // The animator resources must inflate to an AnimatorSet whose first child is a
        // ValueAnimator, or these casts fail.
        final ValueAnimator anim = (ValueAnimator) animatorSet.getChildAnimations().get(0);
        final int from;
        int h = this.view.getLayoutParams().height;
        // wrap_content and match_parent have no pixel height, start from the measured one
        if (h == ViewGroup.LayoutParams.WRAP_CONTENT
                || h == ViewGroup.LayoutParams.MATCH_PARENT) {
            from = this.measuredHeight;
        } else { // parameterised height
            from = h;
        }
        // The property name is null, so the values drive only the update listener and no property
        // on the view.
        PropertyValuesHolder collapseValuesHolder = PropertyValuesHolder.ofInt((String) null, from, 0);
        anim.setValues(collapseValuesHolder);
        anim.addUpdateListener(new AnimationUpdateListener(0, this));
        animatorSet.start();
    }

    public void expand() {
        final Animator animator = AnimatorInflater.loadAnimator((Context) this.context,
                R.animator.expand);
        animator.setTarget(this.view);
        final AnimatorSet animatorSet = (AnimatorSet) animator;
        final ValueAnimator anim =
                (ValueAnimator) animatorSet.getChildAnimations().get(0);
        final int end, start;
        int h = this.view.getLayoutParams().height;
        // wrap_content and match_parent expand to the measured height
        if (this.originalHeight == ViewGroup.LayoutParams.WRAP_CONTENT
                || this.originalHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            // For wrap_content or match_parent, a Callback built with 1 and this runs once the set
            // ends.
            Runnable expandHeightReset = new Callback(1, this);
            EndActionAnimatorListener listener
                    = new EndActionAnimatorListener(expandHeightReset);
            animatorSet.addListener(listener);
            end = this.measuredHeight;
        } else { // parameterised height
            end = this.originalHeight;
        }
        // start is the collapsed state
        start = h;
        PropertyValuesHolder expandValuesHolder = PropertyValuesHolder.ofInt((String) null, start, end);
        anim.setValues(expandValuesHolder);
        anim.addUpdateListener(new AnimationUpdateListener(0, this));
        animatorSet.start();
    }

    /**
     * Both heights are pixel sizes from the attributes, or 0 when the attribute is absent. Context
     * is the view's, for collapse and expand to load their animators.
     */
    public ExpandCollapseAnimator(EndCompoundLayout view, TintTypedArray attributes) {
        this.context = view.getContext();
        this.view = view;
        TypedArray typedArray = attributes.array;
        this.originalHeight = typedArray.getDimensionPixelSize(28, 0);
        this.measuredHeight = typedArray.getDimensionPixelSize(53, 0);
    }
}
