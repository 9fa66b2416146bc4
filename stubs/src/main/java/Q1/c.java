// Stand-in for the CharIterator of kotlin.text's StringsKt.iterator(CharSequence).
package Q1;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c implements Iterator {
    private final CharSequence text;
    private int index;

    public c(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return index < text.length();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return text.charAt(index++);
    }
}
