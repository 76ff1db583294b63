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

    public UpdateSavedCardsClickListener(UpdateSavedCardsFragment updateSavedCardsFragment, int type) {
        this.type = type;
        this.fragment = updateSavedCardsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        UpdateSavedCardsFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                String string = fragment.getString(R.string.set_as_default_warning);
                String string2 = fragment.getString(R.string.common_ok);
                String string3 = fragment.getString(R.string.common_cancel);
                MessageDialog.DisplayModel displayModel = new MessageDialog.DisplayModel(string, "", null, string2, string3, "", true, R.drawable.ic_error);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // The dialog is hosted by the child fragment manager, so it belongs to this
                // fragment. Kind 2 of SavedCardsArgsProvider sends the set-as-default answer.
                MessageDialogLauncher.showErrorDialog(displayModel, childFragmentManager, false, new SavedCardsArgsProvider(2, fragment), null);
                return;
            case 1:
                String string4 = fragment.getString(R.string.delete_card_warning);
                String string5 = fragment.getString(R.string.common_yes);
                String string6 = fragment.getString(R.string.common_no);
                // Delete uses Yes/No labels instead of OK/Cancel.
                MessageDialog.DisplayModel displayModel2 = new MessageDialog.DisplayModel(string4, "", null, string5, string6, "", true, R.drawable.ic_error);
                FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                // Kind 3 sends the delete answer.
                MessageDialogLauncher.showErrorDialog(displayModel2, childFragmentManager2, false, new SavedCardsArgsProvider(3, fragment), null);
                return;
            default:
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
        }
    }
}
