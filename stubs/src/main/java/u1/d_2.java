// Stand-in for kotlin.NotImplementedError.
package u1;

public final class d_2 extends Error {
    public d_2(int defaults) {
        super("An operation is not implemented.");
    }
}
