package app.dialog;

/**
 * State kept by a confirmation dialog; it holds nothing the dialog reads.
 */
public final class DialogState {
}
