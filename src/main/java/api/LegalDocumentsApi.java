/*
 * Fetches four legal documents as Retrofit suspend calls, each from its own fixed path with no
 * parameters.
 */
package api;

import app.api.models.LegalDiscountsTermsJson;
import app.api.models.LegalDocumentMFreeOnlineJson;
import app.api.models.LegalPetCinemaTermsServiceJson;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface LegalDocumentsApi {
    @GET("legal-documents/discounts")
    Object getDiscountsDocument(Continuation<? super LegalDiscountsTermsJson> continuation);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment of the base URL, unlike the sibling paths.
     */
    @GET("/legal-documents/m-free-online")
    Object getMFreeOnlineDocument(Continuation<? super LegalDocumentMFreeOnlineJson> continuation);

    /**
     * Shares the response type of the previous document call.
     */
    @GET("legal-documents/m-gen")
    Object getMGenDocument(Continuation<? super LegalDocumentMFreeOnlineJson> continuation);

    @GET("legal-documents/pet-cinema")
    Object getPetCinemaDocument(Continuation<? super LegalPetCinemaTermsServiceJson> continuation);
}
