/*
 * Opens a date or time picker on click, seeded with the current value from a DateSource. The
 * picker targets the host fragment with the request code, so the chosen value comes back to the
 * host.
 */
package app.widget;

import app.dialog.DatePickerFragment;
import app.dialog.TimePickerFragment;

import app.datetime.DateSource;

import org.juanro.autumandu.gui.HostFragment;

import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import android.view.View;

import java.util.Date;

public final class DateTimeClickListener implements View.OnClickListener {

    public final HostFragment host;
    public final DateSource dateSource;
    public final int requestCode;
    public final FragmentManager fragmentManager;

    public DateTimeClickListener(DateSource dateSource, HostFragment host,
                                 int requestCode, FragmentManager fragmentManager) {
        this.dateSource = dateSource;
        this.host = host;
        this.requestCode = requestCode;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.dateSource.kind;
        // getDate must not return null, since its millisecond value seeds either picker.
        Date date = this.dateSource.getDate();
        // kind 1 picks a date, anything else a time
        if (kind == 1) {
            DatePickerFragment picker = new DatePickerFragment();
            picker.setTargetFragment(this.requestCode, this.host);
            Bundle args = new Bundle();
            args.putLong("date", date.getTime());
            picker.setArguments(args);
            picker.show(this.fragmentManager);
        } else {
            TimePickerFragment picker = new TimePickerFragment();
            // TimePickerFragment casts this host to PickerResultListener once a time is set, so
            // the host must implement it.
            picker.setTargetFragment(this.requestCode, this.host);
            Bundle args = new Bundle();
            // This key must stay "time", the one TimePickerFragment reads; the date branch passes
            // "date" instead.
            args.putLong("time", date.getTime());
            picker.setArguments(args);
            picker.show(this.fragmentManager);
        }
    }
}
