/*
 * Implements several unrelated callbacks on one class, where the kind field and an untyped
 * delegate decide which methods work. Navigation item selection works against a NavigationView,
 * and action bar toggle support against an AppCompatDelegateImpl. Permission results work against
 * a FragmentManager, axis label formatting against a ValueFormatterHelper, and table version bumps
 * against a StateFlowImpl that holds an int array. Each method casts delegate to its own type, so
 * callers must use the methods that match how the instance was built; outside the constructors,
 * kind is read only by toString.
 */
package app.database.query;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager.LaunchedFragmentInfo;
import androidx.fragment.app.FragmentManager.PopBackStackState;

import com.google.android.material.navigation.NavigationView;

import lecho.lib.hellocharts.formatter.ValueFormatterHelper;
import lecho.lib.hellocharts.formatter.AxisValueFormatter;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegateImpl;

import app.common.AppSupport;

import lecho.lib.hellocharts.model.AxisValue;

import lang.Intrinsics;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import androidx.appcompat.widget.TintTypedArray;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderApi19;
import androidx.core.view.accessibility.AccessibilityNodeProviderApi26;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import androidx.appcompat.view.menu.MenuBuilder;

import org.juanro.autumandu.R;
import org.juanro.autumandu.gui.MainActivity;

public class MultiAdapter implements ActivityResultCallback, AxisValueFormatter, ActionBarDrawerToggle.Delegate, MenuBuilder.Callback {
	public final int kind;

	/**
	 * Null after the char constructor; set by the other constructors or assigned directly.
	 */
	public Object delegate;

	/**
	 * The char value is ignored; only kind is recorded.
	 */
	public MultiAdapter(char ignored, int kind) {
		this.kind = kind;
	}


	public MultiAdapter(byte marker, int kind) {
		this.kind = kind;
		switch (kind) {
			case 11:
				// Kind 11 holds an empty LinkedHashMap in access order, so iteration runs from the
				// least to the most recently accessed entry.
				this.delegate = new LinkedHashMap<>(0, 0.75f, true);
				return;
			default:
				// Every other kind wraps this in an accessibility node provider, using the API 26
				// variant on SDK 26 and above.
				if (Build.VERSION.SDK_INT >= 26) {
					this.delegate = new AccessibilityNodeProviderApi26(this);
				} else {
					this.delegate = new AccessibilityNodeProviderApi19(this);
				}
				return;
		}

	}


	public MultiAdapter(int kind, Object delegate) {
		this.kind = kind;
		this.delegate = delegate;
	}

	public MultiAdapter(int numberOfTableIds) {
		this.kind = 10;
		// Kind 10 starts every table version at 0, in an array with one slot per table id.
		this.delegate = new StateFlowImpl(new int[numberOfTableIds]);
	}

	/**
	 * With these defaults the node provider exposes no virtual views: no action is handled, and no
	 * node or focus is found.
	 */
	public boolean performAction(int virtualViewId, int action, Bundle arguments) {
		return false;
	}

	public AccessibilityNodeInfoCompat findFocus(int focus) {
		return null;
	}

