package compat;

import static org.junit.Assert.assertNotSame;

import android.text.PrecomputedText;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrecomputedTextCompatTest {

    @Test
    public void buildsParamsForAPaint() {
        TextPaint paint = new TextPaint();
        PrecomputedText.Params.Builder builder = PrecomputedTextCompat.createBuilder(paint);
        assertNotSame(builder, PrecomputedTextCompat.createBuilder(paint));
        PrecomputedTextCompat.buildParams(builder);
    }
}
