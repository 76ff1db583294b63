/*
 * Declares the Retrofit endpoints for creating, checking, cancelling and calling back payments,
 * for several path-specific create, inquiry and status calls, and for adding, deleting and listing
 * stored cards. Each method returns a Single that emits one decoded response or an error, and
 * every body is a prebuilt RequestBody. Apart from the first four payments/ calls and the
 * URL-based verify call, each method takes an authorization header, and the three calls returning
 * CreateKBankMainPaymentResponse also need a loginToken header. The interface keeps no state, so
 * any order between create, status and callback calls is left to callers.
 */
package com.dalnovex.majorcineplex.remote.interfaces

import com.dalnovex.majorcineplex.model.response.AddCreditCardResponse
import com.dalnovex.majorcineplex.model.response.BaseResponse
import com.dalnovex.majorcineplex.model.response.CreateKBankMainPaymentResponse
import com.dalnovex.majorcineplex.model.response.CreateKBankPaymentResponse
import com.dalnovex.majorcineplex.model.response.CreatePaymentResponse
import com.dalnovex.majorcineplex.model.response.CreatePaymentsResponse
import com.dalnovex.majorcineplex.model.response.InquiryPGWPaymentResponse
import com.dalnovex.majorcineplex.model.response.LineCreatePaymentResponse
import com.dalnovex.majorcineplex.model.response.PaymentCardsListResponse
import com.dalnovex.majorcineplex.model.response.StatusPGWPaymentResponse
import com.dalnovex.majorcineplex.model.response.StatusPaymentsResponse
import com.dalnovex.majorcineplex.model.response.VerifyTrueMoneyResponse

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface PaymentsService {

    @POST("payments/create")
    fun requestCreatePayments(
        @Body requestBody: RequestBody
    ): Single<CreatePaymentsResponse>

    @POST("payments/status")
    fun requestStatusPayments(
        @Body requestBody: RequestBody
    ): Single<StatusPaymentsResponse>

    /**
     * Cancel and callback both decode into BaseResponse, so no call-specific payload type is
     * parsed for them.
     */
    @POST("payments/cancel")
    fun requestCancelPayments(
        @Body requestBody: RequestBody
    ): Single<BaseResponse>

    @POST("payments/callback")
    fun requestCallBackPayments(
        @Body requestBody: RequestBody
    ): Single<BaseResponse>


    @POST("payment/2c2p/create_payment")
    fun requestPGWCreatePayment(
        @Header("authorization") authorization: String,
        @Body requestBody: RequestBody
    ): Single<CreatePaymentResponse>

    @POST("payment/2c2p/inquiry_payment")
    fun requestPGWInquiryPayment(
        @Header("authorization") authorization: String,
        @Body requestBody: RequestBody
    ): Single<InquiryPGWPaymentResponse>

    @POST("payment/kbankpayplus/create")
    fun requestKBankCreatePayment(
        @Header("authorization") authorization: String,
        @Body requestBody: RequestBody
    ): Single<CreateKBankPaymentResponse>

    /**
     * This status call decodes into StatusPGWPaymentResponse rather than a type named after its
     * own path.
     */
    @POST("payment/kbankpayplus/status")
    fun requestKBankStatePayment(
        @Header("authorization") authorization: String,
        @Body requestBody: RequestBody
    ): Single<StatusPGWPaymentResponse>

    @POST("payment/line/create_payment")
    fun requestLineCreatePayment(
        @Header("authorization") authorization: String,
        @Body requestBody: RequestBody
    ): Single<LineCreatePaymentResponse>

    // The full URL is supplied by the caller
    @POST
    fun requestVerifyTrueMoney(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Single<VerifyTrueMoneyResponse>

    /**
     * These three calls post to different paths but decode into the same
     * CreateKBankMainPaymentResponse, so one response type serves the store, create and process
     * steps. Both the authorization and loginToken values must be non-null Strings.
     */
    @POST("payment/kbank/store_payment")
    fun requestKBankPaymentStoreCard(
        @Header("authorization") authorization: String,
        @Header("loginToken") loginToken: String,
        @Body requestBody: RequestBody
    ): Single<CreateKBankMainPaymentResponse>

    @POST("payment/kbank/create_payment")
    fun requestKBankCreatePaymentCard(
        @Header("authorization") authorization: String,
        @Header("loginToken") loginToken: String,
        @Body requestBody: RequestBody
    ): Single<CreateKBankMainPaymentResponse>

    @POST("payment/kbank/process_payment")
    fun requestKBankUpdatePaymentCard(
        @Header("authorization") authorization: String,
        @Header("loginToken") loginToken: String,
        @Body requestBody: RequestBody
    ): Single<CreateKBankMainPaymentResponse>


    @POST("payment_card")
    fun addCreditsCard(
        @Header("authorization") authorization: String,
        @Body requestBody: RequestBody
    ): Single<AddCreditCardResponse>

    @HTTP(method = "DELETE", path = "payment_card", hasBody = true)
    fun deleteCreditsCard(
        @Header("authorization") authorization: String,
        @Body requestBody: RequestBody
    ): Single<BaseResponse>

    /**
     * As a GET this carries no body, so the cinema id travels as a header named cinema_id rather
     * than in a body or query string.
     */
    @GET("payment_card")
    fun getStoredCreditsList(
        @Header("authorization") authorization: String,
        @Header("cinema_id") cinema_id: String
    ): Single<PaymentCardsListResponse>

}
