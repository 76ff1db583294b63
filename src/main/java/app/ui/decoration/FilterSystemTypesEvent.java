/*
 * Cinema detail event that holds the system type set to filter by, kept by reference.
 */
package app.ui.decoration;

import java.util.EnumSet;

public final class FilterSystemTypesEvent extends CinemaDetailEvent {
    public final EnumSet systemTypes;

    public FilterSystemTypesEvent(EnumSet systemTypes) {
        super();
        this.systemTypes = systemTypes;
    }
}
