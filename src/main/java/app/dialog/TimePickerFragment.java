/*
 * Shows a time picker seeded from the "time" argument in epoch milliseconds and sends the chosen
 * time to the target fragment, which must implement PickerResultListener.
 */
package app.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.BaseBundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import java.util.Calendar;

public class TimePickerFragment extends androidx.fragment.app.DialogFragment
        implements TimePickerDialog.OnTimeSetListener {

    @Override
    public final Dialog onCreateDialog() {
        final BaseBundle args = this.arguments;
        Calendar calendar = Calendar.getInstance();
        // A missing "time" key reads as 0, which seeds the picker from the epoch.
        calendar.setTimeInMillis(args.getLong("time"));
        return new TimePickerDialog(getContext(), this,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(getContext()));
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Only the hour and minute are overwritten, so the result keeps today's date and the
        // current seconds and milliseconds.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
        c.set(Calendar.MINUTE, minute);
        ((app.dialog.PickerResultListener) getTargetFragment(true)).onResult(this.getTargetRequestCode(), c.getTime());
    }
}
