// Stand-in for a command moved by an offset.
package command;

public final class OffsetCommand implements Command {
    public final int offset;
    public final Command command;

    public OffsetCommand(int offset, Command command) {
        this.offset = offset;
        this.command = command;
    }
}
