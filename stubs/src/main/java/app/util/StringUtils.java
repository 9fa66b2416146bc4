// Stand-in for the colour-picker library's blank-text test.
package app.util;

public class StringUtils {
    /** Whether the text is null or only whitespace. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
