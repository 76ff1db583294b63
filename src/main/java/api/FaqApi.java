/*
 * Fetches the FAQ entries as a list through one Retrofit suspend GET.
 */
package api;

import app.api.models.FaqJson;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

import java.util.List;

public interface FaqApi {
    @GET("faqs")
    Object getFaqs(Continuation<? super List<FaqJson>> continuation);
}
