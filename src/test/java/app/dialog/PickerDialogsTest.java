/*
 * Drives the main activity's first screen under Robolectric to check its date and time fields and
 * a confirmation dialog. Each test clicks a field through open, which idles the main looper so the
 * dialog it posts is shown before ShadowDialog.getLatestDialog reads it. The test then changes the
 * picker and presses a button through click, which also idles, so the field's listener has run
 * before the assertions. JUnit makes a new instance per test, so the activity and its fragment are
 * rebuilt each time and tests share no state.
 */
package app.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.juanro.autumandu.gui.HostFragment;
import org.juanro.autumandu.gui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PickerDialogsTest {

    /**
     * setup() takes the activity through create, start and resume, so currentFragment is already
     * attached when the next field initialiser casts it.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final HostFragment screen = (HostFragment) activity.currentFragment;

    /**
     * Returns whatever dialog was shown last; the caller's cast only holds if this click opened
     * the expected kind of dialog.
     */
    private Dialog open(TextView field) {
        field.performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Idling after the press lets work that the button's listener posts to the main looper finish
     * before the test asserts on the field.
     */
    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Wraps a Date in a Calendar in the default time zone, so tests can compare single fields such
     * as year or hour.
     */
    private Calendar calendar(java.util.Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    @Test
    public void datePickerStartsAtTheFieldsDayAndSetsTheNewOne() {
        // Read before opening, so the picker's starting year and day are checked against the
        // field's own date rather than today.
        Calendar before = calendar(screen.dateField.getDate());
        DatePickerDialog dialog = (DatePickerDialog) open(screen.dateField);
        assertEquals(before.get(Calendar.YEAR), dialog.getDatePicker().getYear());
        assertEquals(before.get(Calendar.DAY_OF_MONTH), dialog.getDatePicker().getDayOfMonth());
        // Calendar months are zero-based, so the month is checked as the MARCH constant, while the
        // expected text 3/14/20 shows it one-based in a short month/day/year form.
        dialog.updateDate(2020, Calendar.MARCH, 14);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        Calendar picked = calendar(screen.dateField.getDate());
        assertEquals(2020, picked.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, picked.get(Calendar.MONTH));
        assertEquals(14, picked.get(Calendar.DAY_OF_MONTH));
        assertEquals("3/14/20", screen.dateField.getText().toString());
    }

    @Test
    public void timePickerFollowsTheClockSettingAndSetsTheTime() {
        // The 12/24 setting is written before the dialog is opened, because the test expects the
        // dialog to read it when created; it is switched to 12 below to see the other mode.
        Settings.System.putString(activity.getContentResolver(), Settings.System.TIME_12_24, "24");
        Calendar before = calendar(screen.timeField.getDate());
        TimePickerDialog dialog = (TimePickerDialog) open(screen.timeField);
        assertTrue(shadowOf(dialog).getIs24HourView());
        assertEquals(before.get(Calendar.HOUR_OF_DAY), shadowOf(dialog).getHourOfDay());
        assertEquals(before.get(Calendar.MINUTE), shadowOf(dialog).getMinute());
        // The expected text 21:05 has a zero-padded minute and no AM/PM, because the 24-hour
        // setting is still in force when the field formats the new time.
        dialog.updateTime(21, 5);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("21:05", screen.timeField.getText().toString());

        Settings.System.putString(activity.getContentResolver(), Settings.System.TIME_12_24, "12");
        // A new dialog is opened after the change, so the 12-hour setting is read at creation.
        assertFalse(shadowOf((TimePickerDialog) open(screen.timeField)).getIs24HourView());
    }

    @Test
    public void confirmationReachesItsTargetWithTheChosenButton() {
        // Collects requestCode then resultCode in call order, so two button presses give four
        // entries.
        List<Integer> results = new ArrayList<>();
        Fragment target = new Fragment() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                results.add(requestCode);
                results.add(resultCode);
            }
        };
        FragmentManager manager = screen.manager;
        // The target fragment is not added to any manager here; it only receives the dialog's
        // result through onActivityResult.
        ConfirmDialogFragment.newInstance(target, "Delete the car?").show(manager);
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete the car?", shadowOf(dialog).getMessage().toString());
        assertEquals("Are you sure?", shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(android.R.string.yes), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(activity.getString(android.R.string.no), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Both buttons are pressed on the same dialog object; the expected list has request code 0
        // twice, first with RESULT_OK for positive, then with RESULT_CANCELED for negative.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of(0, Activity.RESULT_OK, 0, Activity.RESULT_CANCELED), results);

        ConfirmDialogFragment single = ConfirmDialogFragment.newInstance(target, "Saved.");
        // Removing the negative argument before show is expected to leave only a positive button:
        // the negative button still exists but is GONE.
        single.arguments.remove("negative");
        single.show(manager);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }
}
