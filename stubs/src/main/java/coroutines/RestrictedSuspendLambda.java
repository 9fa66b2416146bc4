// Stand-in for kotlin.coroutines.jvm.internal.RestrictedSuspendLambda, the type of a sequence { } block.
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class RestrictedSuspendLambda extends BaseContinuationImpl implements Function2 {

    /**
     * Omits the library's check, which throws unless completion's context is
     * EmptyCoroutineContext.
     */
    public RestrictedSuspendLambda(Continuation completion) {
        super(completion);
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((BaseContinuationImpl) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
