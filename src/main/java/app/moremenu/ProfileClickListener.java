/*
 * Opens one of three profile editing screens, picked by type. Types 0 and 1 pass the contact model
 * held in the fragment's ContactFormBinding under key_my_contact_model, to edit contact and edit
 * address respectively. Any other type passes the binding's user info under key_userinfo to the
 * profile update screen. Each one navigates through NavigationHelper with the fragment's screenId.
 */
package app.moremenu;

import android.view.View;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.ContactModel;
import com.dalnovex.majorcineplex.domain.models.UserInfoModel;
import com.dalnovex.majorcineplex.ui.moremenu.fragment.ProfileFragment;

import app.databinding.ContactFormBinding;

import navigation.NavigationHelper;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class ProfileClickListener implements View.OnClickListener {
    public final int type;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment profileFragment, int type) {
        this.type = type;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        ProfileFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                ProfileCompanion profileCompanion = ProfileFragment.Companion;
                NavController navController = NavHostFragment.findNavController(fragment);
                Pair[] pairs = new Pair[1];
                // The model is read from the binding at click time, so the destination gets
                // whatever the binding holds at that moment.
                ContactModel contactModel = ((ContactFormBinding) fragment.getBinding()).contact;
                pairs[0] = new Pair("key_my_contact_model", contactModel);
                // bundleOf accepts only values a Bundle can store, such as Parcelable or
                // Serializable objects, so ContactModel must be one of these or this throws.
                NavigationHelper.navigate(navController, fragment.screenId, R.id.action_profileFragment_to_editContactFragment, BundleKt.bundleOf(pairs));
                return;
            case 1:
                ProfileCompanion profileCompanion2 = ProfileFragment.Companion;
                NavController navController2 = NavHostFragment.findNavController(fragment);
                Pair[] pairs2 = new Pair[1];
                ContactModel contactModel2 = ((ContactFormBinding) fragment.getBinding()).contact;
                pairs2[0] = new Pair("key_my_contact_model", contactModel2);
                // This uses the same key and contact model as type 0 and differs only in the
                // destination action.
                NavigationHelper.navigate(navController2, fragment.screenId, R.id.action_profileFragment_to_editAddressFragment, BundleKt.bundleOf(pairs2));
                return;
            default:
                ProfileCompanion profileCompanion3 = ProfileFragment.Companion;
                NavController navController3 = NavHostFragment.findNavController(fragment);
                Pair[] pairs3 = new Pair[1];
                // The update screen gets the user info rather than the contact model, under its
                // own key.
                UserInfoModel userInfoModel = ((ContactFormBinding) fragment.getBinding()).userInfo;
                pairs3[0] = new Pair("key_userinfo", userInfoModel);
                NavigationHelper.navigate(navController3, fragment.screenId, R.id.action_profile_to_updateProfile, BundleKt.bundleOf(pairs3));
                return;
        }
    }
}
