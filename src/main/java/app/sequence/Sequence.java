/*
 * Common contract for the sequences here, each yielding its elements through iterator().
 */
package app.sequence;

import java.util.Iterator;

public interface Sequence {

	public Iterator iterator();
}
