package app.ui;

import N.F_2;

/**
 * Declares no members and differs from its superclass only by type.
 */
public final class ViewStateA extends F_2 {
}
