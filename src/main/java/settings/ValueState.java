/*
 * NotificationSettingsState value carrying a text and a boolean flag, both fixed at construction.
 */
package settings;

public final class ValueState extends NotificationSettingsState {

    public final String text;
    public final boolean flag;

    public ValueState(String str, boolean z) {
        this.text = str;
        this.flag = z;
    }
}
