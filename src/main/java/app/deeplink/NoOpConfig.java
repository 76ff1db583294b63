package app.deeplink;

import result.AddressResult;
import result.AddressSuccessResult;

public final class NoOpConfig extends ConfigBase {
    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final NoOpConfig INSTANCE = new NoOpConfig();

    /** The request carries no data, so its result is always an empty success. */
    @Override
    public final AddressResult getContactScope() {
        return new AddressSuccessResult();
    }
}
