/*
 * Base for validators bound to one TextView: subclasses decide validity and which string resource
 * explains a failure.
 */
package app.widget;

import android.content.Context;
import android.widget.TextView;

public abstract class TextValidator {

    public final TextView[] views;
    public final Context context;

    public TextValidator(TextView view) {
        this.context = view.getContext();
        this.views = new TextView[]{view};
    }

    public abstract boolean isValid();

    public abstract int getErrorMessageId();
}
