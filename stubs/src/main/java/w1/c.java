// Stand-in for kotlin.collections.builders.ListBuilder.
package w1;

import java.util.ArrayList;

public final class c extends ArrayList<Object> {
}
