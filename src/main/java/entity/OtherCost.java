package entity;

/** A row of other_cost, with the fields the app reads; mileage is null when none was entered. */
public class OtherCost {
    public Integer mileage;
}
