/*
 * Builds a lookup table sized to PlatformType's constant count, setting slots 1, 2 and 3 to
 * themselves and leaving every other slot at 0.
 */
package app.api.models;

public abstract class PlatformTypeSwitchMap {
    public static final int[] $SwitchMap$app$api$models$PlatformType;

    static {
        int[] switchMap = new int[PlatformType.values().length];
        try {
            PlatformTypeCompanion companion = PlatformType.Companion;
            switchMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlatformTypeCompanion companion = PlatformType.Companion;
            switchMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PlatformTypeCompanion companion = PlatformType.Companion;
            switchMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$api$models$PlatformType = switchMap;
    }
}
