/*
 * Immutable tax record with three nullable strings: taxId, taxInvoiceAbb and pointOfSaleId. It can
 * be built empty, with every field null, or from decoded values, where a clear mask bit forces its
 * field to null. Equality, hashing and the text form all cover the three fields in declaration
 * order.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class TicketTaxJson {
    public static final TaxJsonSerializerProvider Companion = new TaxJsonSerializerProvider();
    public final String taxId;
    public final String taxInvoiceAbb;
    public final String pointOfSaleId;

    /**
     * Produces the same state as the mask constructor with mask 0: all three fields null.
     */
    public TicketTaxJson() {
        this.taxId = null;
        this.taxInvoiceAbb = null;
        this.pointOfSaleId = null;
    }

    // Bits of mask tell which properties were present in the decoded input.
    public TicketTaxJson(int mask, String taxId, String taxInvoiceAbb, String pointOfSaleId) {
        // Bits 1, 2 and 4 gate the three fields; mask 3, for example, keeps taxId and
        // taxInvoiceAbb and nulls pointOfSaleId.
        if ((mask & 1) == 0) {
            this.taxId = null;
        } else {
            this.taxId = taxId;
        }
        if ((mask & 2) == 0) {
            this.taxInvoiceAbb = null;
        } else {
            this.taxInvoiceAbb = taxInvoiceAbb;
        }
        if ((mask & 4) == 0) {
            this.pointOfSaleId = null;
        } else {
            this.pointOfSaleId = pointOfSaleId;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketTaxJson)) {
            return false;
        }
        TicketTaxJson other = (TicketTaxJson) obj;
        if (!Intrinsics.areEqual(this.taxId, other.taxId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxInvoiceAbb, other.taxInvoiceAbb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointOfSaleId, other.pointOfSaleId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int first;
        String taxId = this.taxId;
        int last = 0;
        if (taxId == null) {
            first = 0;
        } else {
            first = taxId.hashCode();
        }
        int result = first * 31;
        String taxInvoiceAbb = this.taxInvoiceAbb;
        int result2 = (result + (taxInvoiceAbb == null ? 0 : taxInvoiceAbb.hashCode())) * 31;
        String pointOfSaleId = this.pointOfSaleId;
        if (pointOfSaleId != null) {
            last = pointOfSaleId.hashCode();
        }
        return result2 + last;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TicketTaxJson(taxId=");
        sb.append(this.taxId);
        sb.append(", taxInvoiceAbb=");
        sb.append(this.taxInvoiceAbb);
        sb.append(", pointOfSaleId=");
        // Null fields appear as the text null.
        return sb.append(this.pointOfSaleId).append(")").toString();
    }
}
