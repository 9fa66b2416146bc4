package app.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.BaseBundle;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerFragment extends androidx.fragment.app.DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    @Override
    public final Dialog onCreateDialog() {
        final BaseBundle args = this.arguments;
        Calendar calendar = Calendar.getInstance();
        // The "date" argument holds epoch milliseconds. Only its day seeds the picker.
        calendar.setTimeInMillis(args.getLong("date"));
        return new DatePickerDialog(getContext(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only the day comes from the picker. The time of day stays at the current time.
        Calendar c = Calendar.getInstance();
        c.set(year, month, dayOfMonth);
        ((app.dialog.PickerResultListener) getTargetFragment(true)).onResult(this.getTargetRequestCode(), c.getTime());
    }
}
