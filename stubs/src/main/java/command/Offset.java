// Stand-in for a library offset value.
package command;

public class Offset {
    private final int value;

    public Offset(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
