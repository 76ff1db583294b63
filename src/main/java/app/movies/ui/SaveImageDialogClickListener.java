package app.movies.ui;

import android.app.Dialog;
import android.view.View;

import d6.j0_2;

import app.ui.dialog.AppConfigProvider;
import app.ui.dialog.DialogCallbacks;

import zu.n0_2;

public final class SaveImageDialogClickListener implements View.OnClickListener {

    public final MovieDetailImageDialogFragment fragment;

    public final int actionId;

    public SaveImageDialogClickListener(MovieDetailImageDialogFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MovieDetailImageDialogFragment fragment = this.fragment;
        // actionId 0 dismisses the dialog, 1 launches SaveImageCoroutine, and any other value goes
        // through the permission launcher before saveMediaToStorage.
        switch (this.actionId) {
            case 0:
                MovieDetailImageDialogCompanion companion = MovieDetailImageDialogFragment.Companion;
                uq.k_2.k(fragment, "this$0");
                Dialog dialog = fragment.getDialog();
                // getDialog is null when no dialog is being shown, and then there is nothing to
                // dismiss.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                MovieDetailImageDialogCompanion companion2 = MovieDetailImageDialogFragment.Companion;
                uq.k_2.k(fragment, "this$0");
                androidx.lifecycle.s_2 scope = j0_2.m(fragment);
                ((AppConfigProvider) (DialogCallbacks) fragment.saveViewModel$delegate.getValue()).getClass();
                es.b_2.m(
                        scope,
                        n0_2.a,
                        null,
                        new SaveImageCoroutine(fragment, null),
                        2
                );
                return;
            default:
                MovieDetailImageDialogCompanion companion3 = MovieDetailImageDialogFragment.Companion;
                uq.k_2.k(fragment, "this$0");
                us.b_2.b(
                        fragment,
                        fragment.permissionLauncher,
                        new SaveImageReference(0, fragment, MovieDetailImageDialogFragment.class, "saveMediaToStorage", "saveMediaToStorage()V", 0),
                        new FragmentArgLambda(fragment, 0)
                );
                return;
        }
    }
}
