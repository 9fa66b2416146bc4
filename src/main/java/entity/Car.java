package entity;

/** A row of car, with the fields the app reads. */
public class Car {
    public int initialMileage;
}
