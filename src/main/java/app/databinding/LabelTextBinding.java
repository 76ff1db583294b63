package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;
import app.listing.MovieModel;

/**
 * Base for a text block with a Material headline and four labels, bound to labelModel.
 */
public abstract class LabelTextBinding extends b4.q_2 {
    public final MaterialTextView headlineView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView badgeText;

    public MovieModel labelModel;
    public LabelTextBinding(Object component,
                               View root,
                               MaterialTextView headlineText,
                               TextView primaryLabel,
                               TextView secondaryLabel,
                               TextView tertiaryLabel,
                               TextView badgeLabel) {
        super(0, root, component);
        this.headlineView = headlineText;
        this.primaryText = primaryLabel;
        this.secondaryText = secondaryLabel;
        this.tertiaryText = tertiaryLabel;
        this.badgeText = badgeLabel;
    }
}
