/*
 * Message state that can only be built from a ResourceText, exposed through getText as the broader
 * UiText type.
 */
package app.ui.decoration;

import uitext.ResourceText;
import uitext.UiText;

public final class ResourceMessage extends MessageState {
    public final UiText text;

    public ResourceMessage(ResourceText text) {
        this.text = text;
    }

    @Override
    public final UiText getText() {
        return text;
    }
}
