package databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import app.databinding.PromotionCheckoutBinding;

/**
 * The M-coupon detail layout's binding (fragment_m_coupon_detail) as its screen writes it: the
 * enabled flag beside the loading one, and a rebind the screen may request itself.
 */
public final class ContentBaseBindingImpl extends PromotionCheckoutBinding {
    /** Always the inverse of isLoading, so the buttons stay disabled while a request runs. */
    public Boolean isEnabled;

    public ContentBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
