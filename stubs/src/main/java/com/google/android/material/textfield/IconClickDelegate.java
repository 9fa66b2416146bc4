// Stand-in for material's custom end icon: a click runs its action.
package com.google.android.material.textfield;

public class IconClickDelegate {
    public final Runnable action;

    public IconClickDelegate(Runnable action) {
        this.action = action;
    }

    public void onIconClick() {
        action.run();
    }
}
