/*
 * Runs when a bottom sheet dialog is shown and sets the behavior state of the dialog captured at
 * construction to 3. The integer kind, also fixed at construction, picks the branch.
 */
package app.bravivel.handlers;

import android.content.DialogInterface;

import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenPaymentMethodeSelectionFragment;


import app.payment2.PaymentMethodsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;


public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    /**
     * The stored dialog is the one whose behavior changes, not the DialogInterface that onShow
     * receives.
     */
    public final BottomSheetDialog dialog;
    // Selects which bottom sheet this listener belongs to.
    public final int kind;

    public BottomSheetShowListener(BottomSheetDialog appBottomSheetDialog, int i) {
        this.kind = i;
        this.dialog = appBottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = this.kind;
        BottomSheetDialog appBottomSheetDialog = this.dialog;
        // All three branches set the same state, so kind 0, kind 1 and any other value give the
        // same result.
        switch (i) {
            case 0:
                appBottomSheetDialog.getBehavior().setState(3);
                return;
            case 1:
                appBottomSheetDialog.getBehavior().setState(3);
                return;
            default:
                appBottomSheetDialog.getBehavior().setState(3);
                return;
        }
    }
}
