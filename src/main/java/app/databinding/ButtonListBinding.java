package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import signin.MembershipViewModel;

/**
 * View references for a screen with two buttons, an icon, an overlay and a list.
 */
public abstract class ButtonListBinding extends ViewDataBinding
{
    public final Button primaryButton;

    public final Button secondaryButton;

    public final ConstraintLayout rootLayout;

    public final ImageView iconView;

    public final LoadingOverlayBinding overlay;

    public final RecyclerView itemList;

    /**
     * buttonState and the two flags are null until set through the setters below.
     */
    public MembershipViewModel buttonState;

    public Boolean loadingFlag;

    public Boolean secondaryEnabled;

    public ButtonListBinding(final Object bindingComponent, final View root,
            final Button primaryButton,
            final Button secondaryButton, final ConstraintLayout rootLayout,
            final ImageView iconView, final LoadingOverlayBinding overlay,
            final RecyclerView itemList)
    {
        // Passes 2 as the local field count. Views are stored as given, without null checks.
        super(bindingComponent, root, 2);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.overlay = overlay;
        this.itemList = itemList;
    }

    public abstract void setButtonState(MembershipViewModel buttonState);

    public abstract void setSecondaryEnabled(Boolean secondaryEnabled);

    public abstract void setLoadingFlag(Boolean loadingFlag);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