	public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
		return null;
	}

	@Override
	public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
		// The listener set on the NavigationView must be a MainActivity; when none is set, the
		// item is not handled.
		NavigationView.OnNavigationItemSelectedListener callback = ((NavigationView) this.delegate).listener;
		if (callback != null) {
			MainActivity activity = (MainActivity) callback;
			activity.drawerLayout.closeDrawer(activity.navigationView, true);
			Intent intent = menuItem.getIntent();
			// The item's intent names the fragment class and its arguments. Items without a
			// fragment extra still close the drawer but return false.
			String fragmentClassName = intent.getStringExtra("fragment");
			Bundle arguments = intent.getBundleExtra("arguments");
			if (fragmentClassName != null) {
				try {
					(activity.currentFragment = (Fragment) Class.forName(fragmentClassName).newInstance()).setArguments(arguments);
				} catch (Exception e) {
					// A failed class lookup or instantiation is only printed; the code goes on
					// with whatever currentFragment then holds.
					e.printStackTrace();
				}
				Menu menu = activity.navigationView.getMenu();
				// Matches items by identity; if the item is not in the menu, selectedItemIndex
				// keeps its old value.
				for (int i = 0; i < menu.size(); i++) {
					if (menu.getItem(i) == menuItem) {
						activity.selectedItemIndex = i;
						break;
					}
				}
				FragmentManager fragmentManager = ((FragmentHostCallback) activity.fragmentController.target).fragmentManager;
				// Queued before the transaction below commits, so the back stack is popped first.
				// The pop request has no name, id -1 and flags 0.
				fragmentManager.enqueueAction(new PopBackStackState(fragmentManager, null, -1, 0), false);
				BackStackRecord transaction = new BackStackRecord(fragmentManager);
				transaction.doAddOp(R.id.fragment_container, activity.currentFragment, null, 2);
				transaction.commit();
				activity.setTitle(menuItem.getTitle());
				return true;
			}
		}
		return false;
	}

	@Override
	public void onMenuModeChange(MenuBuilder menuBuilder) {
	}

	@Override
	public Context getContext() {
		return ((AppCompatDelegateImpl) this.delegate).getThemedContext();
	}

	@Override
	public Drawable getNavigationIcon() {
		// Resolves homeAsUpIndicator from the delegate's themed context, then recycles the typed
		// array after reading its only entry.
		TintTypedArray typedArray = TintTypedArray.obtain(((AppCompatDelegateImpl) this.delegate).getThemedContext(), null, new int[]{R.attr.homeAsUpIndicator});
		Drawable drawable = typedArray.getDrawable(0);
		typedArray.recycle();
		return drawable;
	}

	@Override
	public void setActionBarIcon(Drawable drawable, int descriptionRes) {
		AppCompatDelegateImpl appCompatDelegate = (AppCompatDelegateImpl) this.delegate;
		// ensureActionBar runs first so the actionBar field is set up before it is read; when it
		// is still null, the icon is left unchanged.
		appCompatDelegate.ensureActionBar();
		AppSupport actionBarCompat = appCompatDelegate.actionBar;
		if (actionBarCompat != null) {
			actionBarCompat.setHomeAsUpIndicator(drawable);
			actionBarCompat.setHomeActionContentDescription(descriptionRes);
		}
	}

	@Override
	public boolean isDisplayHomeAsUpEnabled() {
		AppCompatDelegateImpl appCompatDelegate = (AppCompatDelegateImpl) this.delegate;
		appCompatDelegate.ensureActionBar();
		AppSupport actionBarCompat = appCompatDelegate.actionBar;
		// True only when an action bar exists and its display options include DISPLAY_HOME_AS_UP.
		return actionBarCompat != null && (actionBarCompat.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
	}

	@Override
	public void onActivityResult(Object output) {
		Map result = (Map) output;
		FragmentManager fragmentManager = (FragmentManager) this.delegate;
		// Keys and values come from the same map, so permissions[i] lines up with grantResults[i].
		String[] permissions = (String[]) result.keySet().toArray(new String[0]);
		ArrayList resultValues = new ArrayList(result.values());
		int[] grantResults = new int[resultValues.size()];
		for (int i = 0; i < resultValues.size(); i++) {
			// Each Boolean becomes PERMISSION_GRANTED for true and PERMISSION_DENIED for false.
			grantResults[i] = ((Boolean) resultValues.get(i)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
		}
		// Takes the oldest launch record and removes it whether or not its fragment is found.
		LaunchedFragmentInfo request = fragmentManager.launchedFragments.pollFirst();
		if (request == null) {
			Log.w("FragmentManager", "No permissions were requested for " + this);
			return;
		}
		String who = request.who;
		if (fragmentManager.fragmentStore.findFragmentByWho(who) == null) {
			Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
		}
	}

	@Override
	public int formatValueForAutoGeneratedAxis(char[] out, float value, int decimalDigits) {
		return ((ValueFormatterHelper) this.delegate).formatFloatValueWithPrependedAndAppendedText(out, value, decimalDigits, null);
	}

	@Override
	public int formatValueForManualAxis(char[] out, AxisValue axisValue) {
		return ((ValueFormatterHelper) this.delegate).formatFloatValueWithPrependedAndAppendedText(out, axisValue.value, 0, axisValue.label);
	}

	/**
	 * Adds 1 to the version of each table id in tableIds and leaves other slots unchanged,
	 * ignoring ids outside the array; for example, versions [3,0,7] with ids {0,2} become [4,0,8].
	 * An empty set returns before the state is read.
	 */
	public void invalidateTableIds(Set tableIds) {
		MultiAdapter sentinel = NullSurrogateKt.NULL;
		Intrinsics.checkNotNullParameter("tableIds", tableIds);
		if (tableIds.isEmpty()) {
			return;
		}
		StateFlowImpl state = (StateFlowImpl) this.delegate;
		while (true) {
			Object current = StateFlowImpl.valueUpdater.get(state);
			// The state stores NullSurrogateKt.NULL in place of null. It is mapped to null here and back
			// below, so the comparison under the lock uses the stored form.
			if (current == sentinel) {
				current = null;
			}
			int[] versions = (int[]) current;
			int length = versions.length;
			int[] updated = new int[length];
			for (int i = 0; i < length; i++) {
				updated[i] = tableIds.contains(Integer.valueOf(i)) ? versions[i] + 1 : versions[i];
			}
			if (current == null) {
				current = sentinel;
			}
			int sequence;
			synchronized (state) {
				AtomicReferenceFieldUpdater updater = StateFlowImpl.valueUpdater;
				Object stored = updater.get(state);
				// Retry if the stored value changed since it was read
				if (!Intrinsics.areEqual(stored, current)) {
					continue;
				}
				if (Intrinsics.areEqual(stored, updated)) {
					return;
				}
				updater.set(state, updated);
				sequence = state.sequence;
				// An odd sequence means an update is already in progress
				if ((sequence & 1) != 0) {
					// Adding 2 keeps the sequence odd and marks a new value for the running
					// updater to notice, so this call returns at once.
					sequence += 2;
					state.sequence = sequence;
					return;
				}
				// Making the sequence odd marks this call as the running updater.
				sequence++;
				state.sequence = sequence;
			}
			// Repeats until no other call has bumped the sequence since the last check, then makes
			// it even again. For example, 4 becomes 5 here, a concurrent call moves it to 7, this
			// loop adopts 7, and the next pass sets 8.
			while (true) {
				synchronized (state) {
					int latest = state.sequence;
					if (latest == sequence) {
						sequence++;
						state.sequence = sequence;
						return;
					}
					sequence = latest;
				}
			}
		}
	}

	@Override
	public String toString() {
		switch (this.kind) {
			case 4:
				// Kind 4 expects a String delegate and shows it in angle brackets, so "abc" prints
				// as "<abc>".
				return "<" + ((String) delegate) + ">";
			default:
				return super.toString();
		}
	}
}
