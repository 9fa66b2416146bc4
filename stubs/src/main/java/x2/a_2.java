// Stand-in for a kotlin.sequences SequencesKt facade superclass.
package x2;

public abstract class a_2 {
}
