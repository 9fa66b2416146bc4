package app.overlay;

import A2.e_2;

import N.Y_2;
import N.i0_2;
import N.z0_2;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TransitionCallback extends Y_2 {

	public final OverlayHost host;
	public final HashMap changeFlags;

	public TransitionCallback(OverlayHost host)
	{
		super(0);
		this.host = host;
		this.changeFlags = new HashMap();
	}

	@Override
	public z0_2 d(final z0_2 insets, final List instanceList)
	{
		ArrayList records = this.host.records;
		// Every side keeps ratio 1 unless a tracked animation changed it. For example, flags 5
		// sets left and right to that animation's value.
		RectF ratios = new RectF(1.f, 1.f, 1.f, 1.f);

		// Later list entries are read first, so when several animations change the same side, the
		// earliest entry wins.
		for(int j = instanceList.size() - 1; 0 <= j; j--) {
			i0_2 instance = (i0_2) instanceList.get(j);
			Object object = changeFlags.get(instance);
			if (object != null) {
				Integer flags = (Integer) object;
				float f_2 = instance.a.a();
				if ((flags.intValue() & 1) != 0) {
					ratios.left = f_2;
				}
				if ((flags.intValue() & 2) != 0) {
					ratios.top = f_2;
				}
				if ((flags.intValue() & 4) != 0) {
					ratios.right = f_2;
				}
				if ((flags.intValue() & 8) != 0) {
					ratios.bottom = f_2;
				}
			}
		}

		F.c.b(insets.a.f(519), insets.a.f(64));

		for (int i = records.size() - 1; 0 <= i; --i) {
			ArrayList items = ((LayerRecord) records.get(i)).items;
			int last = items.size() - 1;
			if (last >= 0)
				throw C2.b_2.d(items, last);
		}

		return insets;
	}

	@Override
	public e_2 e(final i0_2 animation, final e_2 bounds)
	{
		// Only animations whose mask shares a bit with 0x207 are tracked.
		if ((animation.a.d() & 0x207) != 0) {
			F.c current = (F.c) bounds.c_2;
			F.c previous = (F.c) bounds.b;
			// Bits 1, 2, 4 and 8 mark which of fields a, b, c and d differ. d() applies them to
			// left, top, right and bottom.
			int flags = 0;
			if (current.a != previous.a) {
				flags = 1;
			}
			if (current.b != previous.b) {
				flags |= 2;
			}
			if (current.c != previous.c) {
				flags |= 4;
			}
			if (current.d != previous.d) {
				flags |= 8;
			}
			changeFlags.put(animation, flags);
		}
		return bounds;
	}

	@Override
	public void b(final i0_2 param)
	{
		ArrayList records = this.host.records;
		if ((param.a.d() & 0x207) != 0) {
			// This removal pairs with the put in e(), so entries do not pile up in the map.
			changeFlags.remove(param);
			for (int i = records.size() - 1; -1 < i; --i) {
				LayerRecord layer = (LayerRecord) records.get(i);
				int count = layer.refCount;
				// Only a step from a positive count down to zero reaches the item check.
				boolean wasAnimating = count > 0;
				count--;
				layer.refCount = count;
				if (wasAnimating && count == 0) {
					ArrayList items = layer.items;
					int last = items.size() - 1;
					if (last >= 0)
						throw C2.b_2.d(items, last);
				}
			}
		}
	}

	@Override
	public void c(final i0_2 param)
	{
		ArrayList records = this.host.records;
		if ((param.a.d() & 0x207) != 0) {
			// Each matching animation raises the count of every record. b() lowers it again under
			// the same mask test.
			for(int i = records.size() - 1; -1 < i; --i) {
				((LayerRecord) records.get(i)).refCount++;
			}
		}
	}

}
