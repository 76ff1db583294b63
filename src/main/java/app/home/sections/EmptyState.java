/*
 * Home state with no data of its own. getContactScope returns a success result created once per
 * instance.
 */
package app.home.sections;

import result.AddressResult;
import result.AddressSuccessResult;

public final class EmptyState extends HomeState {
    public final AddressResult content = new AddressSuccessResult();

    public EmptyState() {
        super();
    }

    @Override
    public final AddressResult getContactScope() {
        return this.content;
    }
}
