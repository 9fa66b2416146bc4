package entity;

/** A row of fuel_type, with the fields the app reads. */
public class FuelType {
    public Long id;
    public String category;
}
