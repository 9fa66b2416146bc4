// Stand-in for kotlin.collections.EmptyList.
package v1;

import java.util.Collections;
import java.util.List;

public final class p_2 {
    public static final List a = Collections.emptyList();
}
