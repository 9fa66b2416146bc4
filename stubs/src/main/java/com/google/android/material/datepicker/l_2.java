// Stand-in for material's MaterialDatePicker: switches between the calendar and text input.
package com.google.android.material.datepicker;

public class l_2 {
    /** 0 calendar, 1 text input. */
    public int inputMode;

    /** Switches the input mode. */
    public void d0() {
        inputMode = 1 - inputMode;
    }
}
