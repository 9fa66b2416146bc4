package app.sequence;

import java.util.Iterator;

/**
 * Iterable view over a TransformSequence; each iterator() call creates a new Q1.b_2.
 */
public final class SequenceIterable implements Iterable, K1.a_2 {

	public final TransformSequence sequence;
	public SequenceIterable(TransformSequence sequence)
	{
		this.sequence = sequence;
	}

	@Override
	public Iterator iterator()
	{
		return new Q1.b_2(sequence);
	}
}
