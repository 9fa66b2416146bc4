// Stand-in for androidx.recyclerview.widget.RecyclerView: shows an adapter's items where its layout
// manager places them, rebinds changed items, draws its decorations and reports scrolls to its listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private int contentHeight;
    public boolean hasFixedSize;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        // A null adapter fails here, while RecyclerView accepts null to clear the list.
        this.adapter = adapter;
        adapter.observable.recyclerView = this;
        removeAllViews();
        holders.clear();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Every item gets its own holder at once and viewType is always 0; RecyclerView
            // creates holders only for items on screen, recycles them, and asks
            // getItemViewType(position) for the type.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    void rebind(int position, int count) {
        for (int i = Math.max(position, 0); i < Math.min(position + count, holders.size()); i++) {
            adapter.onBindViewHolder(holders.get(i), i);
        }
    }

    public void addItemDecoration(ItemDecoration decoration) {
        setWillNotDraw(false);
        decorations.add(decoration);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDrawOver(canvas, this);
        }
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        for (OnScrollListener listener : scrollListeners) {
            listener.onScrolled(this, left - oldLeft, top - oldTop);
        }
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    /** The height of all the items. */
    @Override
    public int computeVerticalScrollRange() {
        // RecyclerView asks its layout manager for this range; here it is the height that the last
        // onMeasure laid out.
        return contentHeight;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int width = MeasureSpec.getSize(widthSpec);
        contentHeight = layoutManager == null ? 0 : layoutManager.layoutChildren(this, width, false);
        setMeasuredDimension(width, resolveSize(contentHeight, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (layoutManager != null) {
            layoutManager.layoutChildren(this, right - left, true);
        }
    }

    public abstract static class Adapter {
        public final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    public static final class AdapterDataObservable {
        RecyclerView recyclerView;

        /** The items from position on changed. */
        public void notifyItemRangeChanged(int position, int count) {
            if (recyclerView != null) {
                // Rebinds the holders at once, with none of the relayout or change animation that
                // RecyclerView runs.
                recyclerView.rebind(position, count);
            }
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        /** Places the children (or only measures when place is false) and returns their height. */
        public abstract int layoutChildren(RecyclerView parent, int width, boolean place);
    }

    /** Draws beside a list's items. */
    public static class ItemDecoration {
        /** Draws over the list. */
        public void onDrawOver(Canvas canvas, RecyclerView parent) {
        }
    }

    /** An item's size and margins. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public abstract static class OnScrollListener {
        /** The list scrolled by dx, dy. */
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
