package datasource;

import android.content.Context;

import refuel.DetailCursor;
import thirdtable.ThirdTableContract;

/** Refuelings of a car through the provider, oldest first. */
public final class AppPreferences {
    public final Context context;
    public final int kind;

    public AppPreferences(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** All refuelings of the car. */
    public DetailCursor getCarDetails(long carId, boolean flag) {
        return new DetailCursor(context.getContentResolver().query(ThirdTableContract.contentUri, null,
                "car_id=?", new String[]{String.valueOf(carId)}, "date"));
    }

    /** The car's refuelings of fuel types in the category; a null category matches NULL. */
    public DetailCursor getLabelDetails(String category, long carId) {
        String carArg = String.valueOf(carId);
        return new DetailCursor(context.getContentResolver().query(ThirdTableContract.contentUri, null,
                "car_id=? AND fuel_type_id IN (SELECT _id FROM fuel_type WHERE category"
                        + (category == null ? " IS NULL)" : "=?)"),
                category == null ? new String[]{carArg} : new String[]{carArg, category}, "date"));
    }
}
