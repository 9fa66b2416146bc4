/*
 * Watches a parent ViewGroup's background color for an OverlayHost. On a configuration change, it
 * stores the new color in the host and walks the host's layer records from last to first.
 */
package app.overlay;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import androidx.core.view.insets.Protections;

public final class BackgroundWatcherView extends View {

	final public OverlayHost host;
	final public ViewGroup backing;

	public BackgroundWatcherView(OverlayHost host, Context context, ViewGroup backing)
	{
		super(context);
		this.host = host;
		this.backing = backing;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		OverlayHost overlay = this.host;
		ArrayList records = overlay.records;
		Drawable background = this.backing.getBackground();
		int color;
		if (background instanceof ColorDrawable) {
			color = ((ColorDrawable) background).getColor();
		}
		else {
			// A null background or any non-ColorDrawable counts as color 0. So a change from no
			// background to a transparent ColorDrawable (also 0) leaves backgroundColor unchanged
			// and skips the loop.
			color = 0;
		}
		if (overlay.backgroundColor != color) {
			overlay.backgroundColor = color;
			for (int i = records.size() - 1; -1 < i; --i) {
				LayerRecord layer = (LayerRecord) records.get(i);
				ArrayList items = layer.items;
				int last = items.size() - 1;
				if (last >= 0)
					throw Protections.unexpected(items, last);
			}
		}
	}
}
