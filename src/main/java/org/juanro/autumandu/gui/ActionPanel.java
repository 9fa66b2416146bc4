package org.juanro.autumandu.gui;

/**
 * A panel whose button performs its action.
 */
public class ActionPanel {

    public final Runnable action;

    public ActionPanel(Runnable action) {
        this.action = action;
    }

    public void performAction() {
        action.run();
    }
}
