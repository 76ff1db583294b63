/*
 * Retrieves the membership consent document through one parameterless Retrofit suspend GET.
 */
package api;

import app.api.models.ConsentJson;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface MembershipApi {
    @GET("consent/membership")
    Object getMembershipConsent(Continuation<? super ConsentJson> continuation);
}
