/*
 * Clears the selected flag on each ListPartner it gets and returns any other partner unchanged.
 */
package partners;

import partners.ListPartner;

import java.util.function.UnaryOperator;

public final class PartnerUnselector implements UnaryOperator {
    @Override
    public final Object apply(Object obj) {
        Partner partner = (Partner) obj;
        if(!(partner instanceof  ListPartner)){
            return partner;
        } else {
            return ListPartner.withSelected((ListPartner) partner, false);
        }
    }
}
