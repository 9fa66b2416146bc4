// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl: a suspending block run step by step.
package coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public abstract class BaseContinuationImpl implements Continuation {
    /** Returned by a step that suspended; whoever holds the continuation resumes it later. */
    public static final Object SUSPENDED = new Object();

    public final Continuation completion;

    public BaseContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    /** Runs the block up to its next suspension (returning SUSPENDED) or to its end (returning its result). */
    protected abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == SUSPENDED) {
                return;
            }
        } catch (Throwable thrown) {
            outcome = ResultKt.createFailure(thrown);
        }
        completion.resumeWith(outcome);
    }

    public Continuation create(Object receiver, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
