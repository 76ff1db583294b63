/*
 * Holds a poster image, a scroll view and three text views as public final fields, plus a
 * SpecialShowMessageDialog.SpecialShowTimeModel field. The class is abstract, so a subclass does
 * the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.ui.common.SpecialShowMessageDialog;

public abstract class SpecialShowBinding extends ViewDataBinding {
    public final ImageView posterView;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView timeText;

    /**
     * A plain field with no setter here, so assigning it marks nothing dirty and requests no
     * rebind.
     */
    public SpecialShowMessageDialog.SpecialShowTimeModel showTime;
    public SpecialShowBinding(Object component,
                                 View root,
                                 ImageView posterImageView,
                                 NestedScrollView nestedScrollView,
                                 TextView title,
                                 TextView message,
                                 TextView time) {
        // No observable local fields are reserved.
        super(component, root, 0);
        this.posterView = posterImageView;
        this.scrollView = nestedScrollView;
        this.titleText = title;
        this.messageText = message;
        this.timeText = time;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
