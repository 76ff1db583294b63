/*
 * Declares Retrofit suspend endpoints for discounts on an order and for the discount catalogue.
 * Coupons, promotions and vouchers each have quote, apply and remove calls under the order id.
 * Quoting returns a PromoTicketJson, while applying and removing return the updated OrderJson. The
 * mpass calls follow the apply and remove pattern without a body. Separate calls browse discounts,
 * partners and single coupons or promotions, and look up or redeem discounts.
 */
package api;

import app.api.models.PromoTicketJson;
import app.api.models.CouponPartnerJson;
import app.api.models.CouponJson;
import app.api.models.OrderJson;
import app.api.models.DiscountRedeemJson;
import app.api.models.PromotionJson;
import app.api.models.LookupDiscountJson;

import api.request.LookupDiscountRequest;
import api.request.PromoRequest;
import api.request.RemovePromoRequest;
import api.request.VoucherRequest;
import api.request.CouponRequest;
import api.request.DiscountRedeemRequest;

import app.network.intercept.SkipCache;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface PromotionApi {
    @POST("orders/{orderId}/coupons/apply")
    Object applyCoupon(@Path("orderId") String str, @Body CouponRequest couponRequest, Continuation<? super OrderJson> continuation);

    @POST("orders/{orderId}/promotions/apply")
    Object applyPromotion(@Path("orderId") String str, @Body PromoRequest promoRequest, Continuation<? super OrderJson> continuation);

    /**
     * No body is sent; the order id in the path is the only input.
     */
    @POST("orders/{orderId}/mpass/apply")
    Object applyMpass(@Path("orderId") String str, Continuation<? super OrderJson> continuation);

    @POST("orders/{orderId}/vouchers/apply")
    Object applyVoucher(@Path("orderId") String str, @Body VoucherRequest voucherRequest, Continuation<? super OrderJson> continuation);

    /**
     * getCoupon and getPromotion carry the SkipCache annotation, which no other GET in this
     * interface has.
     */
    @SkipCache
    @GET("coupons/{couponId}")
    Object getCoupon(@Path("couponId") String str, Continuation<? super CouponJson> continuation);

    /**
     * Both parameters are boxed, so passing null makes Retrofit leave that query parameter out.
     * targetedCouponIds is sent as a single string.
     */
    @GET("discounts")
    Object getDiscounts(@Query("targetedCouponIds") String str, @Query("isFeatured") Boolean bool, Continuation<? super List<PromotionJson>> continuation);

    @GET("partners")
    Object getPartners(Continuation<? super List<CouponPartnerJson>> continuation);

    @SkipCache
    @GET("promotions/{promotionId}")
    Object getPromotion(@Path("promotionId") String str, Continuation<? super PromotionJson> continuation);

    /**
     * Each quote call sends the same body type as its matching apply call but answers with a
     * PromoTicketJson instead of the order.
     */
    @POST("orders/{orderId}/coupons/quote")
    Object quoteCoupon(@Path("orderId") String str, @Body CouponRequest couponRequest, Continuation<? super PromoTicketJson> continuation);

    @POST("orders/{orderId}/promotions/quote")
    Object quotePromotion(@Path("orderId") String str, @Body PromoRequest promoRequest, Continuation<? super PromoTicketJson> continuation);

    @POST("orders/{orderId}/vouchers/quote")
    Object quoteVoucher(@Path("orderId") String str, @Body VoucherRequest voucherRequest, Continuation<? super PromoTicketJson> continuation);

    @POST("orders/{orderId}/coupons/remove")
    Object removeCoupon(@Path("orderId") String str, @Body CouponRequest couponRequest, Continuation<? super OrderJson> continuation);

    /**
     * Unlike applyPromotion and quotePromotion, removal takes a RemovePromoRequest body.
     */
    @POST("orders/{orderId}/promotions/remove")
    Object removePromotion(@Path("orderId") String str, @Body RemovePromoRequest removePromoRequest, Continuation<? super OrderJson> continuation);

    @POST("orders/{orderId}/mpass/remove")
    Object removeMpass(@Path("orderId") String str, Continuation<? super OrderJson> continuation);

    @POST("orders/{orderId}/vouchers/remove")
    Object removeVoucher(@Path("orderId") String str, @Body VoucherRequest voucherRequest, Continuation<? super OrderJson> continuation);

    /**
     * Lookup and redeem are not tied to an order id; each sends only its request body.
     */
    @POST("discounts/lookup")
    Object lookupDiscount(@Body LookupDiscountRequest lookupDiscountRequest, Continuation<? super LookupDiscountJson> continuation);

    @POST("discounts/redeem")
    Object redeemDiscount(@Body DiscountRedeemRequest discountRedeemRequest, Continuation<? super DiscountRedeemJson> continuation);
}
