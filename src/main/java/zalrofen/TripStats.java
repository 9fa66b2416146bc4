/*
 * Computes fuel used per distance unit for each car and fuel category, and scales it by an input.
 * loadEntries closes the earlier cursors, lists cars by name and, for each category that
 * MainHelper returns for a car, walks its detail rows through a two-state loop. Trips are added to
 * the totals only at full tanks. Pairs with positive distance and fuel are stored as volume per
 * distance in three parallel lists, labelled with the car and the category. Mode 0 multiplies by
 * the input, and every other mode divides.
 */
package zalrofen;

import app.database.query.MainHelper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashSet;

import datasource.AppPreferences;
import app.provider.CarCursor;
import app.provider.CarContract;
import refuel.DetailCursor;
import org.juanro.autumandu.R;

public final class TripStats extends CostSource
{
    public final int mode;
    public ArrayList<Cursor> cursors;
    /**
     * Each label is the car name followed by the category in parentheses.
     */
    public ArrayList<String> labels;

    /**
     * Holds volume per distance unit for each car and category pair, not running sums.
     */
    public ArrayList<Double> totals;
    /**
     * The car's row id, repeated when a car has several categories; it becomes the entry rank.
     */
    public ArrayList<Integer> ids;

    public TripStats(Context context, int mode)
    {
        super(context);
        this.mode = mode;
    }

    @Override
    public String getPrimaryUnit()
    {
        switch (mode)
        {
            case 0:
                return PreferenceManager.getDefaultSharedPreferences(context).
                        getString("unit_distance", "km");
            case 1:
            default:
                return PreferenceManager.getDefaultSharedPreferences(context).
                        getString("unit_volume", "l");
        }
    }
    @Override
    public String getSecondaryUnit()
    {
        switch (mode)
        {
            case 0:
                return PreferenceManager.getDefaultSharedPreferences(context).
                        getString("unit_volume", "l");
            case 1:
            default:
                return PreferenceManager.getDefaultSharedPreferences(context).
                        getString("unit_distance", "km");
        }
    }
    @Override
    public String getSummary()
    {
        switch (mode)
        {
            case 0:
                return context.getString(R.string.summary_fuel_of_distance,
                        getPrimaryUnit(), getSecondaryUnit());
            case 1:
            default:
                return context.getString(R.string.summary_distance_of_fuel, getPrimaryUnit(),
                        getSecondaryUnit()
                );
        }
    }
    @Override
    public boolean isAccumulating()
    {
        return true;
    }
    @Override
    public CostEntry[] scaleEntries(double input)
    {
        ArrayList<CostEntry> scaledEntries;

        switch (mode)
        {
            case 0:
            {
                scaledEntries = new ArrayList<>();

                for (int i = 0; i < labels.size(); i++)
                {
                    String label = labels.get(i);
                    double total = totals.get(i);
                    int rank = ids.get(i);

                    // 0.07 volume per distance with an input of 100 distance gives 7.
                    scaledEntries.add(new CostEntry(label, total * input, rank));
                }

                break;
            }
            case 1:
            default:
            {
                scaledEntries = new ArrayList<>();

                for (int i = 0; i < labels.size(); i++)
                {
                    String label = labels.get(i);
                    double total = totals.get(i);
                    int rank = ids.get(i);

                    // An input of 7 volume over 0.07 gives 100 distance.
                    scaledEntries.add(new CostEntry(label, input / total, rank));
                }
            }
        }

        return scaledEntries.toArray(new CostEntry[scaledEntries.size()]);
    }
    @Override
    public void loadEntries(ContentObserver observer)
    {
        // The previous load's cursors are closed, so their observer no longer reloads.
        if (cursors != null)
        {
            for (Cursor previous : cursors) previous.close();
        }
        cursors = new ArrayList<>();
        labels = new ArrayList<>();
        totals = new ArrayList<>();
        ids = new ArrayList<>();

        AppPreferences appPreferences = new AppPreferences(context, 6);
        MainHelper helper = MainHelper.ofContext(context);

        // Query all cars, sorted by name
        ArrayList<String> selectionArgs = new ArrayList<>(5);
        ContentResolver contentResolver = context.getContentResolver();
        Uri carsUri = CarContract.contentUri;
        // selectionArgs stays empty, so null is passed as the selection arguments.
        int argCount = selectionArgs.size();
        CarCursor carCursor = null;
        Cursor cursor = contentResolver.query(carsUri, null, "",
                argCount == 0 ? null : selectionArgs.toArray(new String[argCount]), "car__name COLLATE UNICODE");
        if (cursor != null)
        {
            carCursor = new CarCursor(cursor);
        }
        carCursor.registerContentObserver(observer);
        cursors.add(carCursor);

        while (carCursor.moveToNext())
        {
            // The categories are cast to a set of names. Each name gets its own detail cursor and,
            // if it qualifies, its own entry.
            for (String name : (HashSet<String>) helper.getFuelCategories(carCursor.getCarId()))
            {
                DetailCursor detailCursor = appPreferences.getLabelDetails(name, carCursor.getCarId());
                detailCursor.registerContentObserver(observer);
                cursors.add(detailCursor);

                // The totals start again at zero for each category.
                int totalDistance = 0;
                float totalFuel = 0.0f;

                int tripDistance = 0;
                float tripFuel = 0.0f;

                int prevDistance = 0;

                // State 0 means no full tank has been seen yet, and state 1 means counting has
                // started.
                int state = 0;

                // Entries before the first full tank are skipped; after it, distance and volume
                // are collected and committed at each full tank
                while (detailCursor.moveToNext())
                {
                    switch (state)
                    {
                        case 0:
                        {
                            if (detailCursor.isFullTank()) state = 1;

                            break;
                        }
                        case 1:
                        {
                            // For example, after a full tank at 1000, a full tank at 1300 with 25
                            // volume makes a 300-distance trip using 25.
                            tripDistance += detailCursor.getOdometer() - prevDistance;
                            tripFuel += detailCursor.getVolume();

                            // A trip is committed only at a full tank, so partial refuels count
                            // with the next full one; those after the last full tank never do.
                            if (detailCursor.isFullTank())
                            {
                                totalDistance += tripDistance;
                                totalFuel += tripFuel;

                                tripDistance = 0;
                                tripFuel = 0.0f;
                            }

                            break;
                        }
                    }

                    // This is updated on every row, including in state 0, so the first counted
                    // distance starts at the first full tank's odometer.
                    prevDistance = detailCursor.getOdometer();
                }

                if (totalDistance > 0 && totalFuel > 0.0f)
                {
                    labels.add(carCursor.getName() + " (" + name + ')');
                    // A float division, for example 25 / 300 ≈ 0.0833, widened to double.
                    totals.add((double) (totalFuel / totalDistance));
                    ids.add(carCursor.getRowId());
                }
            }
        }
    }
}
