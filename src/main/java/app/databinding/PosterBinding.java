package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.model.ContactUsModel;
import b4.q_2;

public abstract class PosterBinding extends q_2 {

    public final ImageView imageView;
    public ContactUsModel mViewModel;
    public PosterBinding(final Object bindingComponent, final View root, final ImageView imageView) {
        // 0 because this layout has no included binding. mViewModel is set as a field.
        super(0, root, bindingComponent);
        this.imageView = imageView;
    }
}
