package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Base for a layout with two material buttons and a text view. pendingCount holds the bound Integer.
 */
public abstract class DualButtonBinding extends ViewDataBinding {
    public Integer pendingCount;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final TextView textView;
    // The two buttons under the names the kiosk QR dialog uses: the primary button is the first,
    // the secondary button the second.
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    public DualButtonBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, TextView textView) {
        // Passes 0 as the first base argument, like the other bindings here.
        super(obj, view, 0);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.textView = textView;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
