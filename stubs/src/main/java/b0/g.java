// Stand-in for emoji2's EmojiTextViewHelper internal helper: the text view it serves.
package b0;

import android.widget.TextView;

public class g {
    public final TextView textView;

    public g(TextView textView) {
        this.textView = textView;
    }
}
