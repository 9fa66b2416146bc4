// Stand-in for an appcompat widget listener interface whose methods were all stripped.
package l;

public interface o_2 {
}
