package app.deeplink;

public final class NoOpConfig extends ConfigBase {
    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final NoOpConfig INSTANCE = new NoOpConfig();
}
