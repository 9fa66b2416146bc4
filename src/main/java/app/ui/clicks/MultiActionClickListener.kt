/*
 * Routes one click to one action chosen by kind, casting target to the type that action needs, so
 * a kind paired with the wrong target throws ClassCastException when clicked. Each branch stands
 * alone, and most hand one call to the target. The menu branch starts the background and icon
 * animations at once, then posts the button animations and a final state runnable to the menu's
 * uiHandler with growing delays. The color branch builds and shows a color dialog whose palette is
 * parsed from assets on first use and kept in AppSupport.palette for later clicks.
 */
package app.ui.clicks

import android.annotation.SuppressLint
import android.view.View
import android.os.Message
import app.common.AppSupport
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.github.clans.fab.MenuButtonRunnable
import com.github.clans.fab.MenuStateRunnable
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.internal.NavigationMenuItemView
import com.google.android.material.datepicker.MaterialCalendar
import app.widget.HostActivity
import app.colorpicker.ColorInputClickListener
import app.database.query.CompositeCallback
import androidx.appcompat.view.ActionMode
import androidx.appcompat.app.AlertController
import com.github.dhaval2404.colorpicker.model.ColorShape
import androidx.appcompat.app.AlertDialog
import com.google.android.material.internal.NavigationMenuPresenter
import app.common.AppPreferences
import androidx.core.content.ContextCompat
import com.github.dhaval2404.colorpicker.adapter.MaterialColorPickerAdapter
import org.json.JSONObject
import org.juanro.autumandu.R
import org.juanro.autumandu.gui.ColorPicker
import org.juanro.autumandu.gui.ActionPanel
import org.juanro.autumandu.gui.ConfirmPanel
import org.juanro.autumandu.gui.ResultPanel

/**
 * Click listener shared by several views; [kind] selects the action
 * that is applied to [target].
 */
