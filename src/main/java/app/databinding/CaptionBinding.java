/*
 * Abstract binding that holds one caption TextView and two CaptionModel slots; it observes no
 * fields and accepts no variable by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.caption.CaptionModel;

public abstract class CaptionBinding extends ViewDataBinding
{
    /**
     * Two public model slots exist, mCaptionModel and captionModel; both start null and nothing in
     * this class writes either.
     */
    public CaptionModel mCaptionModel;
    public CaptionModel captionModel;

    public final TextView captionView;

    public CaptionBinding(final Object bindingComponent, final View root, final TextView captionView)
    {
        super(bindingComponent, root, 0);
        this.captionView = captionView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
