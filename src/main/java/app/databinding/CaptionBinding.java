package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.caption.CaptionModel;
import b4.q_2;

/**
 * Holds one caption TextView. captionModel stays null until it is assigned.
 */
public abstract class CaptionBinding extends q_2
{
    public CaptionModel captionModel;

    public final TextView captionView;

    public CaptionBinding(final Object bindingComponent, final View root, final TextView captionView)
    {
        super(0, root, bindingComponent);
        this.captionView = captionView;
    }
}
