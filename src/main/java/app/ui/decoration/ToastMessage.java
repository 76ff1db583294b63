/*
 * Message state that holds toast text and returns it unchanged from getText.
 */
package app.ui.decoration;

import uitext.UiText;

public final class ToastMessage extends MessageState {
    public final UiText text;

    public ToastMessage(UiText text) {
        this.text = text;
    }

    @Override
    public final UiText getText() {
        return text;
    }
}
