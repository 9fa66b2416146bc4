// Stand-in for an appcompat menu callback interface whose methods were all stripped.
package widget;

public interface MenuCallback {
}
