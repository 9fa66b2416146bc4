// Stand-in for kotlin.jvm.functions.Function2.
package I1;

public interface p_2 extends u1.a_2 {
    Object invoke(Object first, Object second);
}
