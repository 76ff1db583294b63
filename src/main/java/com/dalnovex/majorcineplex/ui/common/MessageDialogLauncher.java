/*
 * Shows a message dialog whose content travels in the fragment arguments under "key_content",
 * replaces null button callbacks with the no-op action, and shows the dialog under the
 * "error_dialog_tag" tag.
 */
package com.dalnovex.majorcineplex.ui.common;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;


public final class MessageDialogLauncher {
    // A null callback does nothing when its button is tapped.
    public static void showErrorDialog(MessageDialog.DisplayModel displayModel, FragmentManager fragmentManager, boolean cancelable, Function0 positiveCallback, Function0 negativeCallback) {
        if (positiveCallback == null) {
            positiveCallback = EmptyAction.INSTANCE;
        }
        if (negativeCallback == null) {
            negativeCallback = EmptyAction.INSTANCE;
        }
        // The negative callback goes before the positive one, and the first slot always gets the
        // no-op action.
        MessageDialog messageDialog = new MessageDialog(EmptyAction.INSTANCE, negativeCallback, positiveCallback);
        messageDialog.setCancelable(cancelable);
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_content", displayModel);
        messageDialog.setArguments(bundle);
        messageDialog.show(fragmentManager, "error_dialog_tag");
    }
}
