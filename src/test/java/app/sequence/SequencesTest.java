/*
 * Exercises the sequence classes through Kotlin's SequencesKt helpers: SwitchSequence over lists,
 * iterators, strings or a generator block, plus TakeSequence, TransformSequence and
 * SequenceIterable. Block plays the part of a sequence { } body. create binds a copy to the
 * SequenceIterator given as receiver. Each invokeSuspend call writes one part into that iterator's
 * fields, sets its state and continuation, and returns SUSPENDED, so the block only runs again
 * when the iterator asks for more.
 */
package app.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import coroutines.RestrictedSuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class SequencesTest {

    /** A sequence { } block: yields each part, or all of a part that is a List, or throws one. */
    static final class Block extends RestrictedSuspendLambda {
        /**
         * Passed on to each copy made by create, so every copy walks the same list.
         */
        final List<Object> parts;
        SequenceIterator out;
        /**
         * Index of the next part; once it equals parts.size() the block returns Unit, which ends
         * the sequence.
         */
        int step;

        Block(Continuation completion, List<Object> parts) {
            super(completion);
            this.parts = parts;
        }

        @Override
        public Continuation create(Object receiver, Continuation completion) {
            Block block = new Block(completion, parts);
            // The receiver is the iterator the block feeds; invokeSuspend writes all its output
            // into it.
            block.out = (SequenceIterator) receiver;
            return block;
        }

        @Override
        protected Object invokeSuspend(Object result) {
            if (step == parts.size()) return Unit.INSTANCE;
            Object part = parts.get(step++);
            if (part instanceof RuntimeException) throw (RuntimeException) part;
            // A List part hands over its iterator with state 1, so its elements are yielded before
            // the block resumes; an empty list yields nothing, which is why a, [], [b, c] gives a,
            // b, c. Any other part becomes the single next value with state 3.
            if (part instanceof List) {
                out.iterator = ((List<?>) part).iterator();
                out.state = 1;
            } else {
                out.nextValue = part;
                out.state = 3;
            }
            // Storing this block as the continuation is what lets the iterator call invokeSuspend
            // again for the following part.
            out.continuation = this;
            return SUSPENDED;
        }
    }

    private static Sequence block(Object... parts) {
        return new SwitchSequence(new Block(null, Arrays.asList(parts)));
    }

    @Test
    public void listsAndJoinsEveryKindOfSequence() {
        // The same contents come back for lists of three, one and zero elements.
        assertEquals(List.of(1, 2, 3), SequencesKt.toList(new SwitchSequence(3, List.of(1, 2, 3))));
        assertEquals(List.of(1), SequencesKt.toList(new SwitchSequence(3, List.of(1))));
        assertEquals(List.of(), SequencesKt.toList(new SwitchSequence(3, List.of())));
        assertEquals("1, 2, 3", SequencesKt.joinToString(new SwitchSequence(1, List.of(1, 2, 3).iterator()), ", "));
        assertEquals(List.of('a', 'b'), SequencesKt.toList(new SwitchSequence(2, "ab")));
        assertEquals(List.of("a", "b", "c"), SequencesKt.toList(block("a", List.of(), List.of("b", "c"))));

        Sequence three = new SwitchSequence(3, List.of(1, 2, 3));
        // Taking 2 of three elements stops after the second; a negative count fails at
        // construction with the message checked below.
        assertEquals(List.of(1, 2), SequencesKt.toList(new TakeSequence(three, 2)));
        assertEquals("count must be non-negative, but was -1.",
                assertThrows(IllegalArgumentException.class, () -> new TakeSequence(three, -1)).getMessage());
        assertEquals(List.of(2, 4, 6), SequencesKt.toList(new TransformSequence(three, n -> 2 * (Integer) n)));

        String text = "a,b,,c";
        TransformSequence ranges = new TransformSequence(text, (input, from) -> {
            int at = text.indexOf(',', (Integer) from);
            return at < 0 ? null : new int[] {at, 1};
        });
        Function1 part = range -> text.substring(((int[]) range)[0], ((int[]) range)[1] + 1);
        // The joined result shows the ranges splitting the text at each comma into a, b, an empty
        // piece and c.
        assertEquals("a|b||c", SequencesKt.joinToString(new TransformSequence(ranges, part), "|"));
        // A SequenceIterable over the same ranges starts again from the beginning, so its second
        // element maps to b.
        Iterator pieces = new SequenceIterable(ranges).iterator();
        pieces.next();
        assertEquals("b", part.invoke(pieces.next()));
    }

    @Test
    public void generatorRunsOnlyWhenAskedAndEndsOrFails() {
        // Nothing in the block runs until hasNext; the second hasNext keeps the already produced x
        // instead of advancing.
        SequenceIterator lazy = (SequenceIterator) block("x", new IllegalStateException("boom")).iterator();
        assertTrue(lazy.hasNext());
        assertTrue(lazy.hasNext());
        assertEquals("x", lazy.next());
        // The block's exception surfaces from hasNext, and after that the iterator stays failed
        // and reports its own message.
        assertEquals("boom", assertThrows(IllegalStateException.class, lazy::hasNext).getMessage());
        assertEquals("Iterator has failed.", assertThrows(IllegalStateException.class, lazy::hasNext).getMessage());

        Iterator done = block("x").iterator();
        assertEquals("x", done.next());
        assertFalse(done.hasNext());
        // After the last value, next throws NoSuchElementException, and remove is never supported.
        assertThrows(NoSuchElementException.class, done::next);
        assertThrows(UnsupportedOperationException.class, done::remove);
    }
}
