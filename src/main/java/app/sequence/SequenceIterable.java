package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import sequences.DelimitedRangesSequenceIterator;

/**
 * Iterable view over a TransformSequence; each iterator() call creates a new DelimitedRangesSequenceIterator.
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
		return new DelimitedRangesSequenceIterator(sequence);
	}
}
