/*
 * Provides the concrete database. RoomSchemaDelegate is its open delegate, and one Dao bound to
 * this instance backs the car, refueling, other-cost and fuel-type accessors, so all four share
 * the same object.
 */
package org.juanro.autumandu.model;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import app.db.RoomSchemaDelegate;

/** The database with its schema delegate, invalidation tracker and table access. */
public final class AutuManduDatabase_Impl extends AutuManduDatabase {
    private final InvalidationTracker invalidationTracker = new InvalidationTracker();
    /**
     * Built along with the instance and tied to it, so reads made through any accessor run against
     * this database.
     */
    private final Dao dao = new Dao(this);

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // Each call creates a new delegate tied to this database.
        return new RoomSchemaDelegate(this);
    }

    /** The invalidation tracker. */
    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    @Override
    public Dao carDao() {
        return dao;
    }

    @Override
    public Dao refuelingDao() {
        return dao;
    }

    @Override
    public Dao otherCostDao() {
        return dao;
    }

    @Override
    public Dao fuelTypeDao() {
        return dao;
    }
}
