/*
 * Observable form model for editing five profile fields against a saved baseline. Each setter
 * trims its input and stores it only when it differs from the current value. It then notifies data
 * binding with that property's id and recomputes hasChanges. The five current fields must already
 * be non-null before any setter runs, because updateHasChanges calls length() on all of them.
 */
package app.profile;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.BaseObservable;
import app.ui.text.ViewExtensionsKt;


public final class ProfileEditViewModel extends BaseObservable {

   /**
    * Written only by updateHasChanges, which notifies observers only when the value actually
    * flips.
    */
   public boolean hasChanges;

    public String firstName;
    public String lastName;
    public String phone;
    public String email;
    public String birthday;

    /**
     * Baseline values that the current fields are compared against. The comparison allows null, so
     * a null baseline counts as changed against any non-empty current value.
     */
    public String savedFirstName;
    public String savedLastName;
    public String savedPhone;
    public String savedEmail;
    public String savedBirthday;

   public final void setFirstName(String value) {
      ViewExtensionsKt.checkParameterNotNull(value, "value");
      // The comparison uses the trimmed text, so "  Ann " matches a stored "Ann". In that case
      // nothing is stored, notified or recomputed.
      if(!Intrinsics.areEqual(this.firstName, StringsKt.trim((CharSequence) value).toString())){
         this.firstName = StringsKt.trim((CharSequence) value).toString();
         this.notifyPropertyChanged(120);
         this.updateHasChanges();
      }

   }

   public final void setPhone(String value) {
      ViewExtensionsKt.checkParameterNotNull(value, "value");
      if(!Intrinsics.areEqual(this.phone, StringsKt.trim((CharSequence) value).toString())){
         this.phone = StringsKt.trim((CharSequence) value).toString();
         this.notifyPropertyChanged(121);
         this.updateHasChanges();
      }

   }

   public final void setBirthday(String value) {
      ViewExtensionsKt.checkParameterNotNull(value, "value");
      if(!Intrinsics.areEqual(this.birthday, StringsKt.trim((CharSequence) value).toString())){
         this.birthday = StringsKt.trim((CharSequence) value).toString();
         this.notifyPropertyChanged(126);
         this.updateHasChanges();
      }

   }

   public final void setLastName(String value) {
      ViewExtensionsKt.checkParameterNotNull(value, "value");
      if(!Intrinsics.areEqual(this.lastName, StringsKt.trim((CharSequence) value).toString())){
         this.lastName = StringsKt.trim((CharSequence) value).toString();
         this.notifyPropertyChanged(127);
         this.updateHasChanges();
      }

   }

   public final void setEmail(String value) {
        ViewExtensionsKt.checkParameterNotNull(value, "value");
        if(!Intrinsics.areEqual(this.email, StringsKt.trim((CharSequence) value).toString())) {
        this.email = StringsKt.trim((CharSequence) value).toString();
        this.notifyPropertyChanged(128);
        this.updateHasChanges();
        }
   }

   /**
    * Reports a change only when every field is non-empty and at least one field differs from its
    * saved counterpart. For example, if email is "", changed stays false even when firstName was
    * edited.
    */
   public final void updateHasChanges() {
      boolean changed = false;
      if (this.firstName.length() > 0 && this.lastName.length() > 0 && this.phone.length() > 0 && this.email.length() > 0 && this.birthday.length() > 0) {
         boolean firstNameChanged = !ViewExtensionsKt.equalsNullable(this.firstName, this.savedFirstName);
         boolean lastNameChanged = !ViewExtensionsKt.equalsNullable(this.savedLastName, this.lastName);
         boolean phoneChanged = !ViewExtensionsKt.equalsNullable(this.savedPhone, this.phone);
         boolean emailChanged = !ViewExtensionsKt.equalsNullable(this.savedEmail, this.email);
         boolean birthdayChanged = !ViewExtensionsKt.equalsNullable(this.savedBirthday, this.birthday);
         changed = firstNameChanged || lastNameChanged || phoneChanged || emailChanged || birthdayChanged;
      }

      // Notifying only on transitions avoids rebinding on every keystroke that leaves the result
      // the same.
      if(this.hasChanges != changed){
         this.hasChanges = changed;
         this.notifyPropertyChanged(29);
      }

   }

}
