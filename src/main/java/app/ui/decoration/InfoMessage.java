/*
 * Message state that holds informational text and returns it unchanged from getText.
 */
package app.ui.decoration;

import uitext.UiText;

public final class InfoMessage extends MessageState {
    public final UiText text;

    public InfoMessage(UiText text) {
        this.text = text;
    }

    @Override
    public final UiText getText() {
        return text;
    }
}
