// Stand-in for Room's RoomOpenDelegate.ValidationResult.
package J;

public final class a_2 {
    /** What was expected and what was found; null when valid. */
    public final String a;
    public final boolean b;

    public a_2(String expectedFoundMessage, boolean valid) {
        this.a = expectedFoundMessage;
        this.b = valid;
    }
}
