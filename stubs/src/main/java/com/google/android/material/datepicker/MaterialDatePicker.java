// Stand-in for material's MaterialDatePicker: switches between the calendar and text input.
package com.google.android.material.datepicker;

public class MaterialDatePicker {
    /** 0 calendar, 1 text input. */
    public int inputMode;

    /** Switches the input mode. */
    public void toggleInputMode() {
        inputMode = 1 - inputMode;
    }
}
