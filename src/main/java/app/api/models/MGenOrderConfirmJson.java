package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.common.DateFormats;
import com.dalnovex.majorcineplex.domain.models.CardModel;
import com.dalnovex.majorcineplex.domain.models.MGenOrderConfirmModel;
import com.dalnovex.majorcineplex.domain.models.PaymentInfoModel;

import java.util.Date;

@Serializable
public final class MGenOrderConfirmJson {
    public static final MGenOrderConfirmJsonCompanion Companion = new MGenOrderConfirmJsonCompanion();

    public final String id;

    public final String createdOn;

    public final Double price;

    public final String status;

    public final PaymentMgenJson payment;

    public final MGenOrderConfirmModel toDomainModel() {
        Date date;
        CardModel cardModel = null;
        String id = this.id;
        // This fallback and the ones below mean that none of the strings passed to the domain
        // constructors is null.
        if (id == null) {
            id = "";
        }
        String createdOn = this.createdOn;
        if (createdOn != null) {
            // Only a present createdOn is parsed; when it is absent, date stays null and the
            // domain model receives a null date.
            date = DateFormats.parseDate(createdOn);
        } else {
            date = null;
        }
        Double price = this.price;
        // Example: a null price gives 0.0, and a price of 150.5 gives 150.5.
        double priceValue = price != null ? price.doubleValue() : 0.0d;
        PaymentMgenJson paymentMgenJson = this.payment;
        PaymentInfoModel paymentInfoModel;
        if (paymentMgenJson != null) {
            String transactionId = paymentMgenJson.transactionId;
            if (transactionId == null) {
                transactionId = "";
            }
            String type = paymentMgenJson.type;
            if (type == null) {
                type = "";
            }
            CardJson2 card = paymentMgenJson.card;
            // cardModel keeps its initial null when the payment or its card is absent.
            if (card != null) {
                String cardId = card.number;
                if (cardId == null) {
                    cardId = "";
                }
                String cardNumber = card.brand;
                if (cardNumber == null) {
                    cardNumber = "";
                }
                String cardType = card.funding;
                if (cardType == null) {
                    cardType = "";
                }
                // CardModel receives the card's number, brand and funding values in that order.
                cardModel = new CardModel(cardId, cardNumber, cardType);
            }
            String invoiceNumber = paymentMgenJson.invoiceNumber;
            if (invoiceNumber == null) {
                invoiceNumber = "";
            }
            // invoiceNumber comes before type in this call, which differs from the order in which
            // they were read.
            paymentInfoModel = new PaymentInfoModel(transactionId, invoiceNumber, type, cardModel);
        } else {
            paymentInfoModel = null;
        }
        String status = this.status;
        if (status == null) {
            status = "";
        }
        // This method always passes null as the third constructor argument.
        return new MGenOrderConfirmModel(id, date, null, priceValue, status, paymentInfoModel);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MGenOrderConfirmJson)) {
            return false;
        }
        MGenOrderConfirmJson mGenOrderConfirmJson = (MGenOrderConfirmJson) obj;
        // price is compared as a boxed Double through equals.
        return Intrinsics.areEqual(this.id, mGenOrderConfirmJson.id) && Intrinsics.areEqual(this.createdOn, mGenOrderConfirmJson.createdOn) && Intrinsics.areEqual(this.price, mGenOrderConfirmJson.price) && Intrinsics.areEqual(this.status, mGenOrderConfirmJson.status) && Intrinsics.areEqual(this.payment, mGenOrderConfirmJson.payment);
    }

    public final int hashCode() {
        String id = this.id;
        // 31-multiplier fold over the five fields in declaration order with null counted as 0,
        // consistent with equals.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String createdOn = this.createdOn;
        int createdOnHash = (idHash + (createdOn == null ? 0 : createdOn.hashCode())) * 31;
        Double price = this.price;
        int priceHash = (createdOnHash + (price == null ? 0 : price.hashCode())) * 31;
        String status = this.status;
        int statusHash = (priceHash + (status == null ? 0 : status.hashCode())) * 31;
        PaymentMgenJson paymentMgenJson = this.payment;
        return statusHash + (paymentMgenJson != null ? paymentMgenJson.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MGenOrderConfirmJson(id=");
        sb.append(this.id);
        sb.append(", createdOn=");
        sb.append(this.createdOn);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", payment=");
        sb.append(this.payment);
        sb.append(')');
        return sb.toString();
    }

    public MGenOrderConfirmJson(int i, String id, String createdOn, Double price, String status, PaymentMgenJson payment) {
        // id is required; bit n of i marks element n as present.
        if (1 != (i & 1)) {
            // Example: i = 30 sets every optional bit but not bit 0, so this throws before any
            // field is assigned.
            PluginExceptionsKt.throwMissingFieldException(i, 1, MGenOrderConfirmJsonSerializer.descriptor);
            throw null;
        }
        this.id = id;
        if ((i & 2) == 0) {
            this.createdOn = null;
        } else {
            this.createdOn = createdOn;
        }
        if ((i & 4) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((i & 8) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((i & 16) == 0) {
            this.payment = null;
        } else {
            this.payment = payment;
        }
    }
}
