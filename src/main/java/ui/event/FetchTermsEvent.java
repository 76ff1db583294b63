/*
 * Field-free TermsEvent used through INSTANCE; equality is by type alone, with a matching constant
 * hash code and the class name as its text.
 */
package ui.event;

public final class FetchTermsEvent extends TermsEvent {
    public static final FetchTermsEvent INSTANCE = new FetchTermsEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchTermsEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1423508791;
    }

    @Override
    public final String toString() {
        return "FetchTermsEvent";
    }
}
