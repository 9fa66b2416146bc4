package app.overlay;

import N.I;
import N.S_2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class OverlayHost {

	public final BackgroundWatcherView view;
	public F.c insets;
	public F.c lastInsets;
	public int backgroundColor;
	public final ArrayList records = new ArrayList();

	public OverlayHost(final ViewGroup temp)
	{
		this.insets = F.c.e;
		this.lastInsets = F.c.e;
		Drawable color = temp.getBackground();
		// This uses the same rule as BackgroundWatcherView, and later color changes are detected
		// against this starting value.
		this.backgroundColor = color instanceof ColorDrawable ? ((ColorDrawable) color).getColor() : 0;
		this.view = new BackgroundWatcherView(this, temp.getContext(), temp);
		// The watcher draws nothing, so the framework can skip drawing it.
		this.view.setWillNotDraw(true);
		P.d_2 listener = new P.d_2(this);
		WeakHashMap viewMap = S_2.a;
		I.l(view, listener);
		S_2.u(view, new TransitionCallback(this));
		// Index 0 places the watcher behind the group's other children.
		temp.addView(view, 0);
	}

}
