/*
 * Loads the app configuration object with one parameterless Retrofit suspend GET.
 */
package api;

import app.api.models.AppConfigurationJson;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface ConfigurationApi {
    @GET("configuration")
    Object getConfiguration(Continuation<? super AppConfigurationJson> continuation);
}
