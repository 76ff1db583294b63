package databinding;

import android.view.View;

/**
 * The binding of item_fb_empty_showtime, the fast booking list's row shown when no favourite cinema is chosen
 * (BraviVelAdapter): like item_fb_cinema, its LinearLayout root only.
 */
public final class EmptyShowtimeBinding extends FbCinemaBinding {
    public EmptyShowtimeBinding(View view) {
        super(view);
    }
}
