package app.sequence;

import I1.p_2;

import java.util.Iterator;

/**
 * A sequence over a generator block, an iterator, the characters of a text
 * or an iterable, chosen by {@code kind}.
 */
public final class SwitchSequence implements Sequence {

	final public int kind;
	final public Object source;

	/**
	 * Always kind 0. The cast fails at construction if the block is not an A1.h_2.
	 */
	public SwitchSequence(p_2 kind)
	{
		this.kind = 0;
		this.source = (A1.h_2) kind;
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
				A1.a_2 g = (A1.h_2)source;
				SequenceIterator iterator = new SequenceIterator();
				iterator.continuation = g.j(iterator, iterator);
				return iterator;
			case 1:
				// The same iterator is returned every time, so a kind 1 sequence can be read only
				// once.
				return (Iterator)source;
			case 2:
				return new Q1.c((CharSequence)source);
			default:
				// Any kind other than 0 to 2 treats the source as an Iterable.
				return ((Iterable)source).iterator();
		}
	}
}
