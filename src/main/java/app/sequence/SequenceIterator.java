package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.markers.KMappedMarker;

import lang.Intrinsics;

/**
 * The class representing the state of the [iterator] coroutine.
 * The coroutine itself is represented by its own completion continuation object.
 */
public final class SequenceIterator implements Iterator, Continuation, KMappedMarker {

	// Iterator implementation state
	// 0: Ready to resume the producer, nextValue is not set.
	// 1: Has a nested iterator that was not checked yet.
	// 2: The nested iterator has a next element.
	// 3: Has nextValue.
	// 4: Done.
	// 5: Failed with exception.
	public int state;

	public Object nextValue; // to save nextValue when state == 3

 	public Iterator iterator; // to save iterator of a nested iterable when state == 1 or 2

  	// Continuation implementation state
	public Continuation continuation;

	@Override
	public CoroutineContext getContext()
	{
		return EmptyCoroutineContext.INSTANCE;
	}

	@Override
	public void resumeWith(Object result)
	{
		ResultKt.throwOnFailure(result);
		// Reached only if throwOnFailure returns normally; from then on hasNext is false.
		state = 4; // we are done
	}

	@Override
	public boolean hasNext()
	{
		// Loops until a state can answer, because an empty nested iterator drops back to resuming
		// the producer.
		while (true) {
			switch(state) {
				case 0:
					break;
				case 1:
					Intrinsics.checkNotNull(iterator);
					if (iterator.hasNext()) {
						state = 2;
						return true;
					}
					// An exhausted nested iterator is released before the producer is resumed
					// again.
					iterator = null;
					break;
				case 4:
					return false;
				case 2:
				case 3:
					return true;
				default:
					throw stateException();
			}

			// resume the producer to compute the next element
			state = 5; // mark as failed until the producer yields or completes
			// The continuation is cleared before resuming, so each suspension is resumed at most
			// once.
			Continuation cont = continuation;
			Intrinsics.checkNotNull(cont);
			continuation = null;
			cont.resumeWith(Unit.INSTANCE);
		}
	}

	@Override
	public Object next()
	{
		// States 2 and 3 already hold an element. Any other state goes through hasNext, which
		// throws in state 5.
		switch(state) {
			case 2:
				// Back to 1 so the nested iterator is asked again on the next hasNext.
				state = 1;
				Intrinsics.checkNotNull(iterator);
				return iterator.next();
			case 3:
				state = 0;
				Object result = this.nextValue;
				// Cleared so the iterator no longer holds on to the element it handed out.
				this.nextValue = null;
				return result;
		}

		if (hasNext())
			return next();
		else
			throw new NoSuchElementException();
	}

	@Override
	public void remove()
	{
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	/**
	 * State 5 stays set when resuming the producer neither yielded nor completed.
	 */
	public RuntimeException stateException() {
		switch(state) {
			case 4:
				return new NoSuchElementException();
			case 5:
				return new IllegalStateException("Iterator has failed.");
			default:
				return new IllegalStateException("Unexpected state of the iterator: " + this.state);
		}
	}

}
