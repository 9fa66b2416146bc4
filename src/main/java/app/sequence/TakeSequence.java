/*
 * Limits another sequence to count elements. Iteration is delegated to a TakeSequenceIterator
 * built from this object.
 */
package app.sequence;

import java.util.Iterator;

import sequences.TakeSequenceIterator;

public final class TakeSequence implements Sequence {

	public final Sequence sequence;
	public final int count;

	public TakeSequence(Sequence sequence, int count)
	{
		this.sequence = sequence;
		this.count = count;
		// The fields are assigned before this check, and a count of 0 is accepted.
		if (count < 0)
			throw new IllegalArgumentException("count must be non-negative, but was " + count + ".");
	}

	@Override
	public Iterator iterator()
	{
		return new TakeSequenceIterator(this);
	}
}
