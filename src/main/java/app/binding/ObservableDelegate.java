package app.binding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;


public final class ObservableDelegate<T> {
   public final Function1 modifier;
   public final Function1 onChanged;
   public T value;

   public ObservableDelegate(T value, Function1 onChanged) {
      this(value, ValueMapper.DEFAULT, onChanged);
   }

   public ObservableDelegate(T value, Function1 modify, Function1 onChanged) {
      Intrinsics.checkNotNullParameter(modify, "modify");
      this.modifier = modify;
      this.onChanged = onChanged;
      this.value = value;
   }

   public final T getValue(Object thisRef, KProperty property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      return this.value;
   }

   public final void setValue(Object thisRef, KProperty property, T newValue) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      // newValue is compared with the stored value, which is the modifier's output, not the last
      // raw input.
      if (!Intrinsics.areEqual(newValue, this.value)) {
         // The value is stored before onChanged runs, so getValue inside the callback already
         // returns it.
         T modified = this.value = (T) this.modifier.invoke(newValue);
         this.onChanged.invoke(modified);
      }

   }
}
