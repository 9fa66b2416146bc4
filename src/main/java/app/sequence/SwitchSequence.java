package app.sequence;

import java.util.Iterator;

import coroutines.BaseContinuationImpl;
import coroutines.RestrictedSuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * A sequence over a generator block, an iterator, the characters of a text
 * or an iterable, chosen by {@code kind}.
 */
public final class SwitchSequence implements Sequence {

	final public int kind;
	final public Object source;

	/**
	 * Always kind 0. The cast fails at construction if the block is not a RestrictedSuspendLambda.
	 */
	public SwitchSequence(Function2 block)
	{
		this.kind = 0;
		this.source = (RestrictedSuspendLambda) block;
	}

	public SwitchSequence(int kind, Object source)
	{
		this.kind = kind;
		this.source = source;
	}

	@Override
	public Iterator iterator()
	{
		switch (kind) {
			case 0:
				BaseContinuationImpl block = (RestrictedSuspendLambda)source;
				SequenceIterator iterator = new SequenceIterator();
				iterator.continuation = block.create(iterator, iterator);
				return iterator;
			case 1:
				// The same iterator is returned every time, so a kind 1 sequence can be read only
				// once.
				return (Iterator)source;
			case 2:
				return StringsKt.iterator((CharSequence)source);
			default:
				// Any kind other than 0 to 2 treats the source as an Iterable.
				return ((Iterable)source).iterator();
		}
	}
}
