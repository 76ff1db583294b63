/*
 * Shows the platform date picker, opening on a date taken from the arguments or else today, and
 * caps it at the present moment so future dates can't be chosen. The chosen date goes to the
 * listener given at construction, and closing runs onDismissed before the usual dismissal.
 */
package app.ui.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

import app.mgen.ui.DobDateSetListener;
import com.dalnovex.majorcineplex.ui.common.EmptyAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerFragment extends DialogFragment {
   public final DatePickerDialog.OnDateSetListener listener;
   public final Function0 onDismissed;

   /**
    * The framework uses the no-argument constructor when it recreates the fragment, which is how
    * the listener ends up null.
    */
   public DatePickerFragment() {
      this.listener = null;
      this.onDismissed = EmptyAction.INSTANCE;
   }

   /**
    * onDismissed is always the no-op default; the caller supplies only the date-set listener.
    */
   public DatePickerFragment(DobDateSetListener listener) {
      Function0 dismissAction = EmptyAction.INSTANCE;
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
      this.onDismissed = dismissAction;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // Recreated by the framework without its listener: a picked date goes nowhere, so it closes.
      if (this.listener == null) {
         this.dismissAllowingStateLoss();
         return super.onCreateDialog(savedInstanceState);
      }
      Calendar calendar = Calendar.getInstance();
      // Year, month and day are each read on their own and fall back to today's value when their
      // key or the whole bundle is missing; calendar fields 1, 2 and 5 are YEAR, MONTH and
      // DAY_OF_MONTH, and the month is zero-based for both Calendar and DatePickerDialog, so 0
      // means January.
      Bundle yearArguments = this.getArguments();
      int year;
      if (yearArguments != null) {
         year = yearArguments.getInt("key_selected_year", calendar.get(1));
      } else {
         year = calendar.get(1);
      }

      Bundle monthArguments = this.getArguments();
      int month;
      if (monthArguments != null) {
         month = monthArguments.getInt("key_selected_month", calendar.get(2));
      } else {
         month = calendar.get(2);
      }

      Bundle dayArguments = this.getArguments();
      int day;
      if (dayArguments != null) {
         day = dayArguments.getInt("key_selected_day", calendar.get(5));
      } else {
         day = calendar.get(5);
      }

      DatePickerDialog dialog = new DatePickerDialog(this.requireActivity(), this.listener, year, month, day);
      // The limit is the time the dialog was built and is not moved forward while it stays open.
      dialog.getDatePicker().setMaxDate(new Date().getTime());
      return dialog;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      this.onDismissed.invoke();
      super.onDismiss(dialog);
   }
}
