/*
 * Binds one onboarding page. The constructor maps the root and the page's picture, title, message
 * and button into a five-slot array and keeps the four as public fields for the adapter to fill.
 * The layout has no variables, so invalidateAll only raises one dirty bit and asks for a rebind,
 * and executeBindings writes nothing but clears that bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.BaseLayoutBinding;
import com.dalnovex.majorcineplex.R;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of item_onboarding, one onboarding page (OnBoardingAdapter, MGenOnBoardingPagerAdapter):
 * its picture, title, message and button.
 */
public final class OnboardingItemBinding extends BaseLayoutBinding {
    /** Maps the page's four views to slots 1 to 4. Slot 0 is the root, so the array needs size 5. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll sets 1 and the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public final ImageView ivOnBoarding;
    public final TextView tvOnBoardingTitle;
    public final TextView tvOnBoardingMessage;
    public final MaterialButton btnOnBoarding;

    static {
        sViewsWithIds.put(R.id.ivOnBoarding, 1);
        sViewsWithIds.put(R.id.tvOnBoardingTitle, 2);
        sViewsWithIds.put(R.id.tvOnBoardingMessage, 3);
        sViewsWithIds.put(R.id.btnOnBoarding, 4);
    }

    public OnboardingItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private OnboardingItemBinding(View view, Object[] bindings) {
        // Zero local fields means nothing on this page is observed, which is why onFieldChange
        // always returns false.
        super(0, view, null);
        this.ivOnBoarding = (ImageView) bindings[1];
        this.tvOnBoardingTitle = (TextView) bindings[2];
        this.tvOnBoardingMessage = (TextView) bindings[3];
        this.btnOnBoarding = (MaterialButton) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
