/*
 * Immutable value for one account package entry, built by a constructor whose bitmask chooses
 * between caller arguments and fixed defaults. Key, icon and name resources are read through the
 * PackageInfo2 getters, while the other details are public final fields. equals and hashCode cover
 * all ten fields, so two instances built from the same argument objects and mask are equal.
 * toString lists the fields in declaration order.
 */
package accountmanagement;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.Mgen;

import java.util.Objects;

import app.model.LazySerializers;
import text.StringBuilderHelper;

public final class MgenPackage extends PackageInfo2 {

    public final int key;
    public final int iconRes;
    public final int nameRes;
    public final String name;
    public final String number;
    public final String expiration;
    public final Integer remainingDiscounts;
    public final Mgen.Status status;
    public final LazySerializers purchaseFlow;
    public final boolean isExpired;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public MgenPackage(int key, String name, String number, String expiration, Integer remainingDiscounts, Mgen.Status status, LazySerializers purchaseFlow, boolean isExpired, int defaultsMask) {
        // Bits 1 and 8 to 512 each override one argument. Bits 2 and 4 have no argument; they
        // switch iconRes and nameRes from 0 to their fixed resources. For mask 6, key and every
        // detail come from the arguments while both resources are set. For mask 0, iconRes and
        // nameRes stay 0.
        int keyDefault = defaultsMask & 1;
        key = keyDefault != 0 ? 0 : key;
        int nameDefault = defaultsMask & 8;
        name = nameDefault != 0 ? null : name;
        int numberDefault = defaultsMask & 16;
        number = numberDefault != 0 ? null : number;
        int expirationDefault = defaultsMask & 32;
        expiration = expirationDefault != 0 ? null : expiration;
        int remainingDiscountsDefault = defaultsMask & 64;
        remainingDiscounts = remainingDiscountsDefault != 0 ? null : remainingDiscounts;
        // A set bit 128 yields ACTIVE; otherwise the given status is kept as is, including null.
        status = (defaultsMask & 128) != 0 ? Mgen.Status.ACTIVE : status;
        this.key = key;
        this.iconRes = (defaultsMask & 2) != 0 ? R.drawable.ic_m_gen : 0;
        this.nameRes = (defaultsMask & 4) != 0 ? R.string.m_generation_account_m_gen : 0;
        this.name = name;
        this.number = number;
        this.expiration = expiration;
        this.remainingDiscounts = remainingDiscounts;
        this.status = status;
        this.purchaseFlow = (defaultsMask & 256) != 0 ? null : purchaseFlow;
        this.isExpired = (defaultsMask & 512) != 0 ? false : isExpired;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public final int getKey() {
        return this.key;
    }

    @Override
    public final int getNameRes() {
        return this.nameRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MgenPackage)) {
            return false;
        }
        MgenPackage mgenPackage = (MgenPackage) other;
        // purchaseFlow is compared by reference with ==, unlike the Objects.equals checks. Two
        // distinct purchaseFlow objects therefore make the packages unequal even when every other
        // field matches.
        return this.key == mgenPackage.key && this.iconRes == mgenPackage.iconRes && this.nameRes == mgenPackage.nameRes && Objects.equals(this.name, mgenPackage.name) && Objects.equals(this.number, mgenPackage.number) && Objects.equals(this.expiration, mgenPackage.expiration) && Objects.equals(this.remainingDiscounts, mgenPackage.remainingDiscounts) && this.status == mgenPackage.status && this.purchaseFlow == mgenPackage.purchaseFlow && this.isExpired == mgenPackage.isExpired;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting each null field as 0.
        int withNameRes = com.huawei.hms.adapter.a_2.g(this.nameRes, com.huawei.hms.adapter.a_2.g(this.iconRes, Integer.hashCode(this.key) * 31, 31), 31);
        String name = this.name;
        int withName = (withNameRes + (name == null ? 0 : name.hashCode())) * 31;
        String number = this.number;
        int withNumber = (withName + (number == null ? 0 : number.hashCode())) * 31;
        String expiration = this.expiration;
        int withExpiration = (withNumber + (expiration == null ? 0 : expiration.hashCode())) * 31;
        Integer remainingDiscounts = this.remainingDiscounts;
        // status is hashed without a null check, so a package built with a null status throws
        // NullPointerException here while equals still works through ==.
        int withStatus = (this.status.hashCode() + ((withExpiration + (remainingDiscounts == null ? 0 : remainingDiscounts.hashCode())) * 31)) * 31;
        LazySerializers purchaseFlow = this.purchaseFlow;
        return Boolean.hashCode(this.isExpired) + ((withStatus + (purchaseFlow != null ? purchaseFlow.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MgenPackage(key=");
        sb.append(this.key);
        sb.append(", iconRes=");
        sb.append(this.iconRes);
        sb.append(", nameRes=");
        sb.append(this.nameRes);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", expiration=");
        sb.append(this.expiration);
        sb.append(", remainingDiscounts=");
        sb.append(this.remainingDiscounts);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", purchaseFlow=");
        sb.append(this.purchaseFlow);
        sb.append(", isExpired=");
        return StringBuilderHelper.appendTail(sb, this.isExpired, ")");
    }
}
