// Stand-in for kotlin.text.StringsKt's replace and startsWith.
package Q1;

public final class p_2 {
    public static String v0(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static boolean x0(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
