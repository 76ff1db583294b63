package app.binding;

import app.ui.text.k_2;

public final class ObservableDelegate {
   public final ou.c_2 modifier;
   public final ou.c_2 onChanged;
   public Object value;

   public ObservableDelegate(Object value, ou.c_2 onChanged) {
      this(value, ValueMapper.DEFAULT, onChanged);
   }

   public ObservableDelegate(Object value, ou.c_2 modify, ou.c_2 onChanged) {
      k_2.k(modify, "modify");
      this.modifier = modify;
      this.onChanged = onChanged;
      this.value = value;
   }

   public final Object getValue(Object thisRef, vu.k_2 property) {
      k_2.k(thisRef, "thisRef");
      k_2.k(property, "property");
      return this.value;
   }

   public final void setValue(Object thisRef, vu.k_2 property, Object newValue) {
      k_2.k(thisRef, "thisRef");
      k_2.k(property, "property");
      // newValue is compared with the stored value, which is the modifier's output, not the last
      // raw input.
      if (!k_2.b(newValue, this.value)) {
         // The value is stored before onChanged runs, so getValue inside the callback already
         // returns it.
         Object modified = this.value = this.modifier.invoke(newValue);
         this.onChanged.invoke(modified);
      }

   }
}
