package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import sequences.SequencesKt___SequencesKt;

public abstract class SequencesKt extends SequencesKt___SequencesKt {

	/**
	 * Returns a string of the elements of this sequence, separated by {@code separator}.
	 */
	public static String joinToString(final Sequence seq, final String separator)
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("");
		int count = 0;
		for (Iterator iterator = seq.iterator(); iterator.hasNext();) {
			Object element = iterator.next();
        	// The separator goes before every element but the first, so a, b, c gets two
        	// separators.
        	++count;
            if (count > 1) buffer.append(separator);
            StringsKt.appendElement(buffer, element, null);
        }
        buffer.append("");
        return buffer.toString();
	}

	/**
	 * Returns a {@link List} containing all elements of this sequence.
	 *
	 * The operation is _terminal_.
	 */
	public static List toList(final Sequence seq)
	{
		Iterator iterator = seq.iterator();
		// Empty, single and longer sequences take separate paths. Only the last one builds a new
		// ArrayList.
		if (!iterator.hasNext())
			return EmptyList.INSTANCE;

		Object first = iterator.next();
		if (!iterator.hasNext())
			return CollectionsKt.listOf(first);
		// Only reached with at least two elements.
		ArrayList buffer = new ArrayList();
		buffer.add(first);
		while (iterator.hasNext()) {
			buffer.add(iterator.next());
		}
		return buffer;
	}
}
