/*
 * Passes its config and callbacks to AuthViewModel's constructor and adds nothing else.
 */
package app.ui.dialog;

import app.base.fragment.AuthViewModel;

import app.repository.DataConfig;

public final class PromptDialogFragment extends AuthViewModel {
   public PromptDialogFragment(DataConfig data, DialogCallbacks callback) {
      super(data, callback);
   }
}
