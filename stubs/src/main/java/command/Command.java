// Stand-in for a library command type whose members were stripped.
package command;

public interface Command {
}
