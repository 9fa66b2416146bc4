// Stand-in for kotlin.collections.builders.SetBuilder.
package w1;

import java.util.LinkedHashSet;

public final class i_2 extends LinkedHashSet<Object> {
}
