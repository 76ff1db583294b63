/*
 * Holds three optional tax strings (taxId, taxInvoiceABB and pointOfSaleId), each set from a
 * presence mask. equals, hashCode and toString all walk those fields in that same order, keeping
 * equal objects' hashes equal.
 */
package app.api.models;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TaxJson {

    public static final TaxJsonCompanion Companion = new TaxJsonCompanion();

    public final String pointOfSaleId;

    public final String taxId;

    public final String taxInvoiceABB;

    /**
     * Bit 1 keeps taxId, bit 2 taxInvoiceABB and bit 4 pointOfSaleId, and a clear bit stores null
     * even when an argument was passed. Mask 3 keeps the first two and nulls pointOfSaleId.
     */
    public TaxJson(int mask, String taxId, String taxInvoiceABB, String pointOfSaleId) {
        if ((mask & 1) == 0) {
            this.taxId = null;
        } else {
            this.taxId = taxId;
        }
        if ((mask & 2) == 0) {
            this.taxInvoiceABB = null;
        } else {
            this.taxInvoiceABB = taxInvoiceABB;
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
        if (!(obj instanceof TaxJson)) {
            return false;
        }
        TaxJson taxJson = (TaxJson) obj;
        // Field by field, Intrinsics.areEqual makes null equal only to null.
        if (!Intrinsics.areEqual(this.taxId, taxJson.taxId) || !Intrinsics.areEqual(this.taxInvoiceABB, taxJson.taxInvoiceABB) || !Intrinsics.areEqual(this.pointOfSaleId, taxJson.pointOfSaleId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String taxId = this.taxId;
        int pointOfSaleIdHash = 0;
        // The hash is (h(taxId) * 31 + h(taxInvoiceABB)) * 31 + h(pointOfSaleId), with each null
        // counted as 0. With only taxInvoiceABB = "A" the result is 65 * 31 = 2015.
        int withTaxId = (taxId == null ? 0 : taxId.hashCode()) * 31;
        String taxInvoiceABB = this.taxInvoiceABB;
        int withTaxInvoiceABB = (withTaxId + (taxInvoiceABB == null ? 0 : taxInvoiceABB.hashCode())) * 31;
        String pointOfSaleId = this.pointOfSaleId;
        if (pointOfSaleId != null) {
            pointOfSaleIdHash = pointOfSaleId.hashCode();
        }
        return withTaxInvoiceABB + pointOfSaleIdHash;
    }

    @Override
    public final String toString() {
        // Null fields print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("TaxJson(taxId=");
        sb.append(this.taxId);
        sb.append(", taxInvoiceABB=");
        sb.append(this.taxInvoiceABB);
        sb.append(", pointOfSaleId=");
        sb.append(this.pointOfSaleId);
        sb.append(")");
        return sb.toString();
    }
}
