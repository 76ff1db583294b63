/*
 * Abstract binding for a chip filter panel with a chip group, an apply button, a title and an
 * included loading overlay. Subclasses implement setSelectedOption, and setIsLoading forwards to
 * it, so whatever that method binds also receives the screens' loading flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipFilterBinding extends ViewDataBinding
{
    public final MaterialButton applyButton;
    public final ChipGroup chipGroup;
    public final LoadingOverlayBinding loadingOverlay;
    public final TextView titleText;

    public Boolean dateSelected;

    public Boolean priceSelected;

    public abstract void setSelectedOption(Boolean bool);

    public ChipFilterBinding(
            Object obj, View view,
            MaterialButton materialButton, ChipGroup chipGroup,
            LoadingOverlayBinding loadingOverlayBinding, TextView textView
    ) {
        // The 1 is the count of local fields the runtime can observe for this layout; the item
        // bindings beside it pass zero.
        super(obj, view, 1);
        this.applyButton    = materialButton;
        this.chipGroup      = chipGroup;
        this.loadingOverlay = loadingOverlayBinding;
        this.titleText      = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }

    // Loading flag as the screens set it.
    public void setIsLoading(Boolean isLoading) {
        // Passes the flag on unchanged, null included, so how a null is shown is up to the
        // subclass's setSelectedOption.
        setSelectedOption(isLoading);
    }
}
