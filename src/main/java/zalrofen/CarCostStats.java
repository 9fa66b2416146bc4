/*
 * Computes the average cost per distance unit for each car and turns it into entries scaled by an
 * input. loadEntries must run before scaleEntries. It closes the previous cursors, lists cars by
 * name, sums each car's detail costs while tracking the highest odometer value and, with
 * includeMileage, adds log records multiplied by their occurrence count. A car is kept only with a
 * positive total and a known distance span, and names, amounts and ids are parallel lists that
 * share an index. mode selects the units, the summary text, and whether scaleEntries multiplies or
 * divides.
 */
package zalrofen;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Date;

import datasource.AppPreferences;
import app.common.AppSupport;
import app.provider.CarCursor;
import app.provider.CarContract;
import app.provider.CarQuery;
import refuel.DetailCursor;
import criteria.IdFormat;
import log.LogContract;
import log.LogCursor;
import records.ServiceType;
import org.juanro.autumandu.R;

public final class CarCostStats extends CostSource
{
    /**
     * When true, each car's log records add their cost times the occurrence count, and their
     * mileage can raise the highest distance.
     */
    public final boolean includeMileage;
    /**
     * Modes 0 and 1 behave alike, and so do 2 and 3; any other value is handled like 3.
     */
    public final int mode;
    /**
     * Cursors opened by the last load, kept so that the next load can close them.
     */
    public ArrayList<Cursor> cursors;
    public ArrayList<String> names;
    /**
     * Cost per distance unit for each kept car, at the same index as its name and id.
     */
    public ArrayList<Double> amounts;
    public ArrayList<Integer> ids;

    public CarCostStats(int mode, Context context, boolean includeMileage)
    {
        super(context);
        this.mode = mode;
        this.includeMileage = includeMileage;
    }

