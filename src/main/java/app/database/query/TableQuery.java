/*
 * Runs queries against an androidx.sqlite connection or statement and returns plain Java
 * collections or a Boolean, with the branch fixed by kind at construction. Table branches prepare
 * one fixed SELECT, resolve every column index by name before the first step, then walk rows one
 * at a time, reading nullable columns only after isNull and handing date columns to DateConverter
 * as nullable Longs. Statement branches step a statement the caller prepared. Every exception,
 * checked or not, leaves invoke through rethrow with its original type, so callers catch the same
 * exceptions the SQLite layer raised.
 */
package app.database.query;

import model.ObjectPool;
import lang.Intrinsics;
import types.TimeUnitType;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Date;

import kotlin.NotImplementedError;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.functions.Function1;

import org.juanro.autumandu.model.DateConverter;

/**
 * Each instance runs one query, picked by kind. Kinds 0 to 9 each read a whole table into a new
 * list. Kind 10 always ends in a throw. Kind 11 reads from a statement it is given. Any other kind,
 * including negative values, collects column 0 of every row as ints.
 */
public final class TableQuery implements Function1 {
    @Override
    public final Object invoke(Object argument) {
        // The catch covers every branch, so even a ClassCastException from a wrong argument type
        // passes through rethrow unchanged.
        try {
            switch (this.kind) {
                case 0: {
                    // prepare runs before the try, so if it throws there is no statement yet and
                    // the finally block is not reached.
                    SQLiteStatement statement = ((SQLiteConnection) argument).prepare("SELECT * FROM car ORDER BY car__name");
                    ArrayList cars;
                    try {
                        // All seven lookups run before the first step, so a table lacking one of
                        // these columns, such as num_tires, throws before any row is read and no
                        // partial list is returned.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                        int colorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "color");
                        int initialMileageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_mileage");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "car__name");
                        int suspendedSinceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "suspended_since");
                        int buyingPriceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "buying_price");
                        int numTiresColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "num_tires");
                        cars = new ArrayList();
                        // step returns false once the rows run out; an empty table gives an empty
                        // list, never null.
                        while (statement.step()) {
                            entity.Car car = new entity.Car();
                            if (!statement.isNull(idColumn)) {
                                statement.getLong(idColumn);
                            }
                            statement.getLong(colorColumn);
                            // The column's long is narrowed to int, which keeps only the low 32
                            // bits; for example 4294967297 becomes 1.
                            car.initialMileage = (int) statement.getLong(initialMileageColumn);
                            if (!statement.isNull(nameColumn)) {
                                statement.getText(nameColumn);
                            }
                            // A NULL column becomes a null Long without calling getLong, so
                            // DateConverter receives null rather than a number for a missing date.
                            DateConverter.toDate(statement.isNull(suspendedSinceColumn) ? null : Long.valueOf(statement.getLong(suspendedSinceColumn)));
                            statement.getDouble(buyingPriceColumn);
                            statement.getLong(numTiresColumn);
                            // Rows are appended in step order, so the list keeps the ORDER BY
                            // car__name order.
                            cars.add(car);
                        }
                    } finally {
                        // Closing in finally releases the statement even when a lookup or read
                        // throws. The same pattern closes the statement in kinds 1 to 9.
                        statement.close();
                    }
                    return cars;
                }
                case 1: {
                    SQLiteStatement statement = ((SQLiteConnection) argument).prepare("SELECT * FROM fuel_type ORDER BY fuel_type__name");
                    ArrayList fuelTypes;
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fuel_type__name");
                        int categoryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category");
                        fuelTypes = new ArrayList();
                        while (statement.step()) {
                            entity.FuelType fuelType = new entity.FuelType();
                            boolean idIsNull = statement.isNull(idColumn);
                            String category = null;
                            // id stays null for a NULL _id and otherwise holds the boxed long.
                            fuelType.id = idIsNull ? null : Long.valueOf(statement.getLong(idColumn));
                            if (!statement.isNull(nameColumn)) {
                                statement.getText(nameColumn);
                            }
                            if (!statement.isNull(categoryColumn)) {
                                category = statement.getText(categoryColumn);
                            }
                            // category is assigned even when the column was NULL, which leaves the
                            // field null.
                            fuelType.category = category;
                            fuelTypes.add(fuelType);
                        }
                    } finally {
                        statement.close();
                    }
                    return fuelTypes;
                }
                case 2: {
                    // In SQLite's ascending order, rows with a NULL date come first.
                    SQLiteStatement statement = ((SQLiteConnection) argument).prepare("SELECT * FROM other_cost ORDER BY date");
                    ArrayList otherCosts;
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                        int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                        int mileageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mileage");
                        int priceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "price");
                        int recurrenceIntervalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurrence_interval");
                        int recurrenceMultiplierColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurrence_multiplier");
                        int endDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_date");
                        int noteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int carIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "car_id");
                        otherCosts = new ArrayList();
                        while (statement.step()) {
                            entity.OtherCost otherCost = new entity.OtherCost();
                            if (!statement.isNull(idColumn)) {
                                statement.getLong(idColumn);
                            }
                            if (!statement.isNull(titleColumn)) {
                                statement.getText(titleColumn);
                            }
                            DateConverter.toDate(statement.isNull(dateColumn) ? null : Long.valueOf(statement.getLong(dateColumn)));
                            // Unlike the car and refueling mileages, this one is nullable, so a
                            // NULL column leaves the field null.
                            otherCost.mileage = statement.isNull(mileageColumn) ? null : Integer.valueOf((int) statement.getLong(mileageColumn));
                            statement.getDouble(priceColumn);
                            Integer recurrenceInterval = statement.isNull(recurrenceIntervalColumn) ? null : Integer.valueOf((int) statement.getLong(recurrenceIntervalColumn));
                            if (recurrenceInterval != null) {
                                // The stored interval indexes the array from
                                // TimeUnitType.values(5); a value below 0 or past its end throws
                                // ArrayIndexOutOfBoundsException, which leaves invoke through
                                // rethrow with no list returned, while finally still closes the
                                // statement.
                                int ordinal = TimeUnitType.values(5)[recurrenceInterval.intValue()];
                            }
                            statement.getLong(recurrenceMultiplierColumn);
                            DateConverter.toDate(statement.isNull(endDateColumn) ? null : Long.valueOf(statement.getLong(endDateColumn)));
                            if (!statement.isNull(noteColumn)) {
                                statement.getText(noteColumn);
                            }
                            statement.getLong(carIdColumn);
                            otherCosts.add(otherCost);
                        }
                    } finally {
                        statement.close();
                    }
                    return otherCosts;
                }
                case 3: {
                    // DISTINCT keeps each title once and treats all NULL titles as one, so the
                    // list holds at most one null. A row with a NULL price matches neither this
                    // query nor the price < 0 one, because a comparison with NULL is never true.
                    SQLiteStatement statement = ((SQLiteConnection) argument).prepare("SELECT DISTINCT title FROM other_cost WHERE price >= 0 ORDER BY title");
                    ArrayList titles;
                    try {
                        titles = new ArrayList();
                        while (statement.step()) {
                            // Column 0 is the only selected column, so no lookup by name is
                            // needed.
                            titles.add(statement.isNull(0) ? null : statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return titles;
                }
                case 4: {
                    // Together with the kind 3 query this splits the non-null prices at zero; a
                    // title used with a price of 5 and again with -5 appears in both lists.
                    SQLiteStatement statement = ((SQLiteConnection) argument).prepare("SELECT DISTINCT title FROM other_cost WHERE price < 0 ORDER BY title");
                    ArrayList titles;
                    try {
                        titles = new ArrayList();
                        while (statement.step()) {
                            titles.add(statement.isNull(0) ? null : statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return titles;
                }
                case 5: {
                    SQLiteStatement statement = ((SQLiteConnection) argument).prepare("SELECT * FROM refueling ORDER BY date");
                    ArrayList refuelings;
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                        int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                        int mileageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mileage");
                        int volumeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "volume");
                        int priceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "price");
                        int partialColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "partial");
                        int noteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int fuelTypeIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fuel_type_id");
                        int stationIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "station_id");
                        int carIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "car_id");
                        refuelings = new ArrayList();
                        while (statement.step()) {
                            entity.Refueling refueling = new entity.Refueling();
                            if (!statement.isNull(idColumn)) {
                                statement.getLong(idColumn);
                            }
                            DateConverter.toDate(statement.isNull(dateColumn) ? null : Long.valueOf(statement.getLong(dateColumn)));
                            // mileage is read without an isNull check and narrowed to int, with
                            // the same low-32-bit rule as kind 0.
                            refueling.mileage = (int) statement.getLong(mileageColumn);
                            statement.getDouble(volumeColumn);
                            statement.getDouble(priceColumn);
                            statement.getLong(partialColumn);
                            if (!statement.isNull(noteColumn)) {
                                statement.getText(noteColumn);
                            }
                            statement.getLong(fuelTypeIdColumn);
                            statement.getLong(stationIdColumn);
                            statement.getLong(carIdColumn);
                            refuelings.add(refueling);
                        }
                    } finally {
                        statement.close();
                    }
                    return refuelings;
                }
                case 6: {
                    SQLiteStatement statement = ((SQLiteConnection) argument).prepare("SELECT * FROM reminder ORDER BY title");
                    ArrayList reminders;
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                        int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int timeSpanUnitColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "after_time_span_unit");
                        int timeSpanCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "after_time_span_count");
                        int distanceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "after_distance");
                        int startDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_date");
                        int startMileageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_mileage");
                        int notificationDismissedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notification_dismissed");
                        int snoozedUntilColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snoozed_until");
                        int carIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "car_id");
                        reminders = new ArrayList();
                        while (statement.step()) {
                            ObjectPool reminder = new ObjectPool(2);
                            new Date();
                            if (!statement.isNull(idColumn)) {
                                statement.getLong(idColumn);
                            }
                            if (!statement.isNull(titleColumn)) {
                                statement.getText(titleColumn);
                            }
                            boolean unitIsNull = statement.isNull(timeSpanUnitColumn);
                            Long snoozedUntil = null;
                            // The unit column is read only when not NULL, then indexes
                            // TimeUnitType.values(3) under the same bounds rule as kind 2, where
                            // an out-of-range value ends the whole call.
                            Integer timeSpanUnit = unitIsNull ? null : Integer.valueOf((int) statement.getLong(timeSpanUnitColumn));
                            if (timeSpanUnit != null) {
                                int ordinal = TimeUnitType.values(3)[timeSpanUnit.intValue()];
                            }
                            if (!statement.isNull(timeSpanCountColumn)) {
                                statement.getLong(timeSpanCountColumn);
                            }
                            if (!statement.isNull(distanceColumn)) {
                                statement.getLong(distanceColumn);
                            }
                            DateConverter.toDate(statement.isNull(startDateColumn) ? null : Long.valueOf(statement.getLong(startDateColumn)));
                            statement.getLong(startMileageColumn);
                            statement.getLong(notificationDismissedColumn);
                            // snoozed_until stays a null Long for NULL, so DateConverter receives
                            // null rather than a number for an unset snooze.
                            if (!statement.isNull(snoozedUntilColumn)) {
                                snoozedUntil = statement.getLong(snoozedUntilColumn);
                            }
                            DateConverter.toDate(snoozedUntil);
                            statement.getLong(carIdColumn);
                            reminders.add(reminder);
                        }
                    } finally {
                        statement.close();
                    }
                    return reminders;
                }
                case 7: {
                    SQLiteStatement statement = ((SQLiteConnection) argument).prepare("SELECT * FROM station ORDER BY station__name");
                    ArrayList stations;
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "station__name");
                        stations = new ArrayList();
                        while (statement.step()) {
                            entity.Station station = new entity.Station();
                            station.id = statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn));
                            if (!statement.isNull(nameColumn)) {
                                statement.getText(nameColumn);
                            }
                            stations.add(station);
                        }
                    } finally {
                        statement.close();
                    }
                    return stations;
                }
                case 8: {
                    // DESC puts the largest buy_date value first, and in SQLite rows with a NULL
                    // buy_date come last.
                    SQLiteStatement statement = ((SQLiteConnection) argument).prepare("SELECT * FROM tire_list ORDER BY buy_date DESC");
                    ArrayList tireLists;
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                        int buyDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "buy_date");
                        int trashDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trash_date");
                        int priceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "price");
                        int quantityColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quantity");
                        int manufacturerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "manufacturer");
                        int modelColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "model");
                        int noteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int carIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "car_id");
                        tireLists = new ArrayList();
                        while (statement.step()) {
                            ObjectPool tireList = new ObjectPool(3);
                            new Date();
                            if (!statement.isNull(idColumn)) {
                                statement.getLong(idColumn);
                            }
                            boolean buyDateIsNull = statement.isNull(buyDateColumn);
                            Long trashDate = null;
                            DateConverter.toDate(buyDateIsNull ? null : Long.valueOf(statement.getLong(buyDateColumn)));
                            // trash_date is handled like snoozed_until in kind 6: a NULL stays a
                            // null Long before conversion.
                            if (!statement.isNull(trashDateColumn)) {
                                trashDate = statement.getLong(trashDateColumn);
                            }
                            DateConverter.toDate(trashDate);
                            statement.getDouble(priceColumn);
                            statement.getLong(quantityColumn);
                            if (!statement.isNull(manufacturerColumn)) {
                                statement.getText(manufacturerColumn);
                            }
                            if (!statement.isNull(modelColumn)) {
                                statement.getText(modelColumn);
                            }
                            if (!statement.isNull(noteColumn)) {
                                statement.getText(noteColumn);
                            }
                            statement.getLong(carIdColumn);
                            tireLists.add(tireList);
                        }
                    } finally {
                        statement.close();
                    }
                    return tireLists;
                }
                case 9: {
                    // Rows come out with the highest _id first.
                    SQLiteStatement statement = ((SQLiteConnection) argument).prepare("SELECT * FROM tire_usage ORDER BY _id DESC");
                    ArrayList tireUsages;
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                        int distanceMountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_mount");
                        int dateMountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_mount");
                        int distanceUmountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance_umount");
                        int dateUmountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_umount");
                        int tireIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tire_id");
                        tireUsages = new ArrayList();
                        while (statement.step()) {
                            ObjectPool tireUsage = new ObjectPool(4);
                            new Date();
                            if (!statement.isNull(idColumn)) {
                                statement.getLong(idColumn);
                            }
                            statement.getLong(distanceMountColumn);
                            boolean dateMountIsNull = statement.isNull(dateMountColumn);
                            Long dateUmount = null;
                            DateConverter.toDate(dateMountIsNull ? null : Long.valueOf(statement.getLong(dateMountColumn)));
                            statement.getLong(distanceUmountColumn);
                            // As with trash_date in kind 8, a NULL date_umount reaches
                            // DateConverter as null rather than as a number.
                            if (!statement.isNull(dateUmountColumn)) {
                                dateUmount = statement.getLong(dateUmountColumn);
                            }
                            DateConverter.toDate(dateUmount);
                            statement.getLong(tireIdColumn);
                            tireUsages.add(tireUsage);
                        }
                    } finally {
                        statement.close();
                    }
                    return tireUsages;
                }
                case 10:
                    Intrinsics.checkNotNullParameter("config", (DatabaseConfiguration) argument);
                    throw new NotImplementedError();
                // Unlike kinds 0 to 9, the statement here comes from the caller and is not closed, so
                // the caller keeps owning it.
                case 11: {
                    SQLiteStatement statement = (SQLiteStatement) argument;
                    Intrinsics.checkNotNullParameter("it", statement);
                    // true means a row is now current and can be read through the same statement;
                    // false means the rows are used up. Each call advances the caller's statement
                    // by one row.
                    return Boolean.valueOf(statement.step());
                }
                // The statement is left open for the caller. Each value is cast from long to int, so
                // values outside the int range wrap.
                default: {
                    SQLiteStatement statement = (SQLiteStatement) argument;
                    Intrinsics.checkNotNullParameter("statement", statement);
                    // Values go into a set, so repeats collapse: rows holding 3, 3 and 7 give a
                    // set of two values, 3 and 7, and a statement with no rows gives an empty set.
                    SetBuilder intCollector = new SetBuilder();
                    while (statement.step()) {
                        intCollector.add((int) statement.getLong(0));
                    }
                    return SetsKt.build(intCollector);
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler, and the caught
            // throwable itself is what propagates.
            throw rethrow(thrown);
        }
    }

    /**
     * Fixed at construction, and the only input to the branch taken in invoke.
     */
    public final int kind;

    /**
     * Any int is accepted; 10 and 11 select their own branches, and values outside 0 to 11 fall
     * through to the set-collecting default.
     */
    public TableQuery(int kind) {
        this.kind = kind;
    }

    /**
     * database is not kept. Kind 10 works only on the argument passed to invoke.
     */
    public TableQuery(RoomDatabase database) {
        this.kind = 10;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast is unchecked and the original throwable is thrown as
        // is; the RuntimeException return type exists only so callers can write throw in front of
        // the call.
        throw (T) thrown;
    }

}
