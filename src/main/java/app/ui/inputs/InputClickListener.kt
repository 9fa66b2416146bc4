package app.ui.inputs

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.ClearTextEndIconDelegate
import app.textfield.IconClickDelegate
import com.github.dhaval2404.colorpicker.adapter.MaterialColorPickerAdapter
import com.google.android.material.textfield.PasswordToggleEndIconDelegate

/**
 * Click listener shared by several input views; [kind] selects the action
 * that is applied to [target].
 */
class InputClickListener(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kinds 0 to 3 are matched explicitly. Any other value goes to the password toggle
        // branch.
        when (kind) {
            K_COLOR_SELECT -> {
                val colorSetting = target as MaterialColorPickerAdapter
                val observable = colorSetting.observable
                val colors = colorSetting.colors
                // Each color view carries its list position as tag
                val position = view.tag as Int
                val color = colors[position] as String
                // The old index is taken before selectedColor changes, so both the old and the new
                // position get notified.
                val previous = colors.indexOf(colorSetting.selectedColor as String)
                colorSetting.selectedColor = color
                observable.notifyItemRangeChanged(previous, 1)
                observable.notifyItemRangeChanged(position, 1)
            }
            K_CLEAR_TEXT -> (target as ClearTextEndIconDelegate).apply {
                if (editText != null) {
                    editText?.getText()?.clear()
                    refreshIconState()
                }
            }
            K_ICON_CLICK -> (target as IconClickDelegate).onIconClick()
            K_TOGGLE_INPUT_MODE -> (target as MaterialDatePicker).toggleInputMode()
            else -> {
                val delegate = target as PasswordToggleEndIconDelegate
                if (delegate.editText != null) {
                    // The cursor is saved here and restored after the swap. selectionEnd is -1
                    // when there is no selection, so it is not restored then.
                    val cursorPos = delegate.editText.selectionEnd
                    if (delegate.editText != null && delegate.editText.transformationMethod is PasswordTransformationMethod) {
                        delegate.editText.transformationMethod = null
                    } else {
                        delegate.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (cursorPos >= 0) {
                        delegate.editText.setSelection(cursorPos)
                    }
                    delegate.refreshIconState()
                }
            }
        }
    }

    private companion object {
        const val K_COLOR_SELECT = 0
        const val K_TOGGLE_INPUT_MODE = 1
        const val K_CLEAR_TEXT = 2
        const val K_ICON_CLICK = 3
    }
}
