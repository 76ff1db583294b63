/*
 * Immutable value for another kind of account package entry, built by a constructor whose bitmask
 * picks between caller arguments and fixed defaults. Key, icon and name resources come through the
 * PackageInfo2 getters; the remaining details are public fields. equals, hashCode and toString all
 * cover the same nine fields.
 */
package accountmanagement;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.Mpass;

import java.util.Objects;

import binding.ImageBindingAdapters;

public final class MpassPackage extends PackageInfo2 {

    public final int key;
    public final int iconRes;
    public final int nameRes;
    public final String name;
    public final String number;
    public final boolean isSubscribed;
    public final String nextPayment;
    public final Double nextPaymentAmount;
    public final Mpass.Status status;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public MpassPackage(String name, String number, boolean isSubscribed, String nextPayment, Mpass.Status status, int defaultsMask) {
        // Bits 8 (name), 16 (number), 32 (isSubscribed), 64 (nextPayment) and 256 (status)
        // override arguments. Bits 1, 2 and 4 have no argument; they set key to 1 and fill the
        // icon and name resources. Bit 128 is not read. With mask 7 the key is 1 and both
        // resources are set. With mask 0, key, iconRes and nameRes are all 0.
        name = (defaultsMask & 8) != 0 ? null : name;
        number = (defaultsMask & 16) != 0 ? null : number;
        isSubscribed = (defaultsMask & 32) != 0 ? false : isSubscribed;
        nextPayment = (defaultsMask & 64) != 0 ? null : nextPayment;
        status = (defaultsMask & 256) != 0 ? Mpass.Status.ACTIVE : status;
        this.key = (defaultsMask & 1) != 0 ? 1 : 0;
        this.iconRes = (defaultsMask & 2) != 0 ? R.drawable.ic_m_pass : 0;
        this.nameRes = (defaultsMask & 4) != 0 ? R.string.m_generation_account_m_pass : 0;
        this.name = name;
        this.number = number;
        this.isSubscribed = isSubscribed;
        this.nextPayment = nextPayment;
        // No parameter feeds nextPaymentAmount, so it is null for every instance built here, and
        // its term in equals and hashCode is always the null case.
        this.nextPaymentAmount = null;
        this.status = status;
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
        if (!(other instanceof MpassPackage)) {
            return false;
        }
        MpassPackage mpassPackage = (MpassPackage) other;
        return this.key == mpassPackage.key && this.iconRes == mpassPackage.iconRes && this.nameRes == mpassPackage.nameRes && Objects.equals(this.name, mpassPackage.name) && Objects.equals(this.number, mpassPackage.number) && this.isSubscribed == mpassPackage.isSubscribed && Objects.equals(this.nextPayment, mpassPackage.nextPayment) && Objects.equals(this.nextPaymentAmount, mpassPackage.nextPaymentAmount) && this.status == mpassPackage.status;
    }

    @Override
    public final int hashCode() {
        int withNameRes = com.huawei.hms.adapter.a_2.g(this.nameRes, com.huawei.hms.adapter.a_2.g(this.iconRes, Integer.hashCode(this.key) * 31, 31), 31);
        String name = this.name;
        int withName = (withNameRes + (name == null ? 0 : name.hashCode())) * 31;
        String number = this.number;
        int withSubscribed = ImageBindingAdapters.hashWith(this.isSubscribed, (withName + (number == null ? 0 : number.hashCode())) * 31, 31);
        String nextPayment = this.nextPayment;
        int withNextPayment = (withSubscribed + (nextPayment == null ? 0 : nextPayment.hashCode())) * 31;
        Double nextPaymentAmount = this.nextPaymentAmount;
        // status is hashed without a null check, so a null status throws NullPointerException here
        // while equals still works through ==.
        return this.status.hashCode() + ((withNextPayment + (nextPaymentAmount != null ? nextPaymentAmount.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "MpassPackage(key=" + this.key + ", iconRes=" + this.iconRes + ", nameRes=" + this.nameRes + ", name=" + this.name + ", number=" + this.number + ", isSubscribed=" + this.isSubscribed + ", nextPayment=" + this.nextPayment + ", nextPaymentAmount=" + this.nextPaymentAmount + ", status=" + this.status + ")";
    }
}
