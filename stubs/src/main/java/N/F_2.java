// Stand-in for an androidx.core.view base class whose members were all stripped.
package N;

public class F_2 {
}
