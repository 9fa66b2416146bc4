/*
 * Routes framework callbacks and database lookups through one untyped owner field. Drawer closing
 * works against a DrawerLayout, activity results against a FragmentManager, and menu events
 * against an AppCompatDelegateImpl. Profile install results go to a ProfileInstallReceiver,
 * migrations are registered into a LinkedHashMap, and mileage and fuel category lookups run
 * against an AutuManduDatabase. Each method casts owner to its own type, so callers must pair an
 * instance with the methods its owner supports; ofContext builds the database-backed form.
 */
package app.database.query;

import androidx.room.migration.Migration;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager.LaunchedFragmentInfo;
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback;
import androidx.profileinstaller.ProfileInstallReceiver;

import androidx.appcompat.app.AppCompatDelegateImpl;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

import lang.Intrinsics;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import androidx.room.util.DBUtil;

import entity.Car;
import entity.FuelType;
import entity.OtherCost;
import entity.Refueling;

import org.juanro.autumandu.model.AutuManduDatabase;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class MainHelper implements AccessibilityViewCommand, ActivityResultCallback, MenuPresenter.Callback, DiagnosticsCallback {
	public Object owner;

	public MainHelper(Object owner) {
		this.owner = owner;
	}

	/**
	 * Uses the no-argument constructor and then stores the database, so the result suits
	 * getLatestMileage and getFuelCategories.
	 */
	public static MainHelper ofContext(Context context) {
		MainHelper helper = new MainHelper();
		helper.owner = AutuManduDatabase.getDatabase(context);
		return helper;
	}

	@Override
	public boolean perform(View drawerView) {
		DrawerLayout drawerLayout = (DrawerLayout) this.owner;
		// Closes the drawer, with animation, only when it is open and its lock mode is not 2; the
		// return value tells whether a close was started.
		if (DrawerLayout.isDrawerOpen(drawerView) && drawerLayout.getDrawerLockMode(drawerView) != 2) {
			drawerLayout.closeDrawer(drawerView, true);
			return true;
		}
		return false;
	}

	@Override
	public void onActivityResult(Object output) {
		ActivityResult result = (ActivityResult) output;
		FragmentManager fragmentManager = (FragmentManager) this.owner;
		// Takes the most recently launched record and removes it even when its fragment is no
		// longer found, so each result uses up one record.
		LaunchedFragmentInfo request = fragmentManager.launchedFragments.pollLast();
		if (request == null) {
			Log.w("FragmentManager", "No Activities were started for result for " + this);
			return;
		}
		String who = request.who;
		int requestCode = request.requestCode;
		Fragment fragment = fragmentManager.fragmentStore.findFragmentByWho(who);
		if (fragment == null) {
			Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
			return;
		}
		// The fragment receives the request code saved at launch, plus the result code and data
		// from the ActivityResult.
		fragment.onActivityResult(requestCode, result.resultCode, result.data);
	}

	@Override
	public boolean onMenuOpened(MenuBuilder menuBuilder) {
		Window.Callback callback = ((AppCompatDelegateImpl) this.owner).window.getCallback();
		if (callback != null) {
			// Forwards the event to the window callback with feature id 108; the method returns
			// true whether or not a callback exists.
			callback.onMenuOpened(108, menuBuilder);
			return true;
		}
		return true;
	}

	@Override
	public void onMenuClosed(MenuBuilder menuBuilder, boolean closeAllMenus) {
		((AppCompatDelegateImpl) this.owner).dispatchMenuClosed(menuBuilder);
	}

	@Override
	public void onResultReceived(int resultCode, Object installResult) {
		String message = "";
		if (resultCode == 1) {
			message = "RESULT_INSTALL_SUCCESS";
		}
		if (resultCode == 2) {
			message = "RESULT_ALREADY_INSTALLED";
		}
		if (resultCode == 3) {
			message = "RESULT_UNSUPPORTED_ART_VERSION";
		}
		if (resultCode == 4) {
			message = "RESULT_NOT_WRITABLE";
		}
		if (resultCode == 5) {
			message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
		}
		if (resultCode == 10) {
			message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
		}
		if (resultCode == 11) {
			message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
		}
		if (resultCode == 6) {
			message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
		}
		if (resultCode == 7) {
			message = "RESULT_IO_EXCEPTION";
		}
		if (resultCode == 8) {
			message = "RESULT_PARSE_EXCEPTION";
		}
		// Codes 6, 7 and 8 are logged as errors, with installResult cast to a Throwable. Every
		// other code is logged at debug level, including unlisted codes, which keep the initial
		// message. In every case the code is then stored on the receiver.
		if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
			Log.d("ProfileInstaller", message);
		} else {
			Log.e("ProfileInstaller", message, (Throwable) installResult);
		}
		((ProfileInstallReceiver) this.owner).setResultCode(resultCode);
	}

	@Override
	public void logCompressedProfile() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	/**
	 * Stores migrations in a two-level map from start version to a TreeMap of end version to
	 * migration, so the targets for one start version stay sorted by end version.
	 */
	public void addMigration(Migration migration) {
		Intrinsics.checkNotNullParameter("migration", migration);
		int start = migration.startVersion;
		int end = migration.endVersion;
		LinkedHashMap migrations = (LinkedHashMap) this.owner;
		Integer startKey = Integer.valueOf(start);
		Object targets = migrations.get(startKey);
		if (targets == null) {
			targets = new TreeMap();
			migrations.put(startKey, targets);
		}
		TreeMap<Integer, Migration> targetMap = (TreeMap) targets;
		// Registering a second migration with the same start and end, for example 1 to 2 twice,
		// logs a warning and keeps the later one.
		if (targetMap.containsKey(Integer.valueOf(end))) {
			Log.w("ROOM", "Overriding migration " + targetMap.get(Integer.valueOf(end)) + " with " + migration);
		}
		targetMap.put(Integer.valueOf(end), migration);
	}

	/**
	 * The car's latest mileage: 0 when the car is missing, and a missing refueling or other cost
	 * counts as 0. Example: car 1200, refueling 1500, no other cost → 1500.
	 */
	public int getLatestMileage(long carId) {
		int refuelingMileage;
		int otherCostMileage;
		AutuManduDatabase database = (AutuManduDatabase) this.owner;
		// Each lookup builds a DatabaseQuery from a numeric selector and carId, passes it to
		// DBUtil.performBlocking on the matching DAO's database, and casts the result.
		Car car = (Car) DBUtil.performBlocking(database.carDao().database, new DatabaseQuery(0, carId));
		// Returns before refuelings or other costs are queried when the car does not exist.
		if (car == null) {
			return 0;
		}
		Refueling maxRefueling = (Refueling) DBUtil.performBlocking(database.refuelingDao().database, new DatabaseQuery(6, carId));
		if (maxRefueling == null) {
			refuelingMileage = 0;
		} else {
			refuelingMileage = maxRefueling.mileage;
		}
		OtherCost otherCost = (OtherCost) DBUtil.performBlocking(database.otherCostDao().database, new DatabaseQuery(5, carId));
		if (otherCost == null) {
			otherCostMileage = 0;
		} else {
			otherCostMileage = otherCost.mileage.intValue();
		}
		// The initial mileage acts as a floor, so a car with no later entries reports its initial
		// mileage.
		return Math.max(car.initialMileage, Math.max(otherCostMileage, refuelingMileage));
	}

	public HashSet getFuelCategories(long carId) {
		// Duplicate categories collapse to one entry; an empty query result gives an empty set.
		HashSet categories = new HashSet();
		// The query result is cast to a list of FuelType, and only each entry's category is kept.
		List<FuelType> fuelTypes = (List<FuelType>) DBUtil.performBlocking(((AutuManduDatabase) this.owner).fuelTypeDao().database, new DatabaseQuery(2, carId));
		for (FuelType fuelType : fuelTypes) {
			categories.add(fuelType.category);
		}
		return categories;
	}

	public MainHelper() {
	}




}
