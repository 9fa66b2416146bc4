package org.juanro.autumandu.gui;

/**
 * A panel that asks for a confirmation and records it.
 */
public class ConfirmPanel {

    public boolean confirmed;

    public void onConfirm() {
        confirmed = true;
    }
}
