/*
 * Immutable tax record of three required strings that travels through an Android Parcel, compares
 * by value and converts to a TicketTax with toEntity.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ModelCreator;
import app.model.TicketTax;
import kotlin.jvm.internal.Intrinsics;


/**
 * all three strings are required: each goes through Intrinsics.checkNotNullParameter in the constructor and is hashed without
 * a null guard
 */
public final class TaxModel implements Parcelable {
  public static final int $stable;
  public static final Parcelable.Creator<TaxModel> CREATOR;
  private final String pointOfSaleId;
  private final String taxId;
  private final String taxInvoiceABB;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // Written in constructor order (taxId, taxInvoiceABB, pointOfSaleId), and the parcel reader
    // has to take them back in that same order.
    out.writeString(this.taxId);
    out.writeString(this.taxInvoiceABB);
    out.writeString(this.pointOfSaleId);
  }

  public TaxModel(String taxId, String taxInvoiceABB, String pointOfSaleId) {
    super();
    Intrinsics.checkNotNullParameter(taxId,"taxId");
    Intrinsics.checkNotNullParameter(taxInvoiceABB,"taxInvoiceABB");
    Intrinsics.checkNotNullParameter(pointOfSaleId,"pointOfSaleId");
    this.taxId = taxId;
    this.taxInvoiceABB = taxInvoiceABB;
    this.pointOfSaleId = pointOfSaleId;
  }

  @Override
  public int hashCode() {
    // Expands to 961*h(taxId) + 31*h(taxInvoiceABB) + h(pointOfSaleId) with int wraparound. For
    // example, string hashes 1, 2 and 3 give 961 + 62 + 3 = 1026.
    return (((this.taxId.hashCode() * 31 + this.taxInvoiceABB.hashCode()) * 31)
        + this.pointOfSaleId.hashCode());
  }

  @Override
  public boolean equals(Object other) {
    if (this
        == other) {
      return true;
    }
    if (!(other
        instanceof TaxModel)) {
      return false;
    }
    TaxModel that = (TaxModel) other;
    // Fields are compared in the same order hashCode folds them, so equal models always share a
    // hash.
    if (!Intrinsics.areEqual(this.taxId,that.taxId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.taxInvoiceABB,that.taxInvoiceABB)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.pointOfSaleId,that.pointOfSaleId)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return ((("TaxModel(taxId=" + this.taxId)
        + ", taxInvoiceABB=" + this.taxInvoiceABB)
        + ", pointOfSaleId=" + this.pointOfSaleId)
        + ')';
  }

  /**
   * Passes the three strings in the same order the constructor takes them.
   */
  public final TicketTax toEntity() {
    return new TicketTax(
      this.taxId,
      this.taxInvoiceABB,
      this.pointOfSaleId
    );
  }

  static {
    $stable = 0;
    CREATOR = new ModelCreator(29);
  }
}
