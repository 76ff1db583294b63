/*
 * Declares Retrofit suspend endpoints for paying orders in two parallel sets, one under orders and
 * one under loyalty/orders, each keyed by the order id in the path. Each set fetches payment
 * options, posts a PaymentRequest, completes the order and cancels the payment. Only completion
 * returns a different response type in the two sets.
 */
package api;

import app.api.models.CodeJson;
import app.api.models.OrderConfirmJson;
import app.api.models.MGenOrderConfirmJson;
import app.api.models.PaymentJson;
import app.api.models.PaymentOptionJson;

import api.request.PaymentRequest;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PaymentApi {
    /**
     * Cancellation is a POST on a payments/cancel sub-path, not a DELETE, and answers with a
     * CodeJson.
     */
    @POST("loyalty/orders/{orderId}/payments/cancel")
    Object cancelLoyaltyPayment(@Path("orderId") String orderId, Continuation<? super CodeJson> continuation);

    @POST("orders/{orderId}/payments/cancel")
    Object cancelPayment(@Path("orderId") String orderId, Continuation<? super CodeJson> continuation);

    @POST("loyalty/orders/{orderId}/complete")
    Object completeLoyaltyOrder(@Path("orderId") String orderId, Continuation<? super MGenOrderConfirmJson> continuation);

    @POST("orders/{orderId}/complete")
    Object completeOrder(@Path("orderId") String orderId, Continuation<? super OrderConfirmJson> continuation);

    @GET("loyalty/orders/{orderId}/payment-options")
    Object getLoyaltyPaymentOptions(@Path("orderId") String orderId, Continuation<? super PaymentOptionJson> continuation);

    @GET("orders/{orderId}/payment-options")
    Object getPaymentOptions(@Path("orderId") String orderId, Continuation<? super PaymentOptionJson> continuation);

    /**
     * Loyalty and regular payments send the same PaymentRequest body, and only the path prefix
     * tells them apart.
     */
    @POST("loyalty/orders/{orderId}/payments")
    Object payLoyaltyOrder(@Path("orderId") String orderId, @Body PaymentRequest paymentRequest, Continuation<? super PaymentJson> continuation);

    @POST("orders/{orderId}/payments")
    Object payOrder(@Path("orderId") String orderId, @Body PaymentRequest paymentRequest, Continuation<? super PaymentJson> continuation);
}
