/*
 * Holds a ticket's three tax strings, all required, plus four alias fields that copy two of them.
 * Values come either from the public constructor, which null-checks each argument, or from
 * TicketTaxSerializer through the mask constructor, which requires every key. equals, hashCode and
 * toString use only taxId, taxInvoiceAbb and pointOfSaleId.
 */
package app.model;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class TicketTax {
    public final String taxId;
    public final String taxInvoiceAbb;
    public final String pointOfSaleId;

    // The same values under the names the ticket bindings read (TicketDetailBinding3 reads pos and
    // taxInvoice; TicketHistoryItemBinding reads the point-of-sale id as posterUrl and
    // taxInvoiceId); not part of equals or hashCode.
    public final String pos;
    public final String posterUrl;
    public final String taxInvoice;
    public final String taxInvoiceId;

    // Used by the generated serializer; all three fields are required
    public TicketTax(int seen, String taxId, String taxInvoiceAbb, String pointOfSaleId) {
        // All three bits, 1 | 2 | 4 = 7, must be set. For example, seen = 3 means pointOfSaleId
        // was missing, and the helper throws.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, TicketTaxSerializer.descriptor);
            // Unreachable, because the helper throws; the statement ends the path for the
            // compiler, so the final fields stay definitely assigned.
            throw null;
        }
        this.taxId = taxId;
        this.taxInvoiceAbb = taxInvoiceAbb;
        this.pointOfSaleId = pointOfSaleId;
        // Both constructors set the aliases from the same arguments, so each alias always equals
        // its source field.
        this.pos = pointOfSaleId;
        this.posterUrl = pointOfSaleId;
        this.taxInvoice = taxInvoiceAbb;
        this.taxInvoiceId = taxInvoiceAbb;
    }

    public TicketTax(String taxId, String taxInvoiceAbb, String pointOfSaleId) {
        // Each argument is rejected when null, so hashCode can call hashCode on the fields without
        // guards.
        Intrinsics.checkNotNullParameter(taxId, "taxId");
        Intrinsics.checkNotNullParameter(taxInvoiceAbb, "taxInvoiceAbb");
        Intrinsics.checkNotNullParameter(pointOfSaleId, "pointOfSaleId");
        this.taxId = taxId;
        this.taxInvoiceAbb = taxInvoiceAbb;
        this.pointOfSaleId = pointOfSaleId;
        this.pos = pointOfSaleId;
        this.posterUrl = pointOfSaleId;
        this.taxInvoice = taxInvoiceAbb;
        this.taxInvoiceId = taxInvoiceAbb;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketTax)) {
            return false;
        }

        TicketTax other = (TicketTax) obj;

        return Intrinsics.areEqual(taxId, other.taxId)
                && Intrinsics.areEqual(taxInvoiceAbb, other.taxInvoiceAbb)
                && Intrinsics.areEqual(pointOfSaleId, other.pointOfSaleId);
    }

    @Override
    public int hashCode() {
        int result = taxId.hashCode();
        result = 31 * result + taxInvoiceAbb.hashCode();
        result = 31 * result + pointOfSaleId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TicketTax(taxId=").append(taxId);
        sb.append(", taxInvoiceAbb=").append(taxInvoiceAbb);
        sb.append(", pointOfSaleId=").append(pointOfSaleId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Gives Kotlin-style access to the serializer through TicketTax.Companion.serializer().
     */
    public static final TicketTaxCompanion Companion = new TicketTaxCompanion();
}
