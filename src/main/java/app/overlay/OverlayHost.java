/*
 * Builds the shared overlay state for a parent ViewGroup. Insets start as Insets.NONE, and the
 * background color is read from the parent. A BackgroundWatcherView is inserted as the parent's
 * first child, and it receives the inset listener and the inset-animation callback.
 */
package app.overlay;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.insets.SystemBarInsetsListener;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class OverlayHost {

	public final BackgroundWatcherView view;
	public Insets insets;
	public Insets lastInsets;
	public int backgroundColor;
	public final ArrayList records = new ArrayList();

	public OverlayHost(final ViewGroup parent)
	{
		this.insets = Insets.NONE;
		this.lastInsets = Insets.NONE;
		Drawable background = parent.getBackground();
		this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
		this.view = new BackgroundWatcherView(this, parent.getContext(), parent);
		// The view draws nothing; it only hosts callbacks.
		this.view.setWillNotDraw(true);
		ViewCompat.setOnApplyWindowInsetsListener(view, new SystemBarInsetsListener(this));
		ViewCompat.setWindowInsetsAnimationCallback(view, new TransitionCallback(this));
		// Index 0 places it before every existing child, so it is first in drawing order.
		parent.addView(view, 0);
	}

}
