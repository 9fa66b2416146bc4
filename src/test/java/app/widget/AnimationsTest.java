/*
 * Robolectric tests of the app's animation helpers on a live activity. ExpandCollapseAnimator is
 * driven through collapse and expand while a view subclass records each layout height it requests
 * into heights, which the tests clear between phases. AnimationUpdateListener is fed fixed
 * fractions in each of its modes, and EndActionAnimatorListener is checked on a normal end and
 * after a cancel. The main looper is advanced by hand, so animations move on only when
 * runAnimations idles it.
 */
package app.widget;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.TintTypedArray;
import androidx.drawerlayout.widget.DrawerLayout;

import app.base.DrawerOwner;
import app.database.query.DelegatingHandler;
import app.scroll.FastScroller;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.EndCompoundLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationsTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private final List<Integer> heights = new ArrayList<>();

    /** A view showing a 2:1 image, that records its layout height at each layout request. */
    private ImageView view(int height) {
        ImageView view = new ImageView(activity) {
            @Override
            public void requestLayout() {
                super.requestLayout();
                // Layout params are null until the view is added to its parent, and setImageBitmap
                // below can request layout before that, so those calls are not recorded.
                if (getLayoutParams() != null) {
                    heights.add(getLayoutParams().height);
                }
            }
        };
        // With adjusted bounds the measured height follows the 200×100 bitmap, so a wrap_content
        // view W wide is W/2 high, as the second test checks.
        view.setAdjustViewBounds(true);
        view.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        activity.setContentView(parent);
        return view;
    }

    private void runAnimations() {
        // Advances the paused main looper by 500 ms; the assertions after it rely on each
        // animation having ended within that time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void collapsesAndExpandsAFixedHeight() {
        ImageView view = view(120);
        ExpandCollapseAnimator animator = new ExpandCollapseAnimator(activity, view);
        animator.collapse();
        runAnimations();
        // Only the first and last recorded heights are compared, since the frames between depend
        // on timing.
        assertEquals(List.of(120, 0), List.of(heights.get(0), heights.get(heights.size() - 1)));
        // Cleared so that the first entry of the expand phase is its starting height of 0.
        heights.clear();
        animator.expand();
        runAnimations();
        assertEquals(List.of(0, 120), List.of(heights.get(0), heights.get(heights.size() - 1)));
    }

    @Test
    public void expandsWrapContentToItsContentThenWrapsAgain() {
        ImageView view = view(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Lets the first layout pass run, so the view has a width before the animator measures it.
        runAnimations();
        ExpandCollapseAnimator animator = new ExpandCollapseAnimator(activity, view);
        assertEquals(view.getWidth() / 2, animator.measuredHeight);
        assertEquals(view.getHeight(), animator.measuredHeight);
        animator.collapse();
        runAnimations();
        heights.clear();
        animator.expand();
        runAnimations();
        // The last frame sets measuredHeight, and then the end callback puts back the original
        // WRAP_CONTENT and requests layout once more, which makes it the final entry.
        assertEquals(List.of(0, animator.measuredHeight, ViewGroup.LayoutParams.WRAP_CONTENT),
                List.of(heights.get(0), heights.get(heights.size() - 2), heights.get(heights.size() - 1)));
    }

    @Test
    public void animatesTheHeightsGivenAsAttributes() {
        int[] attrs = new int[54]; // index 28 is layout_height, 53 minHeight, ascending as the framework needs
        for (int i = 0; i < 54; i++) {
            attrs[i] = i < 28 ? 0x01010000 + i : i < 53 ? android.R.attr.layout_height + i - 28 : android.R.attr.minHeight;
        }
        var set = Robolectric.buildAttributeSet().addAttribute(android.R.attr.layout_height, "120px").addAttribute(android.R.attr.minHeight, "60px").build();
        EndCompoundLayout view = new EndCompoundLayout(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        ExpandCollapseAnimator animator = new ExpandCollapseAnimator(view, new TintTypedArray(activity.obtainStyledAttributes(set, attrs)));
        // layout_height gives originalHeight 120, and minHeight gives measuredHeight 60.
        assertEquals(List.of(120, 60), List.of(animator.originalHeight, animator.measuredHeight));
        animator.collapse();
        runAnimations();
        assertEquals(0, view.getLayoutParams().height);
        animator.expand();
        runAnimations();
        assertEquals(120, view.getLayoutParams().height);
    }

    @Test
    public void updateModesApplyTheAnimatedValue() {
        GradientDrawable thumb = new GradientDrawable();
        FastScroller scroller = new FastScroller(thumb);
        animate(new AnimationUpdateListener(2, scroller), 0.5f);
        assertEquals(127, thumb.getAlpha());
        assertEquals(0.5f, scroller.currentAlpha, 0f);

        DrawerLayout drawer = new DrawerLayout(activity, null);
        animate(new AnimationUpdateListener(3, drawer), 0.5f);
        assertEquals(0x4D000000, drawer.scrimColor);

        ImageView icon = view(10);
        animate(new AnimationUpdateListener(4, new ClearTextEndIconDelegate(icon)), 0.25f);
        assertEquals(0.25f, icon.getAlpha(), 0f);

        FrameLayout parent = (FrameLayout) icon.getParent();
        // The flag is cleared so that the check below sees only the invalidation caused by the
        // listener.
        shadowOf(parent).clearWasInvalidated();
        animate(new AnimationUpdateListener(new DelegatingHandler(new DrawerOwner(icon)), icon), 1f);
        assertTrue(shadowOf(parent).wasInvalidated());
    }

    private void animate(AnimationUpdateListener listener, float fraction) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator makes the animator linear, so the value handed to the listener
        // equals the fraction set below.
        animator.setInterpolator(null);
        animator.addUpdateListener(listener);
        // Setting the fraction on an animator that was never started notifies its update listeners
        // once, without running it.
        animator.setCurrentFraction(fraction);
    }

    @Test
    public void endActionRunsOnEndAndAfterACancel() {
        List<String> runs = new ArrayList<>();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addListener(new EndActionAnimatorListener(() -> runs.add("end")));
        animator.addListener(new EndActionAnimatorListener(null));
        // The animator is started, cancelled and started again. The cancel ends the first run and
        // the looper ends the second, so the action runs twice. The listener holding a null action
        // must get through both ends without throwing.
        animator.start();
        animator.cancel();
        animator.start();
        runAnimations();
        assertEquals(List.of("end", "end"), runs);
    }
}
