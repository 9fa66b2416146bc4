// Stand-in for androidx.appcompat.widget.TintTypedArray: wraps a TypedArray.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class TintTypedArray {
    public final TypedArray array;

    public TintTypedArray(TypedArray array) {
        this.array = array;
    }

    public TintTypedArray(Context context, AttributeSet set, int[] attrs) {
        this(context.obtainStyledAttributes(set, attrs));
    }

    public static TintTypedArray obtain(Context context, AttributeSet set, int[] attrs) {
        return new TintTypedArray(context, set, attrs);
    }

    /**
     * Returns the TypedArray's drawable directly, without the library's AppCompatResources lookup
     * for a resource id.
     */
    public Drawable getDrawable(int index) {
        return array.getDrawable(index);
    }

    public void recycle() {
        array.recycle();
    }
}
