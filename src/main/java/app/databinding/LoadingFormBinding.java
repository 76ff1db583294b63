/*
 * Concrete binding for a form screen with five text input layouts, an error text and an included
 * loading overlay. Observers call onFieldChange, which turns each property id of the form into a
 * bit of mDirtyFlags; setSubmitEnabled and invalidateAll add bits of their own. executeBindings
 * takes and clears those bits under the lock, reads only the form getters whose bits are set, and
 * pushes those values into the matching views before rebinding the overlay. The overlay shares
 * this binding's invalidation, pending check and lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.custom.TextInputLayout;
import app.ui.text.ViewExtensionsKt;
import ui.personal.AddressViewModel;
import app.common2.ViewAnimator;

public final class LoadingFormBinding extends FormInputBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final FilterCallback checkListener;
   public final FilterCallback checkListener2;
   public final FilterCallback checkListener3;
   public long mDirtyFlags;
   public final ConstraintLayout mboundView0;
   public final PropertySetter textListener;
   public final PropertySetter textListener2;

   static {
      // Eleven binding slots: index 0 is the root, which includes loading_overlay into slot 7, and
      // slots 8 to 10 are views found by id.
      sIncludes = new ViewDataBinding.IncludedLayouts(11);
      sIncludes.setIncludes(0, new String[]{"loading_overlay"}, new int[]{7}, new int[]{R.layout.loading_overlay});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.ivBack, 8);
      sViewsWithIds.put(R.id.tvTitle, 9);
      sViewsWithIds.put(R.id.tvSkip, 10);
   }

   public LoadingFormBinding(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 11, sIncludes, sViewsWithIds));
   }

   private LoadingFormBinding(View view, Object[] bindings) {
      super(null, view, (ImageView)bindings[8], (LoadingOverlayBinding)bindings[7], (TextInputLayout)bindings[1], (TextInputLayout)bindings[3], (TextInputLayout)bindings[5], (TextInputLayout)bindings[2], (TextInputLayout)bindings[4], (TextView)bindings[6], (TextView)bindings[10], (TextView)bindings[9]);
      // The int tells listeners of one class apart: FilterCallback uses 0 to 2 and
      // PropertySetter uses 0 to 1. executeBindings pairs each listener with one field, so
      // changing an index means changing that pairing too.
      this.checkListener = new FilterCallback(this, 0);
      this.textListener = new PropertySetter(this, 0);
      this.checkListener2 = new FilterCallback(this, 1);
      this.textListener2 = new PropertySetter(this, 1);
      this.checkListener3 = new FilterCallback(this, 2);
      // invalidateAll at the end of the constructor overwrites this -1, leaving only 0x200.
      this.mDirtyFlags = -1L;
      ViewDataBinding overlay = this.loadingOverlay;
      // Registers the overlay as a child binding of this one.
      if(overlay != null) {
         setContainedBinding(overlay);
      }

      this.mboundView0 = (ConstraintLayout)bindings[0];
      // Clearing the tags removes the markers mapBindings used to find these views.
      this.mboundView0.setTag(null);
      this.emailInput.setTag(null);
      this.passwordInput.setTag(null);
      this.phoneInput.setTag(null);
      this.nameInput.setTag(null);
      this.confirmInput.setTag(null);
      this.errorText.setTag(null);
      // Lets DataBindingUtil.getBinding return this binding from the root view.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are copied and cleared under the lock, so a change that arrives while views are
      // being updated sets new bits for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      AddressViewModel form = this.validator;
      Boolean submitEnabled = this.isValid;
      String email = null;
      String username;
      String verifyPassword;
      String phone;
      boolean valid;
      String password;
      // Bit map: 0x1 whole-form change, 0x8 address line, 0x10 province, 0x20 district, 0x40
      // sub-district, 0x80 post code, 0x100 enable, 0x200 invalidateAll. 0x3f9 is all of these, so
      // when none is set no getter is called.
      if((dirtyFlags & 0x3f9L) != 0L) {
         // Each getter runs only when its own bit, 0x1 or 0x200 is set, and only with a non-null
         // form; otherwise the value stays false or null.
         if((dirtyFlags & 0x301L) != 0L && form != null) {
            valid = (Boolean)form.getEnable();
         } else {
            valid = false;
         }

         if((dirtyFlags & 0x211L) != 0L && form != null) {
            username = (String)form.getProvince();
         } else {
            username = null;
         }

         // Example: onFieldChange with fieldId 24 sets 0x20, which matches 0x221 here and no other
         // mask, so only getDistrict runs and only passwordInput is written below.
         if((dirtyFlags & 0x221L) != 0L && form != null) {
            password = (String)form.getDistrict();
         } else {
            password = null;
         }

         if((dirtyFlags & 0x241L) != 0L && form != null) {
            verifyPassword = (String)form.getSubDistrict();
         } else {
            verifyPassword = null;
         }

         if((dirtyFlags & 0x281L) != 0L && form != null) {
            phone = (String)form.getPostCode();
         } else {
            phone = null;
         }

         if((dirtyFlags & 0x209L) != 0L && form != null) {
            email = (String)form.getAddressLine();
         }
      } else {
         valid = false;
         email = null;
         password = null;
         username = null;
         verifyPassword = null;
         phone = null;
      }

      // Visibility of the overlay's loading container follows isValid. Bit 0x4 comes only
      // from setSubmitEnabled, and 0x200 covers the first pass.
      if((0x204L & dirtyFlags) != 0L) {
         BindingAdapters.setVisible(this.loadingOverlay.getRoot(), submitEnabled);
      }

      // 0x200 is only set by invalidateAll, so the listeners are attached once
      if((0x200L & dirtyFlags) != 0L) {
         ViewAnimator.applyInsetsPadding(this.mboundView0, true, true);
         // Each input gets its own listener instance from the constructor, and these are what tell
         // the inputs apart, since every watcher gets the same second argument 0.
         this.emailInput.binding.inputField.addTextChangedListener(new FieldTextWatcher(this.checkListener, 0));
         this.passwordInput.binding.inputField.addTextChangedListener(new FieldTextWatcher(this.textListener, 0));
         this.phoneInput.binding.inputField.addTextChangedListener(new FieldTextWatcher(this.checkListener2, 0));
         this.nameInput.binding.inputField.addTextChangedListener(new FieldTextWatcher(this.textListener2, 0));
         this.confirmInput.binding.inputField.addTextChangedListener(new FieldTextWatcher(this.checkListener3, 0));
      }

      if((0x209L & dirtyFlags) != 0L) {
         ViewExtensionsKt.setLayoutText(this.emailInput, email);
      }

      if((dirtyFlags & 0x221L) != 0L) {
         ViewExtensionsKt.setLayoutText(this.passwordInput, password);
      }

      if((dirtyFlags & 0x281L) != 0L) {
         ViewExtensionsKt.setLayoutText(this.phoneInput, phone);
      }

      if((dirtyFlags & 0x211L) != 0L) {
         ViewExtensionsKt.setLayoutText(this.nameInput, username);
      }

      if((0x241L & dirtyFlags) != 0L) {
         ViewExtensionsKt.setLayoutText(this.confirmInput, verifyPassword);
      }

      if((dirtyFlags & 0x301L) != 0L) {
         // With a null form, valid is false, so the error text is disabled.
         this.errorText.setEnabled(valid);
      }

      // Runs the overlay's pending bindings in the same pass, after this binding's own views.
      executeBindingsOn(this.loadingOverlay);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the overlay counts as pending for this binding.
      if(this.loadingOverlay.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This assigns rather than ORs: any bits already set are replaced by 0x200, which alone
         // matches every mask in executeBindings.
         this.mDirtyFlags = 512L;
      }

      this.loadingOverlay.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Local field 1 only reacts to fieldId 0, which sets 0x2; any other local field is ignored.
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            return false;
         }

         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      // Local field 0 is the form. Each known property id sets one bit, and an unknown id returns
      // false, so no rebind is asked for.
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
      } else if(fieldId == 1) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }
      } else if(fieldId == 139) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }
      } else if(fieldId == 24) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
         }
      } else if(fieldId == 172) {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
         }
      } else if(fieldId == 135) {
         synchronized(this) {
            this.mDirtyFlags |= 128L;
         }
      } else {
         if(fieldId != 29) {
            return changed;
         }

         synchronized(this) {
            this.mDirtyFlags |= 256L;
         }
      }

      return true;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Keeps the overlay on the same lifecycle owner as this binding.
      this.loadingOverlay.setLifecycleOwner(owner);
   }

   @Override
   public final void setSubmitEnabled(Boolean submitEnabled) {
      // Alone, bit 0x4 matches only the overlay visibility step in executeBindings; 66 is the
      // property id reported to observers of this binding.
      this.isValid = submitEnabled;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(66);
      this.requestRebind();
   }

   /** Open to the screen that sets the form: the form is observed in local field 0. */
   @Override
   public boolean updateRegistration(int localFieldId, androidx.databinding.Observable observable) {
      return super.updateRegistration(localFieldId, observable);
   }

   /** Open to the screen that sets the form, to schedule the rebind after it. */
   @Override
   public void requestRebind() {
      super.requestRebind();
   }
}
