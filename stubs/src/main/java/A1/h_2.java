// Stand-in for kotlin.coroutines.jvm.internal.RestrictedSuspendLambda, the type of a sequence { } block.
package A1;

public abstract class h_2 extends a_2 implements I1.p_2 {

    public h_2(y1.d_2 completion) {
        super(completion);
    }

    @Override
    public y1.i_2 d() {
        return y1.j_2.a;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((a_2) j(receiver, (y1.d_2) completion)).invokeSuspend(u1.j_2.a);
    }
}
