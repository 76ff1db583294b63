/*
 * Handles both kiosk sheet buttons by the index it was built with: 0 only dismisses, and any other
 * index runs the sheet's onConfirm and then dismisses.
 */
package app.promotion;

import android.view.View;

public final class KioskDialogClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final FenleBexCodeDialog dialog;

    public KioskDialogClickListener(FenleBexCodeDialog dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (this.buttonIndex) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                // onConfirm is non-null here, because onViewCreated sets these listeners only
                // after its null check.
                this.dialog.onConfirm.invoke();
                this.dialog.dismiss();
                return;
        }
    }
}
