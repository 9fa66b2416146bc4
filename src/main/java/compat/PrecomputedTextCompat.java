/*
 * Thin static wrappers over PrecomputedText.Params.Builder: one creates a builder for a paint, and
 * the other calls build and discards the resulting Params.
 */
package compat;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PrecomputedTextCompat {
    public static PrecomputedText.Params.Builder createBuilder(TextPaint paint)
    {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder)
    {
        builder.build();
    }
}
