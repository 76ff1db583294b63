/*
 * Message state that holds error text and returns it unchanged from getText.
 */
package app.ui.decoration;

import uitext.UiText;

public final class ErrorMessage extends MessageState {
    public final UiText text;

    public ErrorMessage(UiText text) {
        this.text = text;
    }

    @Override
    public final UiText getText() {
        return text;
    }
}
