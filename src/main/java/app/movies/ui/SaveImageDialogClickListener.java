/*
 * Click handler for the three buttons of MovieDetailImageDialogFragment, with the behaviour picked
 * by an id. Id 0 dismisses the dialog. Id 1 launches SaveImageCoroutine on the default dispatcher
 * in the fragment's lifecycle scope. Any other id saves to the gallery directly when the media
 * permission is held and otherwise invokes FragmentArgLambda 0.
 */
package app.movies.ui;

import android.app.Dialog;
import android.view.View;


import app.ui.dialog.AppConfigProvider;
import app.ui.dialog.DialogCallbacks;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class SaveImageDialogClickListener implements View.OnClickListener {

    public final MovieDetailImageDialogFragment fragment;

    /**
     * Ids 0 and 1 have their own branch; every other value takes the gallery-save path.
     */
    public final int actionId;

    public SaveImageDialogClickListener(MovieDetailImageDialogFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MovieDetailImageDialogFragment fragment = this.fragment;
        switch (this.actionId) {
            case 0:
                MovieDetailImageDialogCompanion companion = MovieDetailImageDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog dialog = fragment.getDialog();
                // getDialog is null when no dialog exists, and then the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                MovieDetailImageDialogCompanion companion2 = MovieDetailImageDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                // Runs off the main thread and is cancelled when the fragment's lifecycle is
                // destroyed.
                BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SaveImageCoroutine(fragment));
                return;
            default:
                MovieDetailImageDialogCompanion companion3 = MovieDetailImageDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // With the permission held, the save runs right away; otherwise it runs only
                // through the permission launcher's result callback.
                if (fragment.hasMediaPermission()) {
                        new SaveImageReference(fragment).invoke();
                } else {
                        new FragmentArgLambda(fragment, 0).invoke();
                }
                return;
        }
    }
}
