/*
 * Tracks window-inset animations whose type mask overlaps 0x207 for an OverlayHost. onPrepare
 * raises every record's refCount, onStart records which sides differ, onProgress turns those flags
 * into per-side alpha ratios, and onEnd drops the flags and lowers the counts again.
 */
package app.overlay;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.insets.Protections;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TransitionCallback extends WindowInsetsAnimationCompat.Callback {

	public final OverlayHost host;
	public final HashMap changeFlags;

	public TransitionCallback(OverlayHost host)
	{
		// With DISPATCH_MODE_STOP, the animation callbacks are not passed on to the view's
		// children.
		super(DISPATCH_MODE_STOP);
		this.host = host;
		this.changeFlags = new HashMap();
	}

	@Override
	public WindowInsetsCompat onProgress(final WindowInsetsCompat insets, final List runningAnimations)
	{
		ArrayList records = this.host.records;
		// Each side starts at 1, and a side that no tracked animation flags keeps that value.
		RectF ratios = new RectF(1.f, 1.f, 1.f, 1.f);

		// Because the loop runs from the last animation to the first, the earliest one in the list
		// sets a shared side last. For example, if index 1 flags left and top and index 0 flags
		// top, then top ends at index 0's alpha.
		for(int j = runningAnimations.size() - 1; 0 <= j; j--) {
			WindowInsetsAnimationCompat animation = (WindowInsetsAnimationCompat) runningAnimations.get(j);
			// Animations that onStart did not record, because their mask missed 0x207, leave the
			// ratios alone.
			Object object = changeFlags.get(animation);
			if (object != null) {
				Integer flags = (Integer) object;
				float alpha = animation.impl.getAlpha();
				if ((flags.intValue() & 1) != 0) {
					ratios.left = alpha;
				}
				if ((flags.intValue() & 2) != 0) {
					ratios.top = alpha;
				}
				if ((flags.intValue() & 4) != 0) {
					ratios.right = alpha;
				}
				if ((flags.intValue() & 8) != 0) {
					ratios.bottom = alpha;
				}
			}
		}

		Insets.min(insets.impl.getInsets(519), insets.impl.getInsets(64));

		for (int i = records.size() - 1; 0 <= i; --i) {
			ArrayList items = ((LayerRecord) records.get(i)).items;
			int last = items.size() - 1;
			if (last >= 0)
				throw Protections.unexpected(items, last);
		}

		return insets;
	}

	@Override
	public BoundsCompat onStart(final WindowInsetsAnimationCompat animation, final BoundsCompat bounds)
	{
		if ((animation.impl.getTypeMask() & 0x207) != 0) {
			Insets current = bounds.upperBound;
			Insets previous = bounds.lowerBound;
			// Bits 1, 2, 4 and 8 mark which of left, top, right and bottom differ. onProgress() applies
			// them to the same sides.
			int flags = 0;
			if (current.left != previous.left) {
				flags = 1;
			}
			if (current.top != previous.top) {
				flags |= 2;
			}
			if (current.right != previous.right) {
				flags |= 4;
			}
			if (current.bottom != previous.bottom) {
				flags |= 8;
			}
			changeFlags.put(animation, flags);
		}
		return bounds;
	}

	@Override
	public void onEnd(final WindowInsetsAnimationCompat animation)
	{
		ArrayList records = this.host.records;
		if ((animation.impl.getTypeMask() & 0x207) != 0) {
			// This removal pairs with the put in onStart(), so entries do not pile up in the map.
			changeFlags.remove(animation);
			for (int i = records.size() - 1; -1 < i; --i) {
				LayerRecord layer = (LayerRecord) records.get(i);
				int count = layer.refCount;
				// Only a drop from 1 to 0 reaches the item check. A count already at 0 becomes -1
				// without the check.
				boolean wasAnimating = count > 0;
				count--;
				layer.refCount = count;
				if (wasAnimating && count == 0) {
					ArrayList items = layer.items;
					int last = items.size() - 1;
					if (last >= 0)
						throw Protections.unexpected(items, last);
				}
			}
		}
	}

	@Override
	public void onPrepare(final WindowInsetsAnimationCompat animation)
	{
		ArrayList records = this.host.records;
		if ((animation.impl.getTypeMask() & 0x207) != 0) {
			// Each matching animation raises the count of every record. onEnd() lowers it again under
			// the same mask test.
			for(int i = records.size() - 1; -1 < i; --i) {
				((LayerRecord) records.get(i)).refCount++;
			}
		}
	}

}
