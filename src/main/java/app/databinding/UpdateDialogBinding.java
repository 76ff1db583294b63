/*
 * Concrete binding for an app update dialog that picks its button and message texts from the
 * mForceUpdate flag. invalidateAll sets dirty bit 0x2 and schedules a rebind. executeBindings
 * takes the bits under the lock and, when 0x1 or 0x2 is set, loads either the force-update or the
 * suggest-update strings into the button and the title.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;

public final class UpdateDialogBinding extends ButtonRowBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.tvUpdateTitle, 3);
      sViewsWithIds.put(R.id.btnUpdate, 4);
   }

   public UpdateDialogBinding(View view) {
      // Five binding slots: tagged views take 0 to 2, and the title text and update button, found
      // by id, take 3 and 4.
      this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
   }

   private UpdateDialogBinding(View view, Object[] bindings) {
      super(null, view, (MaterialButton)bindings[2], (MaterialButton)bindings[4], (ConstraintLayout)bindings[0], (TextView)bindings[1]);
      // invalidateAll at the end of the constructor replaces this with 0x2.
      this.mDirtyFlags = -1L;
      this.favouriteButton.setTag(null);
      this.container.setTag(null);
      this.title.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Boolean forceUpdate = this.mForceUpdate;
      long changed = dirtyFlags & 3L;
      String exitText;
      String bodyText;
      if(changed != 0L) {
         // safeUnbox turns null into false, so an unset flag shows the suggest-update message and
         // the no-button label.
         boolean isForceUpdate = ViewDataBinding.safeUnbox(forceUpdate);
         if(changed != 0L) {
            dirtyFlags |= isForceUpdate ? 40L : 20L;
         }

         exitText = this.favouriteButton.getResources()
               .getString(isForceUpdate ? R.string.dialog_notify_application_update_btn_exit
               : R.string.dialog_notify_application_update_btn_no);
         Resources resources;
         int textId;
         if(isForceUpdate) {
            resources = this.title.getResources();
            textId = R.string.dialog_notify_application_update_text_force_update;
         } else {
            resources = this.title.getResources();
            textId = R.string.dialog_notify_application_update_text_suggest_update;
         }

         bodyText = resources.getString(textId);
      } else {
         exitText = null;
         bodyText = null;
      }

      // Both texts are set together; with neither bit set, nothing is written.
      if((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.favouriteButton, exitText);
         TextViewBindingAdapter.setText(this.title, bodyText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Pending whenever any dirty bit is set; there are no nested bindings to check.
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed fields are registered, so property changes never mark this binding dirty.
      return false;
   }
}
