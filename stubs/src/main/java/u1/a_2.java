// Stand-in for kotlin.Function, the marker of function types.
package u1;

public interface a_2 {
}
