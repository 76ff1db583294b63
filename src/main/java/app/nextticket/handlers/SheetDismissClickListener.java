package app.nextticket.handlers;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Click listener of a sheet's single action button: it closes the sheet. */
public final class SheetDismissClickListener implements View.OnClickListener {
    public final DialogFragment sheet;

    public SheetDismissClickListener(DialogFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        sheet.dismiss();
    }
}
