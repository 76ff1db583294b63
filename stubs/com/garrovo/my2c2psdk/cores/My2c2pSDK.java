// Stand-in for the card payment SDK's My2c2pSDK (the SDK is not served): the payment request the app fills and
// hands to My2c2pActivity / My3DSActivity. No payment is made here: those activities answer "cancelled"
// (not paid) unless a test's own call sets another answer with setResponseForTest.
package com.garrovo.my2c2psdk.cores;

import java.io.Serializable;

public class My2c2pSDK implements Serializable {
    public static final String PARAMS = "My2c2pSDK";

    public enum PaymentChannel {
        ALL, CREDIT_CARD, ONE_TWO_THREE
    }

    private static My2c2pResponse testResponse;

    public final String publicKey;
    public String merchantID;
    public String secretKey;
    public int amount;
    public String currencyCode;
    public boolean productionMode;
    public String desc;
    public String userDefined1;
    public String userDefined2;
    public String userDefined3;
    public String version;
    public String uniqueTransactionCode;
    public String panCountry;
    public String cardHolderName;
    public String cardHolderEmail;
    public boolean paymentUI = true;
    public PaymentChannel paymentChannel = PaymentChannel.ALL;
    public String agentCode;
    public String channelCode;
    public String request3DS;
    public String storedCardUniqueID;
    public boolean storeCard;
    public String pan;
    public String cardExpireMonth;
    public String cardExpireYear;
    public String securityCode;

    public My2c2pSDK(String publicKey) {
        this.publicKey = publicKey;
    }

    /** For tests only: the answer the payment activities give instead of "cancelled" (null resets it). */
    public static void setResponseForTest(My2c2pResponse response) {
        testResponse = response;
    }

    /** The answer to a payment request: cancelled by the user unless a test set one. */
    static My2c2pResponse response() {
        if (testResponse != null) return testResponse;
        My2c2pResponse response = new My2c2pResponse();
        response.respCode = "003";
        response.failReason = "payment cancelled";
        return response;
    }
}
