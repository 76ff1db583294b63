/*
 * Builds, once at class load, an int table sized to the TabStyle constants for switch lookups;
 * only slot 0 gets case 1, every other slot stays 0.
 */
package app.tabs;

// Switch lookup table for TabStyle constants.
public abstract class TabSwitchMap {
    public static final int[] $SwitchMap$app$tabs$TabStyle;

    static {
        int[] switchMap = new int[TabStyle.values().length];
        try {
            TabStyle tabStyle = TabStyle.TAB_NUMBERED;
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$tabs$TabStyle = switchMap;
    }
}
