package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import app.model.ContactUsModel;

public abstract class PosterBinding extends ViewDataBinding {

    public final ImageView imageView;
    public ContactUsModel viewModel;
    public PosterBinding(final Object bindingComponent, final View root, final ImageView imageView) {
        // 0 because this layout has no included binding. viewModel is set as a field.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
