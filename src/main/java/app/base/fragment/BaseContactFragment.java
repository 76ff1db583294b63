/*
 * Lets a fragment show a contact's phone numbers as a list dialog and open the dialer on the one
 * tapped, via PhoneNumberClickListener.
 */
package app.base.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.Collection;

import app.model.ContactUsModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

public abstract class BaseContactFragment extends BaseFragment {
    public final void dialPhone(String tel) {
        Intrinsics.checkNotNullParameter(tel, "tel");
        try {
            Intent intent = new Intent("android.intent.action.DIAL");
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            intent.setData(Uri.parse("tel:".concat(tel)));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If no app handles dialing, the exception's message is shown in the base fragment's
            // error dialog instead of crashing.
            BaseFragment.showErrorDialog(this, e.getMessage(), null, null, null, null, null, null, 126);
        }
    }

    public final void showContactOptions(ContactUsModel contactUsModel) {
        Intrinsics.checkNotNullParameter(contactUsModel, "contactUsModel");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // Items keep phoneList order, so the tapped index maps straight back to the same list
        // entry.
        CharSequence[] stringArray = (CharSequence[]) ((Collection) contactUsModel.phoneList).toArray(new String[0]);
        builder.setItems(stringArray, new PhoneNumberClickListener(this, contactUsModel));
        builder.create().show();
    }

    public BaseContactFragment(int layoutId) {
        super(layoutId);
    }
}
