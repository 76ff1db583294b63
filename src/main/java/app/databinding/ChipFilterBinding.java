package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import b4.q_2;

public abstract class ChipFilterBinding extends q_2
{
    public final MaterialButton applyButton;
    public final ChipGroup chipGroup;
    public final LoadingOverlayBinding loadingOverlay;
    public final TextView titleText;

    public Boolean dateSelected;

    public Boolean priceSelected;

    /**
     * dateSelected and priceSelected start null; this class never assigns them.
     */
    public abstract void setSelectedOption(Boolean bool);

    public ChipFilterBinding(
            Object obj, View view,
            MaterialButton materialButton, ChipGroup chipGroup,
            LoadingOverlayBinding loadingOverlayBinding, TextView textView
    ) {
        // Passes 1 where the other abstract bindings here pass 0. This is also the one holding an
        // included loading overlay.
        super(1, view, obj);
        this.applyButton    = materialButton;
        this.chipGroup      = chipGroup;
        this.loadingOverlay = loadingOverlayBinding;
        this.titleText      = textView;
    }

}