    @Override
    public String getPrimaryUnit()
    {
        // Modes 0 and 1 put the distance unit first and the other modes put the currency first,
        // and getSecondaryUnit returns the other unit. Both are read from preferences on every
        // call.
        switch (mode)
        {
            case 0:
                return PreferenceManager.getDefaultSharedPreferences(context).
                        getString("unit_distance", "km");
            case 1:
                return PreferenceManager.getDefaultSharedPreferences(context).
                        getString("unit_distance", "km");
            case 2:
                return PreferenceManager.getDefaultSharedPreferences(context).
                        getString("unit_currency", "EUR");
            case 3:
            default:
                return PreferenceManager.getDefaultSharedPreferences(context).
                        getString("unit_currency", "EUR");
        }
    }
    @Override
    public String getSecondaryUnit()
    {
        switch (mode)
        {
            case 0:
                return PreferenceManager.getDefaultSharedPreferences(context).
                        getString("unit_currency", "EUR");
            case 1:
                return PreferenceManager.getDefaultSharedPreferences(context).
                        getString("unit_currency", "EUR");
            case 2:
                return PreferenceManager.getDefaultSharedPreferences(context).
                        getString("unit_distance", "km");
            case 3:
            default:
                return PreferenceManager.getDefaultSharedPreferences(context).
                        getString("unit_distance", "km");
        }
    }
    @Override
    public String getSummary()
    {
        // Every summary string is formatted with the primary unit followed by the secondary unit.
        switch (mode)
        {
            case 0:
                return context.getString(R.string.summary_cost_of_distance,
                        getPrimaryUnit(), getSecondaryUnit()
                );
            case 1:
                return context.getString(R.string.summary_cost_per_distance, getPrimaryUnit(),
                        getSecondaryUnit()
                );
            case 2:
                return context.getString(R.string.summary_distance_of_cost,
                        getPrimaryUnit(), getSecondaryUnit()
                );
            case 3:
            default:
                return context.getString(R.string.summary_distance_per_cost,
                        getPrimaryUnit(), getSecondaryUnit()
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

        // Needs the lists filled by loadEntries. Modes 0 and 1 multiply: 0.25 per km with input
        // 100 gives 25. The other modes divide: input 100 over 0.25 gives 400.
        switch (mode)
        {
            case 0:
            {
                scaledEntries = new ArrayList<>();

                for (int i = 0; i < names.size(); i++)
                {
                    String name = names.get(i);
                    double amount = amounts.get(i);
                    int rank = ids.get(i);

                    scaledEntries.add(new CostEntry(name, amount * input, rank));
                }

                break;
            }
            case 1:
            {
                scaledEntries = new ArrayList<>();

                for (int i = 0; i < names.size(); i++)
                {
                    String name = names.get(i);
                    double amount = amounts.get(i);
                    int rank = ids.get(i);

                    scaledEntries.add(new CostEntry(name, amount * input, rank));
                }

                break;
        }
            case 2:
            {
                scaledEntries = new ArrayList<>();

                for (int i = 0; i < names.size(); i++)
                {
                    String name = names.get(i);
                    double amount = amounts.get(i);
                    int rank = ids.get(i);

                    scaledEntries.add(new CostEntry(name, input / amount, rank));
                }

                break;
            }
            case 3:
            default:
            {
                scaledEntries = new ArrayList<>();

                for (int i = 0; i < names.size(); i++)
                {
                    String name = names.get(i);
                    double amount = amounts.get(i);
                    int rank = ids.get(i);

                    scaledEntries.add(new CostEntry(name, input / amount, rank));
                }

                break;
            }
        }

        // Entries keep the list order, which is the car name order of the query.
        return scaledEntries.toArray(new CostEntry[scaledEntries.size()]);
    }
    @Override
    public void loadEntries(ContentObserver observer)
    {
        // The previous load's cursors are closed, so their observer no longer reloads. Every cursor
        // opened in this call is collected here, replacing the previous list, and each one carries
        // the observer.
        if (cursors != null)
        {
            for (Cursor previous : cursors) previous.close();
        }
        cursors = new ArrayList<>();

        AppPreferences appPreferences = new AppPreferences(context, 6);

        // Query all cars, sorted by name
        ArrayList<String> selectionArgs = new ArrayList<>(5);
        ContentResolver contentResolver = context.getContentResolver();
        Uri carsUri = CarContract.contentUri;
        // selectionArgs is never filled, so argCount is 0 and null is passed as the selection
        // arguments.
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

        // The capacity is the car count, because at most one entry is kept per car.
        names = new ArrayList<>(carCursor.getCount());
        amounts = new ArrayList<>(carCursor.getCount());
        ids = new ArrayList<>(carCursor.getCount());

        while (carCursor.moveToNext())
        {
            int startDistance = carCursor.getStartMileage();
            // Each car's detail cursor is registered and collected, so it is closed at the next
            // load.
            DetailCursor detailCursor = appPreferences.getCarDetails(carCursor.getCarId(), false);
            detailCursor.registerContentObserver(observer);
            cursors.add(detailCursor);

            // MIN_VALUE marks that no odometer value was seen. A car with no readings then fails
            // the maxDistance > startDistance check.
            int maxDistance = Integer.MIN_VALUE;
            double totalCost = 0.0d;

            while (detailCursor.moveToNext())
            {
                totalCost += detailCursor.getCost();

                // The highest odometer value is kept rather than the last one, so the row order
                // does not matter.
                maxDistance = Math.max(maxDistance, detailCursor.getOdometer());
            }

            if (includeMileage)
            {
                CarQuery relatedQuery = new CarQuery(2);
                // Log records are limited to the current car by its formatted id.
                relatedQuery.where("car_id", IdFormat.format(carCursor.getCarId()));

                LogCursor relatedCursor = relatedQuery.queryRecords(context.getContentResolver(),
                        LogContract.projection);
                relatedCursor.registerContentObserver(observer);
                cursors.add(relatedCursor);

                while (relatedCursor.moveToNext())
                {
                    // Number of occurrences up to the end date, or up to now if there is none
                    int freq;

                    if (relatedCursor.getDateColumn("end_date") == null)
                    {
                        ServiceType serviceType = relatedCursor.getServiceType();
                        int quantity = relatedCursor.getQuantity();
                        Date startDate = relatedCursor.getStartDate();
                        Date date = new Date();
                        freq = AppSupport.countOccurrences(serviceType,
                                quantity, startDate, date,
                                startDate, date
                        );
                    }
                    else
                    {
                        ServiceType serviceType = relatedCursor.getServiceType();
                        int quantity = relatedCursor.getQuantity();
                        Date startDate = relatedCursor.getStartDate();
                        Date endDate = relatedCursor.getDateColumn("end_date");
                        freq = AppSupport.countOccurrences(serviceType,
                                quantity, startDate,
                                endDate,
                                startDate,
                                endDate
                        );
                    }

                    // A recurring record adds its cost once per occurrence; for example, cost 30
                    // with freq 4 adds 120.
                    totalCost += relatedCursor.getCost() * freq;

                    // A null mileage or a negative one such as -1 is ignored and cannot move the
                    // highest distance.
                    if (relatedCursor.getIntColumn("mileage") != null && relatedCursor.getIntColumn("mileage") > -1)
                    {
                        maxDistance = Math.max(maxDistance, relatedCursor.
                                getIntColumn("mileage"));
                    }
                }
            }

            // For example, a total of 600, a start of 10000 and a highest reading of 12000 store
            // 600 / 2000 = 0.3. A start of -1 or no reading above the start drops the car.
            if (totalCost > 0.0d && startDistance > -1 && maxDistance > startDistance)
            {
                names.add(carCursor.getName());
                amounts.add(totalCost / (maxDistance - startDistance));
                // The car's row id is stored and later used as the entry rank.
                ids.add(carCursor.getRowId());
            }
        }
    }
}
