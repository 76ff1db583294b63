package app.moremenu;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.common.MessageDialog;
import com.dalnovex.majorcineplex.ui.common.MessageDialogLauncher;
import com.dalnovex.majorcineplex.ui.moremenu.fragment.UpdateSavedCardsFragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Type 0 asks to confirm setting the card as default, and 1 asks to confirm deleting it. Any other
 * value calls t() on the result of NavHostFragment.findNavController.
 */
public final class UpdateSavedCardsClickListener implements View.OnClickListener {
    public final int type;
    public final UpdateSavedCardsFragment fragment;

    public UpdateSavedCardsClickListener(UpdateSavedCardsFragment updateSavedCardsFragment, int i) {
        this.type = i;
        this.fragment = updateSavedCardsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        UpdateSavedCardsFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                UpdateSavedCardsCompanion updateSavedCardsCompanion = UpdateSavedCardsFragment.Companion;
                MessageDialogLauncher companion = MessageDialog.Companion;
                String string = fragment.getString(R.string.set_as_default_warning);
                String string2 = fragment.getString(R.string.common_ok);
                String string3 = fragment.getString(R.string.common_cancel);
                MessageDialog.DisplayModel displayModel = new MessageDialog.DisplayModel(string, null, null, string2, string3, null, false, null, 230, null);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // The dialog is hosted by the child fragment manager, so it belongs to this
                // fragment. ConfirmCallback code 2 marks the set-as-default answer.
                MessageDialogLauncher.showErrorDialog(companion, displayModel, childFragmentManager, false, new ConfirmCallback(fragment, 2), null, 20);
                return;
            case 1:
                UpdateSavedCardsCompanion updateSavedCardsCompanion2 = UpdateSavedCardsFragment.Companion;
                MessageDialogLauncher companion2 = MessageDialog.Companion;
                String string4 = fragment.getString(R.string.delete_card_warning);
                String string5 = fragment.getString(R.string.common_yes);
                String string6 = fragment.getString(R.string.common_no);
                // Delete uses Yes/No labels instead of OK/Cancel.
                MessageDialog.DisplayModel displayModel2 = new MessageDialog.DisplayModel(string4, null, null, string5, string6, null, false, null, 230, null);
                FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                // Code 3 marks the delete answer and must stay distinct from the set-as-default
                // code 2.
                MessageDialogLauncher.showErrorDialog(companion2, displayModel2, childFragmentManager2, false, new ConfirmCallback(fragment, 3), null, 20);
                return;
            default:
                UpdateSavedCardsCompanion updateSavedCardsCompanion3 = UpdateSavedCardsFragment.Companion;
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
        }
    }
}
