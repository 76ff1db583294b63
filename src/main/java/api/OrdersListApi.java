/*
 * Lists the user's orders as tickets, either all at once or filtered by activity and paged.
 */
package api;

import app.api.models.TicketJson;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public interface OrdersListApi {
    /**
     * isActive, limit and offset are primitives, so they can never be null and are always sent.
     */
    @GET("orders")
    Object getActiveOrders(@Query("isActive") boolean z, @Query("limit") int i, @Query("offset") int i2, Continuation<? super List<TicketJson>> continuation);

    @GET("orders")
    Object getAllOrders(Continuation<? super List<TicketJson>> continuation);
}
