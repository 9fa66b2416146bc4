// Stand-in for kotlin.sequences.SequencesKt___SequencesKt, the facade part that SequencesKt extends
// (not public in kotlin-stdlib).
package sequences;

public abstract class SequencesKt___SequencesKt {
}
