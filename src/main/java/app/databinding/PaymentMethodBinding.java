/*
 * Binds one payment-provider model onto a row made of a container, a logo image and a name text.
 * setProvider() stores the model and sets bit 1, and invalidateAll() sets bit 2. executeBindings()
 * snapshots and clears the bits. When either bit is set, it writes the logo's selected state, its
 * image resource and the name text.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import binding.ImageBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;


public final class PaymentMethodBinding extends PaymentProviderBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0. invalidateAll() sets bit 2, which falls inside the mask 3 read by executeBindings().
   */
  public long dirtyFlags;

  static {
    // mapBindings() fills slots 0 to 2 from the layout's bound views; this map adds cardProvider
    // as slot 3 of the four.
    sViewsWithIds.put(R.id.cardProvider, 3);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PaymentMethodModel.ProviderModel provider = this.provider;
    long providerDirty = dirtyFlags & 3L;
    int methodName;
    boolean providerSelected;
    int resId;
    // A null provider, or a pass with neither bit set, leaves all three values at zero or false.
    if (providerDirty != 0L && provider != null) {
      methodName = provider.getMethodName();
      providerSelected = provider.getProviderSelected();
      resId = provider.getResId();
    } else {
      methodName = 0;
      providerSelected = false;
      resId = 0;
    }
    if (providerDirty != 0L) {
      ivProviderLogo.setSelected(providerSelected);
      ImageBindingAdapters.setImageResource(ivProviderLogo, resId);
      // methodName is a string resource id, and 0 gives null text instead of a lookup; example:
      // after invalidateAll() with no provider, the logo is unselected, setImageResource gets 0
      // and the name is cleared.
      tvProviderName.setText(methodName != 0 ? tvProviderName.getResources().getText(methodName) : null);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public final void setProvider(PaymentMethodModel.ProviderModel provider) {
    this.provider = provider;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    requestRebind();
  }

  public PaymentMethodBinding(Object bindingComponent, View root, ConstraintLayout providerContainer,
      ImageView providerLogo, TextView providerName) {
    super(bindingComponent, root, providerContainer, providerLogo, providerName);
  }
    public PaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        // Maps four slots; the private constructor then clears the bound views' tags, tags the
        // root and requests the first full pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
