/*
 * Robolectric test of the list widgets. DividerItemDecoration draws a divider under each child
 * across the padded width. Then, once a layout manager is set and the list is scrolled,
 * ScrollListener hides and shows a FloatingActionMenu, and FastScroller updates its thumb and
 * state.
 */
package app.widget;

import static android.view.View.INVISIBLE;
import static android.view.View.MeasureSpec.EXACTLY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.FastScroller;

import com.github.clans.fab.FloatingActionMenu;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListWidgetsTest {

    @Test
    public void listDrawsDividersAndReactsToScrolls() {
        var context = RuntimeEnvironment.getApplication();
        var list = new RecyclerView(context, null);
        var drawn = new ArrayList<Rect>();
        var decoration = new DividerItemDecoration();
        decoration.divider = new ColorDrawable() {
            @Override
            public void draw(Canvas canvas) {
                drawn.add(copyBounds());
            }

            @Override
            public int getIntrinsicHeight() {
                return 2;
            }
        };
        list.addItemDecoration(decoration);
        list.setPadding(5, 0, 7, 0);
        for (int bottom : new int[] {100, 200}) {
            var child = new View(context);
            list.addView(child);
            ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin = 8;
            child.layout(0, bottom - 100, 300, bottom);
        }
        list.layout(0, 0, 300, 500);
        list.draw(new Canvas());
        // Each divider spans the padded width, from 5 to 300 − 7 = 293, and starts below the
        // child's bottom margin. That gives 100 + 8 = 108 to 108 + 2 = 110 for the first child and
        // 208 to 210 for the second.
        assertEquals(List.of(new Rect(5, 108, 293, 110), new Rect(5, 208, 293, 210)), drawn);

        list.setLayoutManager(new RecyclerView.LayoutManager() {
            @Override
            public int layoutChildren(RecyclerView parent, int width, boolean place) {
                return 4000;
            }
        });
        var menu = new FloatingActionMenu(context);
        list.addOnScrollListener(new ScrollListener(0, menu));
        var scroller = new FastScroller(list, 0);
        // EXACTLY holds only the mode bits, so OR-ing it with a size gives an exact measure spec
        // of 500 or 1000 px.
        list.measure(500 | EXACTLY, 1000 | EXACTLY);
        list.layout(0, 0, 500, 1000);
        list.scrollBy(0, 500);
        assertEquals(INVISIBLE, menu.getVisibility());
        assertTrue(scroller.needVerticalScrollbar && !scroller.needHorizontalScrollbar);
        assertEquals(List.of(250, 250, 1), List.of(scroller.verticalThumbCenterY, scroller.verticalThumbHeight, scroller.state));
        // A 4 px scroll back up leaves the menu hidden. After the list is laid out 5000 px tall, a
        // 5 px scroll up shows the menu again and puts the scroller's state back to 0.
        list.scrollBy(0, -4);
        assertEquals(INVISIBLE, menu.getVisibility());
        list.layout(0, 0, 500, 5000);
        list.scrollBy(0, -5);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals(0, scroller.state);
    }
}
