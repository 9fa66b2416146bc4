// Stand-in for kotlin.text's rangesDelimitedBy getNextMatch: (text, from) gives the next delimiter as {index, length}, or null.
package Q1;

public interface q_2 extends I1.p_2 {
}
