// Stand-in for kotlin.jvm.functions.Function1.
package I1;

public interface l_2 extends u1.a_2 {
    Object g(Object argument);
}
