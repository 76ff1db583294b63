/*
 * Binds a phone-number view model, a terms-and-privacy handler and a loading flag onto a login
 * screen that includes a loading overlay. onFieldChange() maps view-model changes to dirty bits.
 * executeBindings() snapshots those bits, reads the number and enable state, reuses two cached
 * link listeners that forward to the handler, and writes only the views whose masks match.
 * invalidateAll(), hasPendingBindings(), setLifecycleOwner() and executeBindings() all forward to
 * the overlay as well.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.ui.text.ViewExtensionsKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnovex.majorcineplex.R;

import signin.MobileNumberViewModel;
import terms.TermsPrivacyListener;
import app.callback.ClickCallback;
import adapters.BindingAdapters;
import app.common2.ViewAnimator;

public final class LoginFragmentBinding extends LoginFormBinding {
  /**
   * Nine binding slots, with the loading_overlay layout included into slot 4 under root slot 0.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Created on first need and then reused; each pass with a non-null handler only swaps the
   * handler inside.
   */
  public ActionDispatcher termsClickable;

  public ActionDispatcher privacyClickable;

  public final ClickCallback clickCallback = new ClickCallback(this, 5);

  /**
   * Bits: 1 overlay change, 2 whole view model, 4 gates the handler writes, 8 the loading flag,
   * 0x10 and 0x20 two view-model properties, 0x40 full rebind.
   */
  public long dirtyFlags;

  static {
    sIncludes.setIncludes(0, new String[]{"loading_overlay"}, new int[]{4}, new int[]{R.layout.loading_overlay});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLoginBack, 5);
    sViewsWithIds.put(R.id.ivMajorLogo, 6);
    sViewsWithIds.put(R.id.tvMessage, 7);
    sViewsWithIds.put(R.id.mobileInput, 8);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    MobileNumberViewModel viewModel = this.viewModel;
    TermsPrivacyListener handler = this.handler;
    Boolean isLoading = this.isLoading;
    String mobileNumber;
    boolean enableState;
    // Example: view-model property 113 sets 0x10, which meets 0x72 and 0x52 but not 0x62, so only
    // the mobile number is re-read and written; the enable state defaults to false but the button
    // is left untouched.
    if ((0x72L & dirtyFlags) != 0L) {
      mobileNumber = (dirtyFlags & 0x52L) != 0L && viewModel != null ? viewModel.getMobileNumber() : null;
      if ((dirtyFlags & 0x62L) != 0L && viewModel != null) {
        enableState = (Boolean) viewModel.getEnable();
      } else {
        enableState = false;
      }
    } else {
      enableState = false;
      mobileNumber = null;
    }
    long handlerDirty = 0x44L & dirtyFlags;
    ActionDispatcher termsListener;
    ActionDispatcher privacyListener;
    // With a null handler, both listeners passed to the link setter are null; otherwise the cached
    // dispatchers, 1 for terms and 0 for privacy, take the current handler.
    if (handlerDirty != 0L && handler != null) {
      termsListener = termsClickable;
      if (termsListener == null) {
        termsListener = new ActionDispatcher(1);
        termsClickable = termsListener;
      }
      termsListener.handler = handler;
      privacyListener = privacyClickable;
      if (privacyListener == null) {
        privacyListener = new ActionDispatcher(0);
        privacyClickable = privacyListener;
      }
      privacyListener.handler = handler;
    } else {
      privacyListener = null;
      termsListener = null;
    }
    long loadingDirty = 0x48L & dirtyFlags;
    if ((0x62L & dirtyFlags) != 0L) {
      this.loginButton.setEnabled(enableState);
    }
    if ((0x40L & dirtyFlags) != 0L) {
      // Runs only when bit 0x40 is set, as after invalidateAll(), so ordinary variable or field
      // changes do not redo the insets padding or add another text callback.
      ViewAnimator.applyInsetsPadding(container, true, true);
      ViewExtensionsKt.addTextChangedCallback(inputEditText, clickCallback);
    }
    if ((dirtyFlags & 0x52L) != 0L) {
      ViewExtensionsKt.setTextKeepCursor(inputEditText, mobileNumber);
    }
    if (loadingDirty != 0L) {
      BindingAdapters.setVisible(loadingOverlay.getRoot(), isLoading);
    }
    if (handlerDirty != 0L) {
      TextView errorText = this.errorText;
      ViewExtensionsKt.setTermsAndPrivacyLinks(errorText, errorText.getResources().getString(R.string.terms_condition_agreement), termsListener,
          privacyListener);
    }
    executeBindingsOn(loadingOverlay);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (loadingOverlay.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 64L;
    }
    // The overlay is invalidated too, so one full rebind covers both layouts.
    loadingOverlay.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local field 0 is the included overlay binding and local field 1 is the view model; any other
    // id is left unhandled.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      MobileNumberViewModel viewModel = (MobileNumberViewModel) object;
      // fieldId 0 means the whole view model changed and sets bit 2, which re-reads both
      // properties, while 113 and 29 each set only the bit for their own property.
      if (fieldId == 0) {
        synchronized (this) {
          dirtyFlags |= 2L;
        }
      } else if (fieldId == 113) {
        synchronized (this) {
          dirtyFlags |= 0x10L;
        }
      } else {
        if (fieldId != 29) {
          return changed;
        }
        synchronized (this) {
          dirtyFlags |= 0x20L;
        }
      }
      return true;
    }
    LoadingOverlayBinding overlay = (LoadingOverlayBinding) object;
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    loadingOverlay.setLifecycleOwner(owner);
  }

  public LoginFragmentBinding(Object bindingComponent, View root, Button loginButton, ConstraintLayout container,
      TextInputEditText inputEditText, ImageView logoImage, LoadingOverlayBinding loadingOverlay,
      TextInputLayout inputLayout, TextView errorText) {
    super(bindingComponent, root, loginButton, container, inputEditText, logoImage, loadingOverlay,
        inputLayout, errorText);
  }
    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (Button) bindings[2],
                (ConstraintLayout) bindings[0],
                (TextInputEditText) bindings[1],
                (ImageView) bindings[5],
                (LoadingOverlayBinding) bindings[4],
                (TextInputLayout) bindings[8],
                (TextView) bindings[3]);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setContainedBinding((ViewDataBinding) bindings[4]);
        setRootTag(root);
        // Sets 0x40 so the first pass writes every view and also runs the full-rebind-only block.
        invalidateAll();
    }
}
