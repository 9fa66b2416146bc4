/*
 * Validates one text field against one of four rules picked by an int, and maps the same rule to
 * the string resource shown when validation fails.
 */
package app.widget;

import android.widget.TextView;

import java.text.NumberFormat;
import java.text.ParseException;

import org.juanro.autumandu.R;

public final class NumberRangeValidator extends TextValidator {

    public final int rule;

    public NumberRangeValidator(TextView view, int rule) {
        super(view);
        this.rule = rule;
    }

    @Override
    public boolean isValid() {
        String s;
        switch (this.rule) {
            case 1: // non-negative number
                TextView[] views = this.views;
                s = views[0].getText().toString();
                try {
                    // Double.parseDouble handles the plain form, such as "2.5". Only if it fails
                    // is the locale's number format tried, which accepts "2,5" where the comma is
                    // the decimal separator.
                    double d = Double.parseDouble(views[0].getText().toString());
                    return !(d < 0);
                } catch (NumberFormatException nfe) {
                    try {
                        Number n = NumberFormat.getNumberInstance().parse(s);
                        return n.doubleValue() >= 0;
                    } catch (ParseException pe) {
                        return false;
                    }
                }
            case 0: // empty or non-negative number
                views = this.views;
                s = views[0].getText().toString();
                // An empty field passes before any parsing, so rule 0 suits optional fields.
                if (s.isEmpty())
                    return true;
                try {
                    double d = Double.parseDouble(s);
                    return !(d < 0);
                } catch (NumberFormatException nfe) {
                    try {
                        Number n = NumberFormat.getNumberInstance().parse(s);
                        return n.doubleValue() >= 0;
                    } catch (ParseException pe) {
                        return false;
                    }
                }
            case 2: // strictly positive number
                try {
                    // There is no locale fallback here: "2.5" passes but "2,5" fails, and 0 is
                    // rejected as not strictly positive.
                    double d = Double.parseDouble(this.views[0].getText().toString());
                    return !(d <= 0);
                } catch (NumberFormatException nfe) {
                    return false;
                }
            default: // any non-blank text
                // Trimming first makes whitespace-only text such as "  " fail.
                return !this.views[0].getText().toString().trim().isEmpty();
        }
    }

    @Override
    public int getErrorMessageId() {
        // Rules 0 and 1 share a message because both reject negative numbers.
        switch (this.rule) {
            case 0:
                return R.string.error_non_negative_float;
            case 1:
                return R.string.error_non_negative_float;
            case 2:
                return R.string.error_strictly_positive_float;
            default:
                return R.string.error_empty;
        }
    }
}
