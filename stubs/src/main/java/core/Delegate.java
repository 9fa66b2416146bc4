// Stand-in for a library interface whose methods were all stripped.
package core;

public interface Delegate {
}
