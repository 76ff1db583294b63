package app.callback;

/**
 * A binding that handles its views' clicks by callback id (see ClickListener).
 */
public interface ClickHandler {
    void handleClick(int callbackId);
}
