// Stand-in for emoji2's EmojiTextViewHelper (its internal helper for the text view): the text view it serves.
package androidx.emoji2.viewsintegration;

import android.widget.TextView;

public class EmojiTextViewHelper {
    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
