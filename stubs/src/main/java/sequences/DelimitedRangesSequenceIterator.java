// Stand-in for the iterator of kotlin.text's DelimitedRangesSequence (from 0, no limit); ranges are {first, last} pairs.
package sequences;

import app.sequence.TransformSequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function2;

public final class DelimitedRangesSequenceIterator implements Iterator {
    private final CharSequence input;
    private final Function2 nextMatch; // (text, from) gives the next delimiter as {index, length}, or null
    private int start;
    private int search; // negative once the last range is given

    public DelimitedRangesSequenceIterator(TransformSequence sequence) {
        input = (CharSequence) sequence.source;
        nextMatch = (Function2) sequence.transform;
    }

    @Override
    public boolean hasNext() {
        return search >= 0;
    }

    @Override
    public Object next() {
        if (search < 0) {
            throw new NoSuchElementException();
        }
        int[] match = search > input.length() ? null : (int[]) nextMatch.invoke(input, search);
        if (match == null) {
            search = -1;
            return new int[] {start, input.length() - 1};
        }
        int[] range = {start, match[0] - 1};
        start = match[0] + match[1];
        search = start + (match[1] == 0 ? 1 : 0);
        return range;
    }
}
