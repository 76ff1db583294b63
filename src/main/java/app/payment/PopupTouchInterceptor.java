package app.payment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Touch interceptor of a hint popup that is touchable outside: a touch outside it closes it;
 * touches inside go to the popup as usual.
 */
public final class PopupTouchInterceptor implements View.OnTouchListener {
    public final PopupWindow popupWindow;

    public PopupTouchInterceptor(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            this.popupWindow.dismiss();
            return true;
        }
        return false;
    }
}
