/*
 * A partner row that carries the partner and its selected flag on top of the sort key and view
 * type, with equality and hashing over all four fields.
 */
package partners;

import com.dalnovex.majorcineplex.domain.models.PartnerModel;

import java.util.Objects;

/**
 * A partner row of the partner filter list and whether it is selected.
 */
public final class ListPartner extends Partner {
    public final PartnerModel partner;
    public final boolean selected;

    public ListPartner(int sortKey, int viewType, PartnerModel partner, boolean selected) {
        super(sortKey, viewType);
        this.partner = partner;
        this.selected = selected;
    }

    /**
     * Builds a new row instead of changing item, so a toggled row compares unequal to the row it
     * came from.
     */
    public static ListPartner withSelected(ListPartner item, boolean selected) {
        return new ListPartner(item.sortKey, item.viewType, item.partner, selected);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListPartner)) return false;
        ListPartner o = (ListPartner) other;
        // The partner is compared with Objects.equals, so two rows that both have a null partner
        // still match.
        return sortKey == o.sortKey && viewType == o.viewType && selected == o.selected && Objects.equals(partner, o.partner);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sortKey, viewType, partner, selected);
    }
}
