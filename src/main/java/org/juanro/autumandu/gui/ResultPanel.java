package org.juanro.autumandu.gui;

/**
 * A panel that hands its result to a callback.
 */
public class ResultPanel {

    public interface ResultCallback {
        void deliver(Object result);
    }

    public final ResultCallback resultCallback;

    public ResultPanel(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }
}
