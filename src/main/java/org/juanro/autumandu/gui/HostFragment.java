/*
 * Sets up a date field and a time field, both starting at the current moment when the view is
 * built. Each field gets a DateTimeClickListener that carries the field, this fragment as the
 * result listener and a request code. onResult then uses that code to pick the field that shows
 * the returned Date. Both fields are assigned only in onCreateView, so results must not arrive
 * before the view exists.
 */
package org.juanro.autumandu.gui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.datetime.DateSource;
import app.dialog.PickerResultListener;
import app.widget.DateTimeClickListener;

import java.util.Date;

import org.juanro.autumandu.R;

/**
 * The screen with a date field and a time field; each opens its picker and shows what was picked.
 */
public class HostFragment extends Fragment implements PickerResultListener {

    /**
     * Request codes handed to the click listeners and matched again in onResult.
     */
    public static final int PICK_DATE = 1;
    public static final int PICK_TIME = 2;

    public DateSource dateField;
    public DateSource timeField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_host, container, false);
        Date now = new Date();
        dateField = view.findViewById(R.id.date_field);
        // Only the date field gets kind 1; the time field keeps whatever kind it starts with.
        dateField.kind = 1;
        dateField.setDate(now);
        dateField.setOnClickListener(new DateTimeClickListener(dateField, this, PICK_DATE, manager));
        timeField = view.findViewById(R.id.time_field);
        timeField.setDate(now);
        timeField.setOnClickListener(new DateTimeClickListener(timeField, this, PICK_TIME, manager));
        return view;
    }

    /**
     * Only PICK_DATE selects the date field. Any other code, 2 or an unknown 3 alike, updates the
     * time field.
     */
    @Override
    public void onResult(int requestCode, Date result) {
        (requestCode == PICK_DATE ? dateField : timeField).setDate(result);
    }
}
