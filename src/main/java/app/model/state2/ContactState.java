package app.model.state2;

import com.dalnovex.majorcineplex.domain.models.ContactModel;

import result.AddressResult;
import result.AddressSuccessResult;

/**
 * Carries a contact model; its scope is always a new AddressSuccessResult(), never one
 * passed in.
 */
public final class ContactState extends BaseScreenState {
    public final AddressResult state;
    public final ContactModel contact;

    public ContactState(ContactModel contactModel) {
        this.state = new AddressSuccessResult();
        this.contact = contactModel;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.state;
    }
}
