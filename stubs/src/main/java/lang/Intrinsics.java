// Stand-in for kotlin.jvm.internal.Intrinsics under its second name; the checks live in J1.i_2.
package lang;

public class Intrinsics extends J1.i_2 {
}
