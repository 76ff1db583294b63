/*
 * Declares Retrofit endpoints for a top-up order as Kotlin suspend functions seen from Java. The
 * trailing Continuation receives the parsed JSON model, and the Object return carries the
 * suspension marker or the result. createOrder sends no body, while every other call fills
 * {orderId} in the path to act on one order.
 */
package api;

import app.api.models.CodeJson;
import app.api.models.LoyaltyOrderJson;
import app.api.models.MGenOrderConfirmJson;
import app.api.models.PaymentJson;
import app.api.models.PaymentOptionJson;

import api.request.PaymentRequest;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TopUpApi {
    @POST("mgen-topup/orders")
    Object createOrder(Continuation<? super LoyaltyOrderJson> continuation);

    /**
     * The PaymentRequest is sent as the JSON body, serialized by Retrofit's configured converter.
     */
    @POST("mgen-topup/orders/{orderId}/payments")
    Object createPayment(@Path("orderId") String orderId, @Body PaymentRequest paymentRequest, Continuation<? super PaymentJson> continuation);

    @DELETE("mgen-topup/orders/{orderId}")
    Object deleteOrder(@Path("orderId") String orderId, Continuation<? super CodeJson> continuation);

    @POST("mgen-topup/orders/{orderId}/payments/cancel")
    Object cancelPayment(@Path("orderId") String orderId, Continuation<? super CodeJson> continuation);

    @POST("mgen-topup/orders/{orderId}/complete")
    Object completeOrder(@Path("orderId") String orderId, Continuation<? super MGenOrderConfirmJson> continuation);

    @GET("mgen-topup/orders/{orderId}/payment-options")
    Object getPaymentOptions(@Path("orderId") String orderId, Continuation<? super PaymentOptionJson> continuation);

}
