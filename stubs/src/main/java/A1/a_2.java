// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl: a suspending block run step by step.
package A1;

public abstract class a_2 implements y1.d_2 {
    /** Returned by a step that suspended; whoever holds the continuation resumes it later. */
    public static final Object SUSPENDED = new Object();

    public final y1.d_2 completion;

    public a_2(y1.d_2 completion) {
        this.completion = completion;
    }

    /** Runs the block up to its next suspension (returning SUSPENDED) or to its end (returning its result). */
    protected abstract Object invokeSuspend(Object result);

    @Override
    public void f(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == SUSPENDED) {
                return;
            }
        } catch (Throwable thrown) {
            outcome = new q0.d_2.Failure(thrown);
        }
        completion.f(outcome);
    }

    public y1.d_2 j(Object receiver, y1.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
