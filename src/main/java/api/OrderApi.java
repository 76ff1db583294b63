/*
 * Declares Retrofit suspend endpoints for ticket orders. Creation and update both send an
 * OrderRequest and return the resulting OrderJson, and cancellation deletes an order by its id.
 */
package api;

import kotlin.Unit;

import app.api.models.OrderJson;

import api.request.OrderRequest;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface OrderApi {
    @DELETE("orders/{orderId}")
    Object cancelOrder(@Path("orderId") String str, Continuation<? super Unit> continuation);

    @POST("orders")
    Object createOrder(@Body OrderRequest orderRequest, Continuation<? super OrderJson> continuation);

    /**
     * Update is a PUT on the same order path that cancelOrder deletes.
     */
    @PUT("orders/{orderId}")
    Object updateOrder(@Path("orderId") String str, @Body OrderRequest orderRequest, Continuation<? super OrderJson> continuation);
}
