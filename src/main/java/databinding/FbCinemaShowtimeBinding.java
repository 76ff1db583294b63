package databinding;

import android.view.View;

/**
 * The binding of item_fb_cinema_showtime, the fast booking list's theatre row with its showtimes (BraviVelAdapter):
 * like item_fb_cinema, its LinearLayout root only, which the adapter fills.
 */
public final class FbCinemaShowtimeBinding extends FbCinemaBinding {
    public FbCinemaShowtimeBinding(View view) {
        super(view);
    }
}