class MultiActionClickListener(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    @SuppressLint("RestrictedApi")
    override fun onClick(v: View) {
        // Kinds 0 to 10 are matched here; any other value reaches the else branch, which treats
        // target as a ConfirmPanel.
        when (kind) {
            K_ON_CLICK -> { // 0
                val fab = target as FloatingActionButton
                // When fab.clickListener is null, the click does nothing.
                fab.clickListener?.onClick(fab)
            }
            K_CMD_TOGGLE -> { // 1
                // An open menu closes with the current animated flag; a closed one is opened step
                // by step below, and the same flag goes to every MenuButtonRunnable.
                val fam = target as FloatingActionMenu
                val animated = fam.isAnimated
                val open = fam.menuOpened
                if (open) {
                    fam.close(animated)
                } else {
                    val handler = fam.uiHandler
                    if (!open) {
                        // A background color of 0 skips the background fade.
                        if (fam.backgroundColor != 0) {
                            fam.showBackgroundAnimator.start()
                        }
                        if (fam.iconAnimated) {
                            // A set iconToggleSet takes the place of the open and close animator
                            // pair; otherwise any running close animation is cancelled before the
                            // open one starts, so both never play together.
                            if (fam.iconToggleSet != null) {
                                fam.iconToggleSet!!.start()
                            } else {
                                fam.closeAnimatorSet.cancel()
                                fam.openAnimatorSet.start()
                            }
                        }
                        // isMenuOpening is set before any runnable is posted.
                        fam.isMenuOpening = true
                        // delay and index grow only for visible FloatingActionButton children;
                        // other children and GONE buttons add no wait.
                        var delay = 0
                        var i = fam.childCount - 1
                        var index = 0
                        // Children are walked from last to first. Each visible button is posted
                        // fam.animationDelayPerItem ms after the one before it.
                        while (i >= 0) {
                            val child = fam.getChildAt(i)
                            if (child is FloatingActionButton && child.getVisibility() != View.GONE) {
                                index++
                                handler.postDelayed(MenuButtonRunnable(fam, child, animated, 0), delay.toLong())
                                delay += fam.animationDelayPerItem
                            }
                            i--
                        }
                        // The state runnable fires one step after the last button. For example,
                        // with 3 visible buttons and animationDelayPerItem = 50, buttons post at 0, 50 and 100, and
                        // this one posts at (3 + 1) * 50 = 200.
                        handler.postDelayed(MenuStateRunnable(fam, 0), (++index * fam.animationDelayPerItem).toLong())
                    }
                }
            }
            // The clicked view is not used; the host activity is finished directly.
            K_DIALOG_CANCEL -> (target as HostActivity).finish() // 2
            K_PICKER_TOGGLE -> { // 3
                val picker = target as MaterialCalendar
                when (picker.calendarSelector) {
                    // Only states 1 and 2 swap. Any other value stays as it is, and setCurrentMonth still runs.
                    2 -> picker.setSelector(1)
                    1 -> picker.setSelector(2)
                }
                // setCurrentMonth runs with the picker's current month after the swap.
                picker.setCurrentMonth(picker.current)
            }
            K_NAV_ITEM -> { // 4
                val child = v as NavigationMenuItemView
                val presenter = target as NavigationMenuPresenter
                val itemData = child.getItemData()
                // The adapter's updateSuspended flag is on only while the item action runs and the
                // checked item is set, and it is off again before refreshMenu.
                presenter.adapter?.updateSuspended = true
                val updated = presenter.menu.performItemAction(itemData, presenter, 0)
                // A null item, an item that isn't checkable, or a false result from
                // performItemAction leaves the checked item as it was and skips the refresh.
                val checked = itemData != null && itemData.isCheckable && updated
                if (checked) {
                    presenter.adapter.setCheckedItem(itemData!!)
                }
                presenter.adapter?.updateSuspended = false
                if (checked) presenter.refreshMenu()
            }
            K_PERFORM_ACTION -> (target as ActionPanel).performAction() // 5
            K_ALERT_BUTTON -> { // 6
                val controller = target as AlertController
                // The view is matched by identity against the three buttons; Message.obtain sends
                // a copy, so the stored message stays available for later clicks.
                val msg = when {
                    v === controller.positiveButton && controller.positiveMessage != null -> Message.obtain(controller.positiveMessage)
                    v === controller.negativeButton && controller.negativeMessage != null -> Message.obtain(controller.negativeMessage)
                    v === controller.neutralButton && controller.neutralMessage != null -> Message.obtain(controller.neutralMessage)
                    else -> null
                }
                // A button without a stored message sends nothing, but the message with what 1 and
                // the dialog is sent to controller.handler on every click.
                msg?.sendToTarget()
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget()
            }
            K_FINISH_ACTION_MODE -> (target as ActionMode).finish() // 7
            K_COLLAPSE_ACTION_VIEW -> { // 8
                val toolbar = target as Toolbar
                // Nothing happens unless the toolbar has an expanded menu presenter holding an
                // expanded item.
                toolbar.expandedMenuPresenter?.expandedItem?.collapseActionView()
            }
            K_COLOR_PICKER -> { // 9
                val picker = target as ColorPicker
                val context = picker.requireContext()
                context.getString(R.string.material_dialog_title)
                val okButton = context.getString(R.string.material_dialog_positive_button)
                val cancelButton = context.getString(R.string.material_dialog_negative_button)
                val titleString = context.getString(R.string.color_dialog_title)
                // The alpha byte is dropped and six lowercase hex digits remain; for example,
                // color 0xFF123456 gives "#123456".
                val hexCode = "#%06x".format(picker.color and 0xFFFFFF)
                // dialogSettings carries the texts, the hex code and a CompositeCallback of kind
                // 11 wrapping this listener, and is passed on to ColorInputClickListener below.
                val dialogSettings = AppPreferences(
                    context, titleString, okButton, cancelButton,
                    CompositeCallback(11, this), hexCode
                )
                // The builder's params are filled directly: title, negative text and the inflated
                // dialog_color view now, positive text and listener once the adapter exists.
                val builder = AlertDialog.Builder(context)
                val params = builder.params
                params.title = titleString
                params.negativeText = cancelButton
                val inflater = LayoutInflater.from(context)
                val dialogView = inflater.inflate(R.layout.dialog_color, null)
                params.view = dialogView
                // The color table is read once from the assets and cached
                if (AppSupport.palette == null) {
                    val inputStream = context.getAssets().open("material-colors.json")
                    val inputString = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                    val colorJson = JSONObject(inputString)
                    // Hex strings are grouped by shade key across all color names; for example, if
                    // red and blue each have a "300" entry, "300" maps to [red's hex, blue's hex]
                    // in the order the keys are read.
                    val colorMap = HashMap<String, MutableList<String>>()
                    val colorKeys = colorJson.keys()
                    while (colorKeys.hasNext()) {
                        val colorName = colorKeys.next()
                        val shadeMap = colorJson.getJSONObject(colorName)
                        val shadeKeys = shadeMap.keys()
                        while (shadeKeys.hasNext()) {
                            val shade = shadeKeys.next()
                            val hexStr = shadeMap.getString(shade)
                            colorMap.getOrPut(shade) { mutableListOf() }.add(hexStr)
                        }
                    }
                    AppSupport.palette = colorMap
                }
                @Suppress("UNCHECKED_CAST")
                val initColors = (AppSupport.palette!!["300"] as List<String>?) ?: emptyList()
                val colorSetting = MaterialColorPickerAdapter(initColors)
                colorSetting.colorShape = ColorShape.CIRCLE
                if (!hexCode.isBlank()) {
                    // The picker's current color is preselected in the adapter.
                    colorSetting.selectedColor = hexCode
                }
                val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recycler_view)
                recyclerView.setHasFixedSize(true)
                // FlexboxLayoutManager wraps the swatches into rows.
                val layoutManager = FlexboxLayoutManager(context)
                recyclerView.setLayoutManager(layoutManager)
                recyclerView.setAdapter(colorSetting)
                val positiveText = dialogSettings.positiveText as String
                // The positive button's listener gets the adapter holding the selection and the
                // settings holding the callback.
                val colorInputListener = ColorInputClickListener(colorSetting, dialogSettings)
                params.positiveText = positiveText
                params.positiveListener = colorInputListener
                // The buttons are styled after show(), once the dialog's content has been created;
                // a button that isn't there is skipped through ?.
                val dialog = builder.create()
                val controller = dialog.controller
                dialog.show()
                val dividerColor = ContextCompat.getColor(dialog.getContext(), R.color.hardx_divider)
                controller.positiveButton?.setTextColor(dividerColor)
                val yellow = ContextCompat.getColor(dialog.getContext(), R.color.yellow)
                controller.negativeButton?.setTextColor(yellow)
            }
            // Cancelling delivers null through the panel's resultCallback.
            K_CANCEL_ACTION -> (target as ResultPanel).resultCallback.deliver(null) // 10
            else -> (target as ConfirmPanel).onConfirm()
        }
    }

    /**
     * These codes are private, so callers outside the class pass the raw numbers to the
     * constructor.
     */
    private companion object {
        const val K_ON_CLICK = 0
        const val K_CMD_TOGGLE = 1
        const val K_DIALOG_CANCEL = 2
        const val K_PICKER_TOGGLE = 3
        const val K_NAV_ITEM = 4
        const val K_PERFORM_ACTION = 5
        const val K_ALERT_BUTTON = 6
        const val K_FINISH_ACTION_MODE = 7
        const val K_COLLAPSE_ACTION_VIEW = 8
        const val K_COLOR_PICKER = 9
        const val K_CANCEL_ACTION = 10
    }
}
