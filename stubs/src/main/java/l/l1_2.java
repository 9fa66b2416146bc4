// Stand-in for androidx.appcompat.widget.ViewUtils: the reflective computeFitSystemWindows lookup.
package l;

import java.lang.reflect.Method;

public class l1_2 {
    /** Whether the method was looked up. */
    public static boolean a;
    public static Method b;
}
