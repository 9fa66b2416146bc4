/*
 * Applies the color chosen in a color-picker dialog when its button is clicked. The selected color
 * string comes from the adapter, and the receiving ColorPicker is reached through a chain of
 * casts: from the preferences holder's content to a CompositeCallback, then to its target
 * MultiActionClickListener.
 */
package app.colorpicker;

import app.common.AppPreferences;

import app.database.query.CompositeCallback;
import app.ui.clicks.MultiActionClickListener;
import com.github.dhaval2404.colorpicker.adapter.MaterialColorPickerAdapter;

import app.util.StringUtils;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;

import org.juanro.autumandu.gui.ColorPicker;

public final class ColorInputClickListener implements DialogInterface.OnClickListener {

    public final MaterialColorPickerAdapter source;
    public final AppPreferences holder;

    public ColorInputClickListener(MaterialColorPickerAdapter source, AppPreferences holder) {
        this.source = source;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String colorString = this.source.selectedColor;
        // With no selection nothing changes. A non-empty string must be in a form Color.parseColor
        // accepts, or it throws IllegalArgumentException.
        if (!StringUtils.isEmpty(colorString)) {
            CompositeCallback callback = (CompositeCallback) this.holder.content;
            int color = StringUtils.isEmpty(colorString) ? 0 : Color.parseColor(colorString);
            // apply the entered color to the picker and tint its preview
            ColorPicker picker = (ColorPicker) ((MultiActionClickListener) callback.target).getTarget();
            picker.color = color;
            // Storing the color alone would not refresh the swatch, so the preview background gets
            // a SRC filter that shows the new color.
            picker.colorPreview.getBackground().setColorFilter(picker.color, PorterDuff.Mode.SRC);
        }
    }
}
