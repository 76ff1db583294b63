/*
 * Immutable snapshot of an Mpass detail screen: name, number, nextPayment text, the next payment
 * amount and two flags. The no-argument constructor gives an all-null, all-false state, which the
 * view model uses as its starting value. withUserCancelSubscription builds a changed copy, since
 * no field can be reassigned. equals, hashCode and toString cover all six fields in the same
 * order, so equal states always hash alike.
 */
package app.subscription.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MpassDetailUiState {

    public final boolean isSubscribed;

    /**
     * Boxed, so a missing amount stays null and is distinct from 0.0.
     */
    public final Double nextPaymentAmount;

    public final String name;

    public final String number;

    public final String nextPayment;

    public final boolean userCancelSubscription;

    public MpassDetailUiState() {
        this(null, null, null, null, false, false);
    }

    public MpassDetailUiState(

            String name,
            String number,
            String nextPayment,
            Double nextPaymentAmount,
            boolean isSubscribed,
            boolean userCancelSubscription
    ) {
        this.name = name;
        this.number = number;
        this.nextPayment = nextPayment;
        this.nextPaymentAmount = nextPaymentAmount;
        this.isSubscribed = isSubscribed;
        this.userCancelSubscription = userCancelSubscription;
    }

    /**
     * Copies every field except the cancel flag, because the fields are final. Example: a
     * subscribed state with the flag false yields a copy with the same five values and the flag
     * true, while the original is unchanged.
     */
    public static MpassDetailUiState withUserCancelSubscription(MpassDetailUiState state, boolean userCancel) {
        return new MpassDetailUiState(
                state.name,
                state.number,
                state.nextPayment,
                state.nextPaymentAmount,
                state.isSubscribed,
                userCancel
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MpassDetailUiState)) {
            return false;
        } else {
            MpassDetailUiState that = (MpassDetailUiState) obj;
            // All six fields take part, nullable ones through Intrinsics.areEqual. The first mismatch returns
            // false.
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.number, that.number)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nextPayment, that.nextPayment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nextPaymentAmount, that.nextPaymentAmount)) {
                return false;
            } else if (this.isSubscribed != that.isSubscribed) {
                return false;
            } else {
                return this.userCancelSubscription == that.userCancelSubscription;
            }
        }
    }

    @Override
    public final int hashCode() {
        String text = this.name;
        // Each step adds one field's hash and then multiplies by 31, with null counting as 0, and
        // the last field is added without a final multiply. For the default state the strings and
        // amount give 0, then (0 + 1237) * 31 = 38347, and adding 1237 for the second false gives
        // 39584. Large sums wrap around silently as int arithmetic.
        int result = (text == null ? 0 : text.hashCode()) * 31;
        text = this.number;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.nextPayment;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        Double amount = this.nextPaymentAmount;
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        result = (result + Boolean.hashCode(this.isSubscribed)) * 31;
        return result + Boolean.hashCode(this.userCancelSubscription);
    }

    @Override
    public final String toString() {
        // Null fields are written as "null".
        StringBuilder builder = new StringBuilder("MpassDetailUiState(name=");
        builder.append(this.name);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", nextPayment=");
        builder.append(this.nextPayment);
        builder.append(", nextPaymentAmount=");
        builder.append(this.nextPaymentAmount);
        builder.append(", isSubscribed=");
        builder.append(this.isSubscribed);
        builder.append(", userCancelSubscription=");
        builder.append(this.userCancelSubscription);
        builder.append(")");
        return builder.toString();
    }

}
