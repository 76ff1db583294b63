package app.databinding;

import android.view.View;
import android.widget.TextView;

import b4.q_2;

public abstract class TextPairBinding extends q_2 {

    public final TextView firstText;

    public final TextView secondText;

    /**
     * Both views are TextViews bound by position. Swapping the two arguments compiles but
     * exchanges firstText and secondText.
     */
    public TextPairBinding(
            Object _bindingComponent,
            View _root,
            TextView firstText,
            TextView secondText) {
        super(0, _root, _bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
