/*
 * Maps one partner to its updated selection state wherever a UnaryOperator is expected. A
 * ListPartner whose name matches an entry in the given list is copied with selected set from mode.
 * Any other partner comes back unchanged.
 */
package partners;

import partners.ListPartner;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.UnaryOperator;

public final class PartnerToggler implements UnaryOperator {
    public final int mode;
    public final List partners;

    public PartnerToggler(List partners, int mode) {
        this.mode = mode;
        this.partners = partners;
    }

    @Override
    public final Object apply(Object obj) {
        Partner partner = (Partner) obj;
        List list = this.partners;
        if(!(partner instanceof  ListPartner)){
            return partner;
        } else {
            Iterator iterator = list.iterator();
            Object match;
            // Linear search by partner name: the first match wins, and every list element must be
            // a ListPartner.
            while (true) {
                if (iterator.hasNext()) {
                   match = iterator.next();
                    if (Objects.equals(((ListPartner) match).partner.getName(), ((ListPartner) partner).partner.getName())) {
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            // mode 0 selects a partner found in the list, any other mode unselects it
            return match != null ? ListPartner.withSelected((ListPartner) partner, mode == 0) : (ListPartner) partner;
        }
    }
}
