/*
 * A list view state whose constructor accepts only an AddressSuccessResult, which getContactScope
 * then returns typed as AddressResult.
 */
package app.viewstate;

import result.AddressResult;
import result.AddressSuccessResult;

public final class FooterState extends ListViewState {

    public final AddressResult result;

    public FooterState(AddressSuccessResult addressSuccessResult) {
        this.result = addressSuccessResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.result;
    }
}
