package zalrofen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;

import app.common.AppSupport;
import app.provider.CarContract;
import app.provider.CarQuery;

import fifthtable.FifthTableContract;
import fourthtable.FourthTableContract;
import fueltype.FuelTypeContract;
import log.LogContract;
import thirdtable.ThirdTableContract;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.juanro.autumandu.gui.CalculatorFragment;
import org.juanro.autumandu.gui.MainActivity;
import org.juanro.autumandu.model.AutuManduDatabase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import records.ServiceType;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private long station;

    private long add(Uri uri, Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], pairs[i + 1] == null ? null : String.valueOf(pairs[i + 1]));
        }
        return ContentUris.parseId(resolver.insert(uri, values));
    }

    private long car(String name, int start) {
        return add(CarContract.contentUri, "car__name", name, "color", 0, "initial_mileage", start, "buying_price", 0, "num_tires", 4);
    }

    private long fuel(String name, String category) {
        return add(FuelTypeContract.contentUri, "fuel_type__name", name, "category", category);
    }

    private void refuel(long car, long fuel, int mileage, double volume, double price, int partial) {
        add(ThirdTableContract.contentUri, "date", mileage, "mileage", mileage, "volume", volume, "price", price,
                "partial", partial, "note", "", "fuel_type_id", fuel, "station_id", station, "car_id", car);
    }

    private static Date day(int year, int month, int day) {
        return new GregorianCalendar(year, month - 1, day).getTime();
    }

    /** Loads the source as a report screen does and shows its entries for the input. */
    private static String show(CostSource source, double input) {
        source.loadEntries(source.changeObserver);
        return shown(source, input);
    }

    private static String shown(CostSource source, double input) {
        StringBuilder text = new StringBuilder();
        for (CostEntry entry : source.scaleEntries(input)) {
            text.append(String.format(Locale.ROOT, "%s=%.2f#%d ", entry.label, entry.amount, entry.rank));
        }
        return text.toString().trim();
    }

    @Before
    public void open() {
        AutuManduDatabase.instance = null;
        station = add(FifthTableContract.contentUri, "station__name", "Main");
    }

    @Test
    public void costPerDistance() {
        long a = car("A", 1000);
        long diesel = fuel("Diesel", "diesel");
        refuel(a, diesel, 2000, 40, 100, 0);
        refuel(a, diesel, 6000, 40, 200, 1);
        refuel(car("B", 500), diesel, 500, 40, 90, 0);
        car("C", 0);
        assertEquals("A=6.00#" + a, show(new CarCostStats(0, RuntimeEnvironment.getApplication(), false), 100));
        assertEquals("A=1666.67#" + a, show(new CarCostStats(2, RuntimeEnvironment.getApplication(), false), 100));
        assertEquals("Cost in EUR of the entered km", new CarCostStats(0, RuntimeEnvironment.getApplication(), false).getSummary());
        // A monthly cost over three months counts three times, and its mileage raises the distance.
        add(LogContract.contentUri, "title", "Insurance", "date", day(2020, 1, 31).getTime(), "mileage", 11000, "price", 50,
                "recurrence_interval", ServiceType.MONTH.ordinal(), "recurrence_multiplier", 1,
                "end_date", day(2020, 4, 29).getTime(), "note", "", "car_id", a);
        assertEquals("A=4.50#" + a, show(new CarCostStats(1, RuntimeEnvironment.getApplication(), true), 100));
    }

    @Test
    public void fuelConsumptionFromFullToFull() {
        long a = car("A", 0);
        long diesel = fuel("Diesel", "diesel");
        // Out of date order; the partial refuels before the first and after the last full one do not count.
        refuel(a, diesel, 1500, 25, 40, 0);
        refuel(a, diesel, 800, 10, 15, 1);
        refuel(a, diesel, 1200, 15, 20, 1);
        refuel(a, diesel, 1000, 30, 45, 0);
        refuel(a, diesel, 1700, 12, 18, 1);
        refuel(a, fuel("Gas", "gas"), 1600, 20, 18, 0);
        // A fuel type without a category still gives its trips.
        long b = car("B", 0);
        long plain = fuel("Plain", null);
        refuel(b, plain, 1000, 30, 45, 0);
        refuel(b, plain, 1400, 20, 30, 0);
        assertEquals("A (diesel)=8.00#" + a + " B (null)=5.00#" + b, show(new TripStats(RuntimeEnvironment.getApplication(), 0), 100));
        assertEquals("A (diesel)=1250.00#" + a + " B (null)=2000.00#" + b, show(new TripStats(RuntimeEnvironment.getApplication(), 1), 100));
    }

    @Test
    public void averageFuelPriceLeavesOutZeroCosts() {
        long a = car("A", 0);
        long petrol = fuel("Petrol", "petrol");
        fuel("LPG", "gas");
        refuel(a, petrol, 100, 20, 30, 0);
        refuel(a, petrol, 200, 10, 0, 0);
        refuel(a, petrol, 300, 20, 50, 0);
        assertEquals("Petrol=15.00#0", show(new FuelTypeStats(RuntimeEnvironment.getApplication(), 0), 30));
        assertEquals("Petrol=60.00#0", show(new FuelTypeStats(RuntimeEnvironment.getApplication(), 1), 30));
    }

    @Test
    public void providerQueries() {
        long a = car("A", 1000);
        car("B", 1000);
        CarQuery cars = new CarQuery(0);
        cars.where("initial_mileage", "1000");
        cars.where("car__name", "A");
        assertEquals(1, cars.queryCars(resolver, null, null).getCount());
        add(LogContract.contentUri, "title", "Tax", "date", 0, "price", 9, "recurrence_interval", 0, "recurrence_multiplier", 1, "note", "", "car_id", a);
        CarQuery records = new CarQuery(2);
        records.where("car_id", CarQuery.format(a));
        assertEquals(1, records.queryRecords(resolver, LogContract.projection).getCount());
        add(FourthTableContract.contentUri, "title", "Oil", "start_date", 0, "start_mileage", 0, "notification_dismissed", 0, "car_id", a);
        CarQuery reminders = new CarQuery(4);
        reminders.where("title", "Oil");
        assertEquals(1, reminders.queryDetails(resolver).getCount());
        fuel("Diesel", "diesel");
        fuel("Bio", "diesel");
        fuel("Gas", "gas");
        CarQuery fuels = new CarQuery(1);
        fuels.where("category", "diesel");
        assertEquals(2, fuels.queryKindSorted(resolver, null, "fuel_type__name").getCount());
        add(FifthTableContract.contentUri, "station__name", "East");
        CarQuery stations = new CarQuery(5);
        stations.where("station__name", "East");
        assertEquals(1, stations.queryKind(resolver).getCount());
        assertTrue(CarContract.matchesColumns(null));
        assertTrue(CarContract.matchesColumns(new String[]{"_id", "car.color"}));
        assertFalse(CarContract.matchesColumns(new String[]{"_id"}));
    }

    @Test
    public void changeReloadsReport() {
        long a = car("A", 1000);
        long diesel = fuel("Diesel", "diesel");
        refuel(a, diesel, 6000, 40, 300, 0);
        CarCostStats stats = new CarCostStats(0, RuntimeEnvironment.getApplication(), false);
        assertEquals("A=6.00#" + a, show(stats, 100));
        refuel(a, diesel, 11000, 40, 900, 0);
        shadowOf(getMainLooper()).idle();
        assertEquals("A=12.00#" + a, shown(stats, 100));
        // Each reload closes the previous cursors, so every change still reloads once.
        int observers = shadowOf(resolver).getContentObservers(ThirdTableContract.contentUri).size();
        refuel(a, diesel, 16000, 40, 300, 0);
        shadowOf(getMainLooper()).idle();
        refuel(a, diesel, 21000, 40, 500, 0);
        shadowOf(getMainLooper()).idle();
        assertEquals(observers, shadowOf(resolver).getContentObservers(ThirdTableContract.contentUri).size());
        assertEquals("A=10.00#" + a, shown(stats, 100));
    }

    @Test
    public void calculatorScreenShowsTheChosenReport() {
        long golf = car("Golf", 1000);
        long polo = car("Polo", 0);
        long diesel = fuel("Diesel", "diesel");
        refuel(golf, diesel, 2000, 40, 60, 0);
        refuel(polo, diesel, 500, 20, 40, 0);
        add(LogContract.contentUri, "title", "Tax", "date", 0, "price", 30, "recurrence_interval", 0, "recurrence_multiplier", 1, "note", "", "car_id", polo);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        activity.navigationView.getChildAt(2).performClick();
        shadowOf(getMainLooper()).idle();
        CalculatorFragment calculator = (CalculatorFragment) activity.currentFragment;
        assertEquals("Cost in EUR of the entered km", calculator.sourceField.getSelectedItem());
        calculator.amountField.setText("100");
        assertEquals("km", calculator.amountField.getHint().toString());
        assertEquals("Golf: 6.00 EUR\nPolo: 14.00 EUR", calculator.resultsView.getText().toString());
        calculator.sourceField.setSelection(6);
        shadowOf(getMainLooper()).idle();
        assertEquals("Diesel: 57.14 l", calculator.resultsView.getText().toString());
        calculator.amountField.setText("0");
        assertEquals("Enter a number greater than zero.", calculator.amountField.getError().toString());
        assertEquals("", calculator.resultsView.getText().toString());
    }

    @Test
    public void countsOccurrencesInsideWindow() {
        // Every two days from Jan 1: the window's first and last day count.
        assertEquals(3, AppSupport.countOccurrences(ServiceType.DAY, 2, day(2020, 1, 1), day(2020, 2, 1), day(2020, 1, 3), day(2020, 1, 7)));
        // The end date stops the recurrence inside the window.
        assertEquals(1, AppSupport.countOccurrences(ServiceType.DAY, 2, day(2020, 1, 1), day(2020, 1, 4), day(2020, 1, 3), day(2020, 1, 7)));
        assertEquals(3, AppSupport.countOccurrences(ServiceType.QUARTER, 2, day(2020, 1, 1), day(2021, 1, 1), day(2020, 1, 1), day(2021, 1, 1)));
        assertEquals(2, AppSupport.countOccurrences(ServiceType.YEAR, 1, day(2020, 2, 29), day(2021, 2, 28), day(2020, 1, 1), day(2022, 1, 1)));
        assertEquals(1, AppSupport.countOccurrences(ServiceType.ONCE, 1, day(2020, 1, 5), day(2020, 1, 5), day(2020, 1, 5), day(2020, 1, 5)));
        assertEquals(0, AppSupport.countOccurrences(ServiceType.ONCE, 1, day(2020, 1, 5), day(2020, 1, 5), day(2020, 1, 6), day(2020, 1, 9)));
    }
}
