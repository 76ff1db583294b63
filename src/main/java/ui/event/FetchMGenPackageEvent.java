/*
 * Dataless FetchEvent singleton: equals holds for any instance of this class, hashCode is constant
 * and toString gives the class name, so INSTANCE can be compared by value.
 */
package ui.event;

public final class FetchMGenPackageEvent extends FetchEvent {
    public static final FetchMGenPackageEvent INSTANCE = new FetchMGenPackageEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchMGenPackageEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -667641378;
    }

    @Override
    public final String toString() {
        return "FetchMGenPackageEvent";
    }
}
