// Stand-in for a library interface; the app calls none of its methods.
package core;

public interface Delegate {
}
