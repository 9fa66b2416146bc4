// Stand-in for kotlin.coroutines.CoroutineContext.
package y1;

public interface i_2 {
}
