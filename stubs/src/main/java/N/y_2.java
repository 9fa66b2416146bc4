// Stand-in for the iterator of kotlin.sequences.TransformingSequence.
package N;

import app.sequence.Sequence;
import app.sequence.TransformSequence;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class y_2 implements Iterator {
    private final Iterator iterator;
    private final Function1 transform;

    public y_2(TransformSequence sequence) {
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
