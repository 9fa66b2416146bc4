/*
 * Prepares the SQL for the kind on the given connection, binds the car id as its only parameter
 * and turns the rows into entity objects. The statement is closed on every path.
 */
package app.database.query;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Reads for one car, picked by kind: 0 the car, 2 the fuel types its refuelings use, 5 its other
 * cost and 6 its refueling with the highest mileage (other costs without a mileage are left out).
 * Kinds 0, 5 and 6 give null when there is no such row.
 */
public final class DatabaseQuery implements Function1 {
    public final int kind;
    public final long id;

    public DatabaseQuery(int kind, long id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object invoke(Object connection) {
        String sql;
        switch (this.kind) {
            case 0:
                sql = "SELECT * FROM car WHERE _id = ?";
                break;
            case 2:
                sql = "SELECT * FROM fuel_type WHERE _id IN (SELECT fuel_type_id FROM refueling WHERE car_id = ?)";
                break;
            case 5:
                sql = "SELECT * FROM other_cost WHERE car_id = ? AND mileage IS NOT NULL ORDER BY mileage DESC LIMIT 1";
                break;
            // Any kind other than 0, 2 or 5, such as 6, runs this refueling query.
            default:
                sql = "SELECT * FROM refueling WHERE car_id = ? ORDER BY mileage DESC LIMIT 1";
        }
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
        try {
            statement.bindLong(1, this.id);
            // The one column read is chosen by kind: initial_mileage for 0, category for 2,
            // mileage for any other kind. A result without that column throws here, before any row
            // is stepped.
            int column = SQLiteStatementUtil.getColumnIndexOrThrow(statement, this.kind == 0 ? "initial_mileage" : this.kind == 2 ? "category" : "mileage");
            // Only kind 2 adds to this list; the other kinds return from inside the loop on the
            // first row.
            ArrayList fuelTypes = new ArrayList();
            while (statement.step()) {
                switch (this.kind) {
                    case 0: {
                        entity.Car car = new entity.Car();
                        // The long is narrowed to int, so a value outside the int range wraps.
                        car.initialMileage = (int) statement.getLong(column);
                        return car;
                    }
                    case 2: {
                        entity.FuelType fuelType = new entity.FuelType();
                        // A NULL category is kept as null instead of being read as text.
                        fuelType.category = statement.isNull(column) ? null : statement.getText(column);
                        fuelTypes.add(fuelType);
                        break;
                    }
                    case 5: {
                        entity.OtherCost otherCost = new entity.OtherCost();
                        // The query already leaves out NULL mileages, so this null branch only
                        // guards the read.
                        otherCost.mileage = statement.isNull(column) ? null : Integer.valueOf((int) statement.getLong(column));
                        return otherCost;
                    }
                    default: {
                        entity.Refueling refueling = new entity.Refueling();
                        refueling.mileage = (int) statement.getLong(column);
                        return refueling;
                    }
                }
            }
            // This is reached once the rows run out. Kind 2 gets its list, which is empty when the
            // car has no refuelings, and the single-row kinds get null because no row matched.
            return this.kind == 2 ? fuelTypes : null;
        } finally {
            statement.close();
        }
    }
}
