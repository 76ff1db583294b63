/*
 * Declares Retrofit suspend endpoints for loyalty package purchases: listing packages, creating a
 * loyalty order from a request body, and cancelling one by its id.
 */
package api;

import kotlin.Unit;

import app.api.models.LoyaltyOrderJson;
import app.api.models.PackageResponseJson;

import api.request.LoyaltyOrderRequest;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.List;

public interface LoyaltyApi {
    /**
     * Cancellation sends no body and resolves to Unit.
     */
    @DELETE("loyalty/orders/{orderId}")
    Object cancelLoyaltyOrder(@Path("orderId") String str, Continuation<? super Unit> continuation);

    @POST("loyalty/orders")
    Object createLoyaltyOrder(@Body LoyaltyOrderRequest loyaltyOrderRequest, Continuation<? super LoyaltyOrderJson> continuation);

    @GET("loyalty/packages")
    Object getLoyaltyPackages(Continuation<? super List<PackageResponseJson>> continuation);
}
