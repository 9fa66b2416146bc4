/*
 * Pairs a source with a transform and chooses the iterator by kind. Kind 0 holds a Sequence with a
 * Function1, and kind 1 holds a CharSequence with a Function2.
 */
package app.sequence;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lang.Intrinsics;

import sequences.DelimitedRangesSequenceIterator;
import sequences.TransformingSequenceIterator;

import java.util.Iterator;

public final class TransformSequence implements Sequence {

	public final Object source; // Either a sequence or a character sequence
    /**
     * Typed as the common Function so one field serves both constructors, and iterators cast it by
     * kind.
     */
    public final Function transform;
    public final int kind;

	public TransformSequence(final Sequence sequence, final Function1 transformer) {
		this.kind = 0;
        Intrinsics.checkNotNullParameter("sequence", sequence);
        this.source = sequence;
        // Only the source is null-checked, not the transformer.
        this.transform = transformer;
	}

	public TransformSequence(final CharSequence input, final Function2 transformFunction) {
		this.kind = 1;
        Intrinsics.checkNotNullParameter("input", input);
        this.source = input;
        this.transform = transformFunction;
	}

	@Override
	public Iterator iterator()
	{
		switch (kind) {
			case 0:
				return new TransformingSequenceIterator(this);
			// Kind 1 is the only other value the constructors set, so it lands here.
			default:
				return new DelimitedRangesSequenceIterator(this);
		}
	}

}
