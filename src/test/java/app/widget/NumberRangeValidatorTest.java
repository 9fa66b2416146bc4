package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumberRangeValidatorTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private NumberRangeValidator validator(int rule, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        return new NumberRangeValidator(view, rule);
    }

    private String message(NumberRangeValidator v) {
        return v.context.getString(v.getErrorMessageId());
    }

    @Test
    public void validatesAFieldAndNamesItsError() {
        assertTrue(validator(1, "12.5").isValid());
        NumberRangeValidator negative = validator(1, "-3");
        assertFalse(negative.isValid());
        assertEquals("Enter a number that is zero or more.", message(negative));
    }

    @Test
    public void ruleZeroAcceptsEmptyButRuleOneDoesNot() {
        assertTrue(validator(0, "").isValid());
        assertFalse(validator(1, "").isValid());
        assertFalse(validator(0, "abc").isValid());
        assertFalse(validator(0, "-0.5").isValid());
    }

    @Test
    public void ruleTwoWantsMoreThanZeroWithoutLocaleFallback() {
        NumberRangeValidator zero = validator(2, "0");
        assertFalse(zero.isValid());
        assertEquals("Enter a number greater than zero.", message(zero));
        assertTrue(validator(2, "0.1").isValid());
        assertFalse(validator(2, "1,5").isValid());
        assertTrue(validator(1, "1,5").isValid());
    }

    @Test
    public void otherRulesWantNonBlankText() {
        NumberRangeValidator blank = validator(7, "  ");
        assertFalse(blank.isValid());
        assertEquals("This field must not be empty.", message(blank));
        assertTrue(validator(7, "abc").isValid());
    }
}
