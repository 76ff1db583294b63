/*
 * Handles a tap in the contact list dialog by dialing the chosen number and closing the dialog.
 */
package app.base.fragment;

import android.content.DialogInterface;

import app.model.ContactUsModel;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberClickListener implements DialogInterface.OnClickListener {
    public final ContactUsModel contactUsModel;
    public final BaseContactFragment host;

    public PhoneNumberClickListener(BaseContactFragment baseContactFragment, ContactUsModel contactUsModel) {
        this.host = baseContactFragment;
        this.contactUsModel = contactUsModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseContactFragment baseContactFragment = this.host;
        Intrinsics.checkNotNullParameter(baseContactFragment, "this$0");
        ContactUsModel model = this.contactUsModel;
        Intrinsics.checkNotNullParameter(model, "$contactUsModel");
        // i is the tapped item's position, valid for phoneList because the items were built from
        // that list in order. A null dialog skips both dialing and dismissing.
        if (dialogInterface != null) {
            baseContactFragment.dialPhone((String) model.phoneList.get(i));
            dialogInterface.dismiss();
        }
    }
}
