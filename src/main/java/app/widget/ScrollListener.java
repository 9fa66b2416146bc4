/*
 * Reacts to RecyclerView scrolls according to kind. Kind 0 hides a FloatingActionMenu's button
 * while scrolling down and shows it while scrolling up. Any other kind recomputes whether a
 * FastScroller needs each scrollbar, along with its thumb positions and sizes from the list's
 * offsets and ranges, then moves it to state 1 or 0.
 */
package app.widget;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.FastScroller;

import com.github.clans.fab.FloatingActionMenu;

public final class ScrollListener
        extends RecyclerView.OnScrollListener {

    public final int kind;
    public final Object target;

    public ScrollListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 0:
                FloatingActionMenu menu = (FloatingActionMenu) this.target;
                // Only movement above 4 pixels per event counts: a dy of 3 leaves the button as it
                // is, a dy of 10 hides it, and a dy of -10 shows it.
                if (Math.abs(dy) > 4) { // ignore small vertical movements
                    if (dy > 0)
                        menu.hideMenuButton(true);
                    else
                        menu.showMenuButton();
                }
                break;
            default:
                FastScroller scroller = (FastScroller) this.target;
                // Offsets come from the scrolled list, while ranges come from the scroller's own
                // recyclerView and its stored width and height.
                int offsetX = recyclerView.computeHorizontalScrollOffset();
                int offsetY = recyclerView.computeVerticalScrollOffset();
                int minimumRange = scroller.scrollbarMinimumRange;
                int verticalRange = scroller.recyclerView.computeVerticalScrollRange();
                int height = scroller.recyclerViewHeight;
                // A bar applies only when the content is longer than the view and the view is at
                // least minimumRange long.
                scroller.needVerticalScrollbar = verticalRange - height > 0 && height >= minimumRange;
                int horizontalRange = scroller.recyclerView.computeHorizontalScrollRange();
                int width = scroller.recyclerViewWidth;
                scroller.needHorizontalScrollbar = horizontalRange - width > 0 && width >= minimumRange;
                boolean canScrollVertically = scroller.needVerticalScrollbar;
                boolean canScrollHorizontally = scroller.needHorizontalScrollbar;
                if (!canScrollVertically && !canScrollHorizontally) {
                    // setState(0) is called only when the state is not already 0.
                    if (scroller.state != 0)
                        scroller.setState(0);
                } else {
                    // do we need vertical scrollbar?
                    if (canScrollVertically) {
                        // The thumb center maps the viewport's middle onto the bar. With height
                        // 1000, range 4000 and offset 0, it is (0+500)*1000/4000 = 125; at offset
                        // 3000 it is 875.
                        float scrollbarPosition = (offsetY + height / 2.0f)
                                * height
                                / verticalRange;
                        scroller.verticalThumbCenterY = (int) scrollbarPosition;
                        // The thumb length is the visible share of the track, here 1000*1000/4000
                        // = 250, capped at the height.
                        scroller.verticalThumbHeight = Math.min(height, (height * height)
                                / verticalRange);
                    }
                    // do we need horizontal scrollbar?
                    if (canScrollHorizontally) {
                        float scrollbarPosition = (offsetX + width / 2.0f)
                                * width
                                / horizontalRange;
                        scroller.horizontalThumbCenterX = (int) scrollbarPosition;
                        scroller.horizontalThumbWidth = Math.min(width, (width * width)
                                / horizontalRange);
                    }
                    // State 1 is set only from state 0 or 1; any other state the scroller holds is
                    // left as it is.
                    if (scroller.state == 0 || scroller.state == 1)
                        scroller.setState(1);
                }
                break;
        }
    }
}
