// Stand-in for the payment gateway SDK's CardTokenInfoResponse: the gateway's answer about a stored card token.
package com.garrovo.pgw.sdk.android.model.api;

public class CardTokenInfoResponse {
}
