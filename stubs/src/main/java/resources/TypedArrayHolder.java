// Stand-in for androidx.appcompat.widget.TintTypedArray under its second name, with obtain.
package resources;

import android.content.Context;
import android.util.AttributeSet;

public class TypedArrayHolder extends app.attrs.TypedArrayHolder {
    public TypedArrayHolder(Context context, AttributeSet set, int[] attrs) {
        super(context.obtainStyledAttributes(set, attrs));
    }

    public static TypedArrayHolder obtain(Context context, AttributeSet set, int[] attrs) {
        return new TypedArrayHolder(context, set, attrs);
    }
}
