/*
 * Tests click handling across several widgets. MultiActionClickListener is built from an integer
 * kind and a target, and each check shows the effect a kind has on that target; InputClickListener
 * does the same for text-field end icons and a date picker. The colour test goes through
 * MainActivity's navigation to the ColorPicker screen and drives its swatch dialog, with open
 * idling the main looper so the dialog is shown before it is fetched. Fields are rebuilt for each
 * test, and seen gathers values the callbacks receive, in call order.
 */
package app.ui.clicks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.IconClickDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import app.ui.inputs.InputClickListener;
import app.widget.HostActivity;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.juanro.autumandu.R;
import org.juanro.autumandu.gui.ActionPanel;
import org.juanro.autumandu.gui.ColorPicker;
import org.juanro.autumandu.gui.ConfirmPanel;
import org.juanro.autumandu.gui.MainActivity;
import org.juanro.autumandu.gui.ResultPanel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ClickListenersTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A plain view passed to every onClick; the assertions look only at the listeners' targets.
     */
    private final View view = new View(context);
    private final List<Object> seen = new ArrayList<>();

    /**
     * Builds a fresh listener for every click, so no listener state carries over between calls.
     */
    private void click(int kind, Object target) {
        new MultiActionClickListener(kind, target).onClick(view);
    }

    private AlertDialog open(ColorPicker picker) {
        picker.colorPreview.performClick();
        shadowOf(getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void picksAShade300ColourForThePicker() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the second navigation entry is expected to make the ColorPicker the current
        // fragment and mark that entry checked.
        activity.navigationView.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        ColorPicker picker = (ColorPicker) activity.currentFragment;
        assertTrue(((Checkable) activity.navigationView.getChildAt(1)).isChecked());

        AlertDialog dialog = open(picker);
        ViewGroup swatches = dialog.findViewById(R.id.recycler_view);
        TextView title = (TextView) ((ViewGroup) swatches.getParent()).getChildAt(0);
        assertEquals(activity.getString(R.string.color_dialog_title), title.getText());
        // 19 swatches are expected, and the last one sits lower than the first, so the swatches
        // wrap onto more than one row.
        assertEquals(19, swatches.getChildCount());
        assertEquals(0xFFE57373, ((GradientDrawable) swatches.getChildAt(0).getBackground()).getColor().getDefaultColor());
        assertTrue(swatches.getChildAt(18).getTop() > swatches.getChildAt(0).getTop());
        assertTrue(swatches.getChildAt(5).isSelected()); // #64b5f6, the picker's colour
        assertEquals(activity.getColor(R.color.hardx_divider), dialog.controller.positiveButton.getCurrentTextColor());

        // Selection moves to the tapped swatch at once, but the picker's colour only changes once
        // the positive button is pressed.
        swatches.getChildAt(0).performClick();
        assertTrue(swatches.getChildAt(0).isSelected());
        assertFalse(swatches.getChildAt(5).isSelected());
        dialog.controller.positiveButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(0xFFE57373, picker.color);
        // The preview shows the chosen colour as an SRC colour filter on its background.
        assertEquals(new PorterDuffColorFilter(0xFFE57373, PorterDuff.Mode.SRC), picker.colorPreview.getBackground().getColorFilter());

        dialog = open(picker);
        swatches = dialog.findViewById(R.id.recycler_view);
        // Reopening marks the swatch confirmed last time; picking another and pressing negative
        // leaves the colour unchanged.
        assertTrue(swatches.getChildAt(0).isSelected());
        swatches.getChildAt(3).performClick();
        dialog.controller.negativeButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(0xFFE57373, picker.color);
    }

    @Test
    public void fabMenuOpensButtonsOneStepApartThenCloses() {
        FloatingActionMenu menu = new FloatingActionMenu(context);
        View[] buttons = new View[3];
        for (int i = 0; i < 3; i++) {
            menu.addView(buttons[i] = new FloatingActionButton(context));
        }
        buttons[1].setVisibility(View.GONE);
        // Kind 1 on a menu opens it. Buttons appear from the last child backwards, the next one
        // about 50 ms later, and menuOpened only turns true once the whole run has finished.
        click(1, menu);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, buttons[2].getVisibility()); // last child first
        assertEquals(View.INVISIBLE, buttons[0].getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(View.VISIBLE, buttons[0].getVisibility());
        assertFalse(menu.menuOpened);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(menu.menuOpened);

        // A second kind 1 click on the open menu closes it, clearing menuOpened and hiding the
        // buttons without waiting for the looper.
        click(1, menu);
        assertFalse(menu.menuOpened);
        assertEquals(View.INVISIBLE, buttons[0].getVisibility());
    }

    @Test
    public void eachKindActsOnItsTarget() {
        FloatingActionButton fab = new FloatingActionButton(context);
        // Kind 0 is expected to pass the click to the button's own listener, which records the
        // button in seen.
        fab.setOnClickListener(seen::add);
        click(0, fab);

        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        click(2, activity);
        assertTrue(activity.isFinishing());

        MaterialCalendar calendar = new MaterialCalendar();
        // Kind 3 sets calendarSelector to 2 and makes the current month the shown one; with the
        // selector set to 7 by hand, a further click leaves it at 7.
        click(3, calendar);
        assertEquals(2, calendar.calendarSelector);
        assertSame(calendar.current, calendar.shownMonth);
        calendar.calendarSelector = 7;
        click(3, calendar);
        assertEquals(7, calendar.calendarSelector);

        click(5, new ActionPanel(() -> seen.add("action")));
        ActionMode mode = new ActionMode(new View(context));
        // Kind 5 runs the panel's action, and kind 7 hides the action mode's bar.
        click(7, mode);
        assertEquals(View.GONE, mode.bar.getVisibility());

        Toolbar toolbar = new Toolbar(context);
        RoboMenuItem item = new RoboMenuItem();
        item.expandActionView();
        // The item is placed directly in the presenter's expanded slot, so kind 8 has an expanded
        // action view to collapse.
        toolbar.expandedMenuPresenter.expandedItem = item;
        click(8, toolbar);
        assertFalse(item.isActionViewExpanded());

        // Kind 10 reports to the panel's callback; the final seen list shows it passes null.
        click(10, new ResultPanel(seen::add));
        ConfirmPanel confirm = new ConfirmPanel();
        click(11, confirm);
        assertTrue(confirm.confirmed);
        // The order fab, action, null follows the order of the kind 0, 5 and 10 clicks.
        assertEquals(Arrays.asList(fab, "action", null), seen);
    }

    @Test
    public void inputIconsActOnTheirField() {
        EditText field = new EditText(context);
        field.setText("secret");
        View clearIcon = new View(context);
        // Kind 2 on the clear delegate empties the field and hides its icon.
        new InputClickListener(2, new ClearTextEndIconDelegate(field, clearIcon)).onClick(view);
        assertEquals(0, field.length());
        assertEquals(View.GONE, clearIcon.getVisibility());

        new InputClickListener(3, new IconClickDelegate(() -> seen.add("icon"))).onClick(view);
        assertEquals(List.of("icon"), seen);
        MaterialDatePicker datePicker = new MaterialDatePicker();
        // Kind 1 on a date picker sets its input mode to 1.
        new InputClickListener(1, datePicker).onClick(view);
        assertEquals(1, datePicker.inputMode);

        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor is put at 3 so the test can show that the toggle keeps it there while the
        // masking changes.
        field.setSelection(3);
        CheckedTextView toggle = new CheckedTextView(context);
        InputClickListener listener = new InputClickListener(4, new PasswordToggleEndIconDelegate(field, toggle));
        // The first click removes the password masking and checks the toggle; the second click
        // puts a PasswordTransformationMethod back.
        listener.onClick(view);
        assertNull(field.getTransformationMethod());
        assertTrue(toggle.isChecked());
        assertEquals(3, field.getSelectionEnd());
        listener.onClick(view);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
