/*
 * Declares Retrofit suspend endpoints that store or remove a saved payment card. Both address the
 * card by the numeric id placed in the URL path.
 */
package api;

import kotlin.Unit;

import app.api.models.SavedCardJson;

import api.request.DefaultCardRequest;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CardApi {
    @PUT("users/me/payment/cards/{cardId}")
    Object addCard(@Body DefaultCardRequest defaultCardRequest, @Path("cardId") long j, Continuation<? super SavedCardJson> continuation);

    /**
     * Deletion resolves to Unit, so only success or failure of the call carries meaning.
     */
    @DELETE("users/me/payment/cards/{cardId}")
    Object deleteCard(@Path("cardId") long j, Continuation<? super Unit> continuation);
}
