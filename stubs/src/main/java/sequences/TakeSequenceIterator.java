// Stand-in for the iterator of kotlin.sequences.TakeSequence.
package sequences;

import app.sequence.TakeSequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TakeSequenceIterator implements Iterator {
    private int left;
    private final Iterator iterator;

    public TakeSequenceIterator(TakeSequence sequence) {
        left = sequence.count;
        iterator = sequence.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return left > 0 && iterator.hasNext();
    }

    @Override
    public Object next() {
        if (left == 0) {
            throw new NoSuchElementException();
        }
        left--;
        return iterator.next();
    }
}
