package tracking;

import android.content.Context;

/**
 * Where a registration event is logged from: the Branch event is logged with this context.
 */
public final class RegistrationEventSource {
    public final Context eventContext;

    public RegistrationEventSource(Context eventContext) {
        this.eventContext = eventContext;
    }
}
