package databinding;

import android.view.View;

/**
 * The binding of item_fb_no_show_time, the fast booking list's row shown when a cinema has no showtime
 * (BraviVelAdapter): like item_fb_cinema, its LinearLayout root only.
 */
public final class NoShowTimeBinding extends FbCinemaBinding {
    public NoShowTimeBinding(View view) {
        super(view);
    }
}
