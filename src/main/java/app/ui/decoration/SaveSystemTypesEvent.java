/*
 * Cinema detail event that holds the system type set to save, kept by reference and not copied.
 */
package app.ui.decoration;

import java.util.EnumSet;

public final class SaveSystemTypesEvent extends CinemaDetailEvent {
    public final EnumSet systemTypes;

    public SaveSystemTypesEvent(EnumSet systemTypes) {
        super();
        this.systemTypes = systemTypes;
    }
}
