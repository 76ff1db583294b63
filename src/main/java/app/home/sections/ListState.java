/*
 * Home state holding an item list, stored as given without a null check. getContactScope returns a
 * per-instance success result.
 */
package app.home.sections;

import java.util.List;

import result.AddressResult;
import result.AddressSuccessResult;

public final class ListState extends HomeState {
    public final AddressResult content = new AddressSuccessResult();
    public final List items;

    public ListState(List list) {
        super();
        this.items = list;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.content;
    }
}
