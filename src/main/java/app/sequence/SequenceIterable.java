package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterable view over a TransformSequence; each iterator() call creates a new Q1.b_2.
 */
public final class SequenceIterable implements Iterable, KMappedMarker {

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
