package entity;

/** A row of station, with the fields the app reads. */
public class Station {
    public Long id;
}
