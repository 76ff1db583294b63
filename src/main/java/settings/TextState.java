/*
 * OtpState value carrying one text string, fixed once at construction.
 */
package settings;

public final class TextState extends OtpState {

    public final String text;

    public TextState(String text) {
        this.text = text;
    }
}
