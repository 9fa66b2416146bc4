/*
 * Callback through which picker dialogs deliver a chosen Date together with their request code.
 */
package app.dialog;

import java.util.Date;

public interface PickerResultListener {
    void onResult(int requestCode, Date result);
}
