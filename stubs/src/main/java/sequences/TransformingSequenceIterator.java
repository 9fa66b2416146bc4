// Stand-in for the iterator of kotlin.sequences.TransformingSequence.
package sequences;

import app.sequence.Sequence;
import app.sequence.TransformSequence;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class TransformingSequenceIterator implements Iterator {
    private final Iterator iterator;
    private final Function1 transform;

    public TransformingSequenceIterator(TransformSequence sequence) {
        iterator = ((Sequence) sequence.source).iterator();
        transform = (Function1) sequence.transform;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return transform.invoke(iterator.next());
    }
}
