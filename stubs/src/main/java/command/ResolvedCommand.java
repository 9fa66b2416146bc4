// Stand-in for a command whose position is already resolved.
package command;

public interface ResolvedCommand extends Command {
}
