/*
 * FetchEvent with no fields, used through INSTANCE; any two instances are equal, share one fixed
 * hash code and print as the class name.
 */
package ui.event;

public final class FetchTermsConditionEvent extends FetchEvent {
    public static final FetchTermsConditionEvent INSTANCE = new FetchTermsConditionEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchTermsConditionEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1794711137;
    }

    @Override
    public final String toString() {
        return "FetchTermsConditionEvent";
    }
}
