/*
 * Shows the fragment's colour on the background of a preview view and gives that view a click
 * listener built from this fragment.
 */
package org.juanro.autumandu.gui;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.clicks.MultiActionClickListener;

import org.juanro.autumandu.R;

/**
 * The screen with a colour and its preview swatch; clicking the swatch opens the palette dialog.
 */
public class ColorPicker extends Fragment {

    /**
     * Read only when the view is created, to tint the preview.
     */
    public int color = 0xFF64B5F6;
    public View colorPreview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_color_picker, container, false);
        colorPreview = view.findViewById(R.id.color_preview);
        // PorterDuff SRC replaces the background drawable's own colours with color instead of
        // blending them.
        colorPreview.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
        // The listener gets kind 9 and this fragment, so it can reach the colour and the preview
        // fields.
        colorPreview.setOnClickListener(new MultiActionClickListener(9, this));
        return view;
    }
}
