package com.dalnovex.majorcineplex.ui.common;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import callback.NegativeCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


/**
 * Builds a MessageDialog from a display model and shows it through the given fragment manager.
 */
public final class MessageDialogLauncher {
    // Bits of mask select the defaults for cancelable (4), the positive callback (8) and the negative callback (16)
    public static void showErrorDialog$default(MessageDialogLauncher messageDialogLauncher, MessageDialog.DisplayModel displayModel, FragmentManager fragmentManager, boolean cancelable, Function0 positiveCallback, NegativeCallback negativeAction, int mask) {
        // When bit 16 is clear, the caller's negativeAction is used as is.
        Function0 negativeCallback = negativeAction;
        if ((mask & 4) != 0) {
            cancelable = true;
        }
        if ((mask & 8) != 0) {
            positiveCallback = DefaultPositiveCallback.INSTANCE;
        }
        if ((mask & 16) != 0) {
            negativeCallback = DefaultNegativeCallback.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(positiveCallback, "positiveCallback");
        Intrinsics.checkNotNullParameter(negativeCallback, "negativeCallback");
        MessageDialog messageDialog = new MessageDialog(negativeCallback, positiveCallback, 1);
        // Set before show so it applies to the dialog when it is created.
        messageDialog.setCancelable(cancelable);
        Bundle bundle = new Bundle();
        // Content travels in the arguments bundle, so it is restored when the fragment is
        // recreated.
        bundle.putParcelable("key_content", displayModel);
        messageDialog.setArguments(bundle);
        // The tag lets the shown dialog be found later with findFragmentByTag.
        messageDialog.show(fragmentManager, "error_dialog_tag");
    }
}
