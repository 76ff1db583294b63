/*
 * Fetches a list of items from a full URL supplied on each call, because @Url replaces Retrofit's
 * base URL.
 */
package api;

import java.util.List;

import app.api.models.AppAdsItemJson;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CityApi {
    @GET
    Object getCities(@Url String str, Continuation<? super List<AppAdsItemJson>> continuation);
}
