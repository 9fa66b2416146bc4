// Stand-in for a library command type; the app calls none of its members.
package command;

public interface Command {
}
