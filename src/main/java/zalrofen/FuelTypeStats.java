/*
 * Computes an average price per volume unit for each fuel type and turns it into entries scaled by
 * an input. loadEntries closes the earlier cursors, lists fuel types by name, queries each type's
 * log records, averages cost divided by volume over records with a nonzero cost, and stores each
 * name and average in two parallel lists. Types with no records are left out. Mode 0 divides the
 * input by the price, and every other mode multiplies by it.
 */
package zalrofen;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import app.provider.CarQuery;
import fueltype.FuelTypeContract;
import fueltype.FuelTypeCursor;
import criteria.IdFormat;
import log.LogCursor;
import numeric.FloatStats;
import org.juanro.autumandu.R;

public final class FuelTypeStats extends CostSource
{
    /**
     * Mode 0 puts the currency first and the volume second; every other mode puts the volume
     * first.
     */
    public final int mode;
    public ArrayList<Cursor> cursors;
    public ArrayList<String> names;
    public ArrayList<Double> amounts;

    public FuelTypeStats(Context context, int mode)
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
                        getString("unit_currency", "EUR");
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
            default:
                return PreferenceManager.getDefaultSharedPreferences(context).
                        getString("unit_currency", "EUR");
        }
    }
    @Override
    public String getSummary()
    {
        switch (mode)
        {
            case 0:
                return context.getString(R.string.summary_fuel_of_cost,
                        getPrimaryUnit(),
                        getSecondaryUnit()
                );
            default:
                return context.getString(R.string.summary_cost_of_fuel,
                        getPrimaryUnit(), getSecondaryUnit());
        }
    }
    @Override
    public boolean isAccumulating()
    {
        // Unlike the car and trip sources, this one reports false.
        return false;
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

                for (int i = 0; i < names.size(); i++)
                {
                    String name = names.get(i);
                    double perUnit = amounts.get(i);

                    // An input of 50 at a price of 1.25 per unit gives 40 units. The rank is 0 for
                    // every entry.
                    scaledEntries.add(new CostEntry(name, input / perUnit, 0));
                }

                break;
            }
            default:
            {
                scaledEntries = new ArrayList<>();

                for (int i = 0; i < names.size(); i++)
                {
                    String name = names.get(i);
                    double unitsPer = amounts.get(i);

                    // 40 units at 1.25 per unit gives 50.
                    scaledEntries.add(new CostEntry(name, unitsPer * input, 0));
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
        // Both lists are recreated on each load, so entries from the previous load are dropped.
        names = new ArrayList<>();
        amounts = new ArrayList<>();

        // Query all fuel types, sorted by name
        ArrayList<String> selectionArgs = new ArrayList<>(5);
        ContentResolver contentResolver = context.getContentResolver();
        Uri fuelTypesUri = FuelTypeContract.contentUri;
        // selectionArgs stays empty, so null is passed as the selection arguments.
        int argCount = selectionArgs.size();
        Cursor cursor = contentResolver.query(fuelTypesUri, null, "",
                argCount == 0 ? null : selectionArgs.toArray(new String[argCount]), "fuel_type__name COLLATE UNICODE");
        FuelTypeCursor fuelTypeCursor;
        if (cursor == null)
        {
            fuelTypeCursor = null;
        }
        else
        {
            fuelTypeCursor = new FuelTypeCursor(cursor);
        }
        fuelTypeCursor.registerContentObserver(observer);
        cursors.add(fuelTypeCursor);

        while (fuelTypeCursor.moveToNext())
        {
            CarQuery logQuery = new CarQuery(3);
            // The log query is filtered by the current fuel type's formatted id.
            logQuery.where("fuel_type_id", IdFormat.format(fuelTypeCursor.getId()));
            LogCursor logCursor = logQuery.
                    queryKindSorted(context.getContentResolver(), null, null);
            logCursor.registerContentObserver(observer);
            cursors.add(logCursor);

            // A type with no log records adds nothing to either list, so the two lists stay
            // aligned.
            if (logCursor.getCount() > 0)
            {
                ArrayList<Float> fuelTypeCosts = new ArrayList<>(logCursor.getCount());

                while (logCursor.moveToNext())
                {
                    // Records with zero cost are left out of the average.
                    if (logCursor.getCost() != 0.0f)
                    {
                        fuelTypeCosts.add(logCursor.getCost() / logCursor.getVolume());
                    }

                }

                // This is a plain mean of the per-record prices, not weighted by volume: prices of
                // 1.0 and 2.0 average to 1.5 whatever the volumes.
                double perUnit = FloatStats.average(fuelTypeCosts.
                        toArray(new Float[fuelTypeCosts.size()]));
                names.add(fuelTypeCursor.getName());
                amounts.add(perUnit);
            }
        }
    }
}
