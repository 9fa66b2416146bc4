// Stand-in for the colour-picker library's swatch adapter: one swatch per colour, the selected one
// checked; tapping a swatch selects it.
package com.github.dhaval2404.colorpicker.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.inputs.InputClickListener;

import com.github.dhaval2404.colorpicker.model.ColorShape;

import java.util.List;

import org.juanro.autumandu.R;

public class MaterialColorPickerAdapter extends RecyclerView.Adapter {
    public final List<String> colors;
    public String selectedColor;
    public ColorShape colorShape;

    public MaterialColorPickerAdapter(List<String> colors) {
        this.colors = colors;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_swatch, parent, false);
        view.setOnClickListener(new InputClickListener(0, this));
        return new RecyclerView.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        String color = colors.get(position);
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(colorShape == ColorShape.CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        swatch.setColor(Color.parseColor(color));
        view.setBackground(swatch);
        view.setTag(position);
        boolean selected = color.equals(selectedColor);
        view.setSelected(selected);
        view.setImageResource(selected ? android.R.drawable.checkbox_on_background : 0);
    }
}
