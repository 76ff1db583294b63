/*
 * Data-free view event, used as a shared instance, whose identity rests only on its type.
 */
package events;

public final class FetchConsentViewEvent extends ViewEvent {

    public static final FetchConsentViewEvent instance = new FetchConsentViewEvent();


    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof events.FetchConsentViewEvent;
    }

    /**
     * Every FetchConsentViewEvent is equal to every other, so one fixed hash keeps the
     * equals/hashCode contract.
     */
    @Override
    public final int hashCode() {
        return 2131997238;
    }

    @Override
    public final String toString() {
        return "FetchConsentViewEvent";
    }
}
