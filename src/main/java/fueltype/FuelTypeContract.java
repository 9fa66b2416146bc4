package fueltype;

import android.net.Uri;

/** Contract for the fuel_type table of the content provider. */
public abstract class FuelTypeContract {
    public static final Uri contentUri = Uri.parse("content://org.example.autumandu.provider/fuel_type");
}
