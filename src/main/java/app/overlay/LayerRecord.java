/*
 * Holds one overlay layer: an item list, an animation reference count and an attached flag. Each
 * new record adds itself to its host's shared record list.
 */
package app.overlay;

import java.util.ArrayList;

import androidx.core.view.insets.Protections;

public final class LayerRecord {

	public final OverlayHost host;
	public final ArrayList items;
	public int refCount;
	public boolean attached;

	public LayerRecord(final OverlayHost host, final ArrayList list)
	{
		this.items = new ArrayList();
		// Any element in these lists is rejected.
		if (list.size() > 0)
			throw Protections.unexpected(list, 0);
		if (list.size() > 0)
			throw Protections.unexpected(list, 0);
		ArrayList records = host.records;
		// The contains check keeps the record from being listed twice. Its items list was just
		// created and is empty, so the checks after add do not throw.
		if (!records.contains(this)) {
			records.add(this);
			int last = this.items.size() - 1;
			if (last >= 0)
				throw Protections.unexpected(this.items, last);
			int lastAgain = this.items.size() - 1;
			if (lastAgain >= 0)
				throw Protections.unexpected(this.items, lastAgain);
		}
		// The host field is set last, so this record is already in host.records before its own
		// host reference is assigned.
		this.host = host;
	}
}
