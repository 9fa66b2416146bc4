// Stand-in for androidx.appcompat.widget.TintTypedArray: wraps a TypedArray.
package app.attrs;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class TypedArrayHolder {
    public final TypedArray array;

    public TypedArrayHolder(TypedArray array) {
        this.array = array;
    }

    public Drawable getDrawable(int index) {
        return array.getDrawable(index);
    }

    public void recycle() {
        array.recycle();
    }
}
