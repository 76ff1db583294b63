package app.callback;

import android.view.View;

/**
 * Click listener a binding sets on one of its views: hands the view's callback id to the binding.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int callbackId;

    public ClickListener(ClickHandler handler, int callbackId) {
        this.handler = handler;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        handler.handleClick(callbackId);
    }
}
