/*
 * Fetches the contacts list with a single parameterless Retrofit suspend GET.
 */
package api;

import app.api.models.ContactsJson;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

import java.util.List;

public interface ContactsApi {
    @GET("contacts")
    Object getContacts(Continuation<? super List<ContactsJson>> continuation);
}
