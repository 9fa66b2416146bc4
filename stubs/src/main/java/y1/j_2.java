// Stand-in for kotlin.coroutines.EmptyCoroutineContext.
package y1;

public final class j_2 implements i_2 {
    public static final j_2 a = new j_2();
}
