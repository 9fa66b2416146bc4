// Stand-in for kotlin.coroutines.Continuation.
package y1;

public interface d_2 {
    i_2 d();

    void f(Object result);
}
