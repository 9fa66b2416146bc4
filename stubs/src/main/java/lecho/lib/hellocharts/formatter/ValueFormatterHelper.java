// Stand-in for the chart library's ValueFormatterHelper: writes a label, or the value with the given
// decimals, at the end of the buffer and returns the number of chars written.
package lecho.lib.hellocharts.formatter;

import java.util.Locale;

public class ValueFormatterHelper {
    public int formatFloatValueWithPrependedAndAppendedText(char[] out, float value, int decimalDigits, char[] label) {
        char[] text = label != null ? label
                : String.format(Locale.US, "%." + decimalDigits + "f", value).toCharArray();
        int length = Math.min(text.length, out.length);
        System.arraycopy(text, 0, out, out.length - length, length);
        return length;
    }
}
