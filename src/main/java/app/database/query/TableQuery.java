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
 * list. Kind 10 always ends in a throw. Kind 11 reads from a cursor it is given. Any other kind,
 * including negative values, collects column 0 of every row as ints.
 */
public final class TableQuery implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    // Rows come back sorted by car__name, so the list follows that order.
                    SQLiteStatement sqlCursor = ((SQLiteConnection) obj).prepare("SELECT * FROM car ORDER BY car__name");
                    ArrayList arrayList;
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor, "_id");
                        int colorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor, "color");
                        int initialMileageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor, "initial_mileage");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor, "car__name");
                        int suspendedSinceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor, "suspended_since");
                        int buyingPriceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor, "buying_price");
                        int numTiresColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor, "num_tires");
                        // The list is created only after every column lookup above has succeeded.
                        arrayList = new ArrayList();
                        // One element per row. An empty table gives an empty list, never null.
                        while (sqlCursor.step()) {
                            entity.Car car = new entity.Car();
                            if (!sqlCursor.isNull(idColumn)) {
                                sqlCursor.getLong(idColumn);
                            }
                            sqlCursor.getLong(colorColumn);
                            // The long is narrowed with an int cast, so a stored value outside the
                            // int range wraps instead of failing.
                            car.initialMileage = (int) sqlCursor.getLong(initialMileageColumn);
                            if (!sqlCursor.isNull(nameColumn)) {
                                sqlCursor.getText(nameColumn);
                            }
                            DateConverter.toDate(sqlCursor.isNull(suspendedSinceColumn) ? null : Long.valueOf(sqlCursor.getLong(suspendedSinceColumn)));
                            sqlCursor.getDouble(buyingPriceColumn);
                            sqlCursor.getLong(numTiresColumn);
                            arrayList.add(car);
                        }
                    } finally {
                        // Closing in finally releases the cursor even when a lookup or read
                        // throws. The same pattern closes the cursor in kinds 1 to 9.
                        sqlCursor.close();
                    }
                    return arrayList;
                }
                case 1: {
                    SQLiteStatement sqlCursor2 = ((SQLiteConnection) obj).prepare("SELECT * FROM fuel_type ORDER BY fuel_type__name");
                    ArrayList arrayList2;
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor2, "_id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor2, "fuel_type__name");
                        int categoryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor2, "category");
                        arrayList2 = new ArrayList();
                        while (sqlCursor2.step()) {
                            entity.FuelType fuelType = new entity.FuelType();
                            boolean idIsNull = sqlCursor2.isNull(idColumn);
                            String category = null;
                            // A NULL _id leaves id null instead of turning it into 0.
                            fuelType.id = idIsNull ? null : Long.valueOf(sqlCursor2.getLong(idColumn));
                            if (!sqlCursor2.isNull(nameColumn)) {
                                sqlCursor2.getText(nameColumn);
                            }
                            if (!sqlCursor2.isNull(categoryColumn)) {
                                category = sqlCursor2.getText(categoryColumn);
                            }
                            // category stays null when the column is NULL.
                            fuelType.category = category;
                            arrayList2.add(fuelType);
                        }
                    } finally {
                        sqlCursor2.close();
                    }
                    return arrayList2;
                }
                case 2: {
                    // Ordered by date, oldest first.
                    SQLiteStatement sqlCursor3 = ((SQLiteConnection) obj).prepare("SELECT * FROM other_cost ORDER BY date");
                    ArrayList arrayList3;
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor3, "_id");
                        int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor3, "title");
                        int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor3, "date");
                        int mileageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor3, "mileage");
                        int priceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor3, "price");
                        int recurrenceIntervalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor3, "recurrence_interval");
                        int recurrenceMultiplierColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor3, "recurrence_multiplier");
                        int endDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor3, "end_date");
                        int noteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor3, "note");
                        int carIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor3, "car_id");
                        arrayList3 = new ArrayList();
                        while (sqlCursor3.step()) {
                            entity.OtherCost otherCost = new entity.OtherCost();
                            if (!sqlCursor3.isNull(idColumn)) {
                                sqlCursor3.getLong(idColumn);
                            }
                            if (!sqlCursor3.isNull(titleColumn)) {
                                sqlCursor3.getText(titleColumn);
                            }
                            DateConverter.toDate(sqlCursor3.isNull(dateColumn) ? null : Long.valueOf(sqlCursor3.getLong(dateColumn)));
                            // mileage is nullable here, unlike in refueling. NULL gives null, and
                            // any other value is narrowed to int.
                            otherCost.mileage = sqlCursor3.isNull(mileageColumn) ? null : Integer.valueOf((int) sqlCursor3.getLong(mileageColumn));
                            sqlCursor3.getDouble(priceColumn);
                            Integer recurrenceInterval = sqlCursor3.isNull(recurrenceIntervalColumn) ? null : Integer.valueOf((int) sqlCursor3.getLong(recurrenceIntervalColumn));
                            if (recurrenceInterval != null) {
                                // The stored interval is used as an array index. A negative or
                                // too-large value throws ArrayIndexOutOfBoundsException, which the
                                // outer catch passes on unchanged.
                                int ordinal = TimeUnitType.values(5)[recurrenceInterval.intValue()];
                            }
                            sqlCursor3.getLong(recurrenceMultiplierColumn);
                            DateConverter.toDate(sqlCursor3.isNull(endDateColumn) ? null : Long.valueOf(sqlCursor3.getLong(endDateColumn)));
                            if (!sqlCursor3.isNull(noteColumn)) {
                                sqlCursor3.getText(noteColumn);
                            }
                            sqlCursor3.getLong(carIdColumn);
                            arrayList3.add(otherCost);
                        }
                    } finally {
                        sqlCursor3.close();
                    }
                    return arrayList3;
                }
                case 3: {
                    // Only titles of rows with price >= 0 are returned, and kind 4 takes price <
                    // 0. A NULL price matches neither query. A title used with both signs appears
                    // in both lists, but only once in each because of DISTINCT.
                    SQLiteStatement sqlCursor4 = ((SQLiteConnection) obj).prepare("SELECT DISTINCT title FROM other_cost WHERE price >= 0 ORDER BY title");
                    ArrayList arrayList4;
                    try {
                        arrayList4 = new ArrayList();
                        while (sqlCursor4.step()) {
                            // Column 0 is the only selected column. A NULL title is kept as one
                            // null element.
                            arrayList4.add(sqlCursor4.isNull(0) ? null : sqlCursor4.getText(0));
                        }
                    } finally {
                        sqlCursor4.close();
                    }
                    return arrayList4;
                }
                case 4: {
                    SQLiteStatement sqlCursor5 = ((SQLiteConnection) obj).prepare("SELECT DISTINCT title FROM other_cost WHERE price < 0 ORDER BY title");
                    ArrayList arrayList5;
                    try {
                        arrayList5 = new ArrayList();
                        while (sqlCursor5.step()) {
                            arrayList5.add(sqlCursor5.isNull(0) ? null : sqlCursor5.getText(0));
                        }
                    } finally {
                        sqlCursor5.close();
                    }
                    return arrayList5;
                }
                case 5: {
                    // Ordered by date, oldest first.
                    SQLiteStatement sqlCursor6 = ((SQLiteConnection) obj).prepare("SELECT * FROM refueling ORDER BY date");
                    ArrayList arrayList6;
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor6, "_id");
                        int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor6, "date");
                        int mileageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor6, "mileage");
                        int volumeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor6, "volume");
                        int priceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor6, "price");
                        int partialColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor6, "partial");
                        int noteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor6, "note");
                        int fuelTypeIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor6, "fuel_type_id");
                        int stationIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor6, "station_id");
                        int carIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor6, "car_id");
                        arrayList6 = new ArrayList();
                        while (sqlCursor6.step()) {
                            entity.Refueling refueling = new entity.Refueling();
                            if (!sqlCursor6.isNull(idColumn)) {
                                sqlCursor6.getLong(idColumn);
                            }
                            DateConverter.toDate(sqlCursor6.isNull(dateColumn) ? null : Long.valueOf(sqlCursor6.getLong(dateColumn)));
                            // mileage is read without a NULL check and narrowed to int, so large
                            // values wrap.
                            refueling.mileage = (int) sqlCursor6.getLong(mileageColumn);
                            sqlCursor6.getDouble(volumeColumn);
                            sqlCursor6.getDouble(priceColumn);
                            sqlCursor6.getLong(partialColumn);
                            if (!sqlCursor6.isNull(noteColumn)) {
                                sqlCursor6.getText(noteColumn);
                            }
                            sqlCursor6.getLong(fuelTypeIdColumn);
                            sqlCursor6.getLong(stationIdColumn);
                            sqlCursor6.getLong(carIdColumn);
                            arrayList6.add(refueling);
                        }
                    } finally {
                        sqlCursor6.close();
                    }
                    return arrayList6;
                }
                case 6: {
                    // Ordered by title.
                    SQLiteStatement sqlCursor7 = ((SQLiteConnection) obj).prepare("SELECT * FROM reminder ORDER BY title");
                    ArrayList arrayList7;
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor7, "_id");
                        int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor7, "title");
                        int timeSpanUnitColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor7, "after_time_span_unit");
                        int timeSpanCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor7, "after_time_span_count");
                        int distanceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor7, "after_distance");
                        int startDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor7, "start_date");
                        int startMileageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor7, "start_mileage");
                        int notificationDismissedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor7, "notification_dismissed");
                        int snoozedUntilColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor7, "snoozed_until");
                        int carIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor7, "car_id");
                        arrayList7 = new ArrayList();
                        while (sqlCursor7.step()) {
                            // Every row adds a new instance, so no two list elements are the same
                            // object.
                            ObjectPool objectPool = new ObjectPool(2);
                            new Date();
                            if (!sqlCursor7.isNull(idColumn)) {
                                sqlCursor7.getLong(idColumn);
                            }
                            if (!sqlCursor7.isNull(titleColumn)) {
                                sqlCursor7.getText(titleColumn);
                            }
                            boolean unitIsNull = sqlCursor7.isNull(timeSpanUnitColumn);
                            Long snoozedUntil = null;
                            Integer timeSpanUnit = unitIsNull ? null : Integer.valueOf((int) sqlCursor7.getLong(timeSpanUnitColumn));
                            if (timeSpanUnit != null) {
                                // Same index rule as recurrence_interval. A unit value outside the
                                // array's range throws ArrayIndexOutOfBoundsException.
                                int ordinal = TimeUnitType.values(3)[timeSpanUnit.intValue()];
                            }
                            if (!sqlCursor7.isNull(timeSpanCountColumn)) {
                                sqlCursor7.getLong(timeSpanCountColumn);
                            }
                            if (!sqlCursor7.isNull(distanceColumn)) {
                                sqlCursor7.getLong(distanceColumn);
                            }
                            DateConverter.toDate(sqlCursor7.isNull(startDateColumn) ? null : Long.valueOf(sqlCursor7.getLong(startDateColumn)));
                            sqlCursor7.getLong(startMileageColumn);
                            sqlCursor7.getLong(notificationDismissedColumn);
                            if (!sqlCursor7.isNull(snoozedUntilColumn)) {
                                snoozedUntil = sqlCursor7.getLong(snoozedUntilColumn);
                            }
                            // snoozedUntil is null whenever the column is NULL.
                            DateConverter.toDate(snoozedUntil);
                            sqlCursor7.getLong(carIdColumn);
                            arrayList7.add(objectPool);
                        }
                    } finally {
                        sqlCursor7.close();
                    }
                    return arrayList7;
                }
                case 7: {
                    SQLiteStatement sqlCursor8 = ((SQLiteConnection) obj).prepare("SELECT * FROM station ORDER BY station__name");
                    ArrayList arrayList8;
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor8, "_id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor8, "station__name");
                        arrayList8 = new ArrayList();
                        while (sqlCursor8.step()) {
                            entity.Station station = new entity.Station();
                            station.id = sqlCursor8.isNull(idColumn) ? null : Long.valueOf(sqlCursor8.getLong(idColumn));
                            if (!sqlCursor8.isNull(nameColumn)) {
                                sqlCursor8.getText(nameColumn);
                            }
                            arrayList8.add(station);
                        }
                    } finally {
                        sqlCursor8.close();
                    }
                    return arrayList8;
                }
                case 8: {
                    // Newest buy_date first.
                    SQLiteStatement sqlCursor9 = ((SQLiteConnection) obj).prepare("SELECT * FROM tire_list ORDER BY buy_date DESC");
                    ArrayList arrayList9;
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor9, "_id");
                        int buyDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor9, "buy_date");
                        int trashDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor9, "trash_date");
                        int priceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor9, "price");
                        int quantityColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor9, "quantity");
                        int manufacturerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor9, "manufacturer");
                        int modelColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor9, "model");
                        int noteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor9, "note");
                        int carIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor9, "car_id");
                        arrayList9 = new ArrayList();
                        while (sqlCursor9.step()) {
                            ObjectPool objectPool2 = new ObjectPool(3);
                            new Date();
                            if (!sqlCursor9.isNull(idColumn)) {
                                sqlCursor9.getLong(idColumn);
                            }
                            boolean buyDateIsNull = sqlCursor9.isNull(buyDateColumn);
                            Long trashDate = null;
                            DateConverter.toDate(buyDateIsNull ? null : Long.valueOf(sqlCursor9.getLong(buyDateColumn)));
                            if (!sqlCursor9.isNull(trashDateColumn)) {
                                trashDate = sqlCursor9.getLong(trashDateColumn);
                            }
                            // trashDate is null whenever the column is NULL.
                            DateConverter.toDate(trashDate);
                            sqlCursor9.getDouble(priceColumn);
                            sqlCursor9.getLong(quantityColumn);
                            if (!sqlCursor9.isNull(manufacturerColumn)) {
                                sqlCursor9.getText(manufacturerColumn);
                            }
                            if (!sqlCursor9.isNull(modelColumn)) {
                                sqlCursor9.getText(modelColumn);
                            }
                            if (!sqlCursor9.isNull(noteColumn)) {
                                sqlCursor9.getText(noteColumn);
                            }
                            sqlCursor9.getLong(carIdColumn);
                            arrayList9.add(objectPool2);
                        }
                    } finally {
                        sqlCursor9.close();
                    }
                    return arrayList9;
                }
                case 9: {
                    // Highest _id first.
                    SQLiteStatement sqlCursor10 = ((SQLiteConnection) obj).prepare("SELECT * FROM tire_usage ORDER BY _id DESC");
                    ArrayList arrayList10;
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor10, "_id");
                        int distanceMountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor10, "distance_mount");
                        int dateMountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor10, "date_mount");
                        int distanceUmountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor10, "distance_umount");
                        int dateUmountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor10, "date_umount");
                        int tireIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlCursor10, "tire_id");
                        arrayList10 = new ArrayList();
                        while (sqlCursor10.step()) {
                            ObjectPool objectPool3 = new ObjectPool(4);
                            new Date();
                            if (!sqlCursor10.isNull(idColumn)) {
                                sqlCursor10.getLong(idColumn);
                            }
                            sqlCursor10.getLong(distanceMountColumn);
                            boolean dateMountIsNull = sqlCursor10.isNull(dateMountColumn);
                            Long dateUmount = null;
                            DateConverter.toDate(dateMountIsNull ? null : Long.valueOf(sqlCursor10.getLong(dateMountColumn)));
                            sqlCursor10.getLong(distanceUmountColumn);
                            if (!sqlCursor10.isNull(dateUmountColumn)) {
                                dateUmount = sqlCursor10.getLong(dateUmountColumn);
                            }
                            // dateUmount is null whenever the column is NULL.
                            DateConverter.toDate(dateUmount);
                            sqlCursor10.getLong(tireIdColumn);
                            arrayList10.add(objectPool3);
                        }
                    } finally {
                        sqlCursor10.close();
                    }
                    return arrayList10;
                }
                case 10:
                    Intrinsics.checkNotNullParameter("config", (DatabaseConfiguration) obj);
                    throw new NotImplementedError();
                // Unlike kinds 0 to 9, the cursor here comes from the caller and is not closed, so
                // the caller keeps owning it.
                case 11: {
                    SQLiteStatement sqlCursor11 = (SQLiteStatement) obj;
                    Intrinsics.checkNotNullParameter("it", sqlCursor11);
                    return Boolean.valueOf(sqlCursor11.step());
                }
                // The cursor is left open for the caller. Each value is cast from long to int, so
                // values outside the int range wrap.
                default: {
                    SQLiteStatement sqlCursor12 = (SQLiteStatement) obj;
                    Intrinsics.checkNotNullParameter("statement", sqlCursor12);
                    SetBuilder intCollector = new SetBuilder();
                    while (sqlCursor12.step()) {
                        intCollector.add((int) sqlCursor12.getLong(0));
                    }
                    return SetsKt.build(intCollector);
                }
            }
        } catch (Throwable thrown) {
            // rethrow already throws. The leading throw only tells the compiler this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Fixed at construction, and the only input to the branch taken in invoke.
     */
    public final int kind;

    public TableQuery(int i) {
        this.kind = i;
    }

    /**
     * database is not kept. Kind 10 works only on the argument passed to invoke.
     */
    public TableQuery(RoomDatabase database) {
        this.kind = 10;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
