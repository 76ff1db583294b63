/*
 * UiEvent with no data, reached through INSTANCE; every instance equals every other, and hashCode
 * and toString return fixed values consistent with that.
 */
package ui.event;

public final class FetchUserAddressEvent extends UiEvent {
    public static final FetchUserAddressEvent INSTANCE = new FetchUserAddressEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchUserAddressEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1414024359;
    }

    @Override
    public final String toString() {
        return "FetchUserAddressEvent";
    }
}
