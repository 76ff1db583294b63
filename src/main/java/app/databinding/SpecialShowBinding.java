package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dalnovex.majorcineplex.ui.common.SpecialShowMessageDialog;

/**
 * Base for the special show dialog content. showTime is the bound model, and the texts sit inside
 * scrollView.
 */
public abstract class SpecialShowBinding extends b4.q_2 {
    public final ImageView posterView;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView timeText;

    public SpecialShowMessageDialog.SpecialShowTimeModel showTime;
    public SpecialShowBinding(Object component,
                                 View root,
                                 ImageView posterImageView,
                                 NestedScrollView nestedScrollView,
                                 TextView title,
                                 TextView message,
                                 TextView time) {
        super(0, root, component);
        this.posterView = posterImageView;
        this.scrollView = nestedScrollView;
        this.titleText = title;
        this.messageText = message;
        this.timeText = time;
    }
}
