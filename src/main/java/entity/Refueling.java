package entity;

/** A row of refueling, with the fields the app reads. */
public class Refueling {
    public int mileage;
}
