/*
 * Reacts to the promotion screen's view states and to taps on promotions, selected by kind: kind 0
 * takes a ListViewState and updates adapters, the banner, loading flags and dialogs, and any other
 * kind treats its argument as a PromotionModel. Each state subtype owns one region of the screen.
 * For most of them, loading, success and error results set the binding's loading flags before or
 * after the data is applied.
 */
package app.promotion

import android.view.View
import app.domain.BannerDetails
import app.domain.LinkType
import app.api.CheckoutErrorCode
import app.api.ErrorType
import app.ui.movielist.CinemaDefaults
import app.result.ErrorResult
import app.result.LoadingResult
import app.result.SuccessResult
import app.ui.showErrorDialog
import app.util.bannerIndex
import com.braze.Braze
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.LookupDiscountModel
import com.dalnovex.majorcineplex.domain.models.NewsItemModel
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import kotlin.jvm.functions.Function1

class PromotionStateHandler(private val kind: Int, private val fragment: PromotionFragment2) : Function1<Any?, Unit> {
    // The screen's own argument order: the screen first, then the kind.
    constructor(fragment: PromotionFragment2, kind: Int) : this(kind, fragment)

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> handleMainState(p0)
            else -> handlePromotionSelected(p0 as PromotionModel)
        }
    }

    private fun handleMainState(state: Any?) {
        val h = fragment
        // A null or unmatched state falls through the when without any effect.
        val s = state as app.viewstate.ListViewState?
        when (s) {
            is app.viewstate.MessageState -> {
                val result = s.model
                if (result is LoadingResult) {
                    h.getBinding().setLoading(true)
                } else if (result is SuccessResult) {
                    // notifyDataSetChanged after submitList makes every visible row rebind, even
                    // where the diff finds no change.
                    h.promotionAdapter.submitList(result.data as List<PromotionModel>?)
                    h.promotionAdapter.notifyDataSetChanged()
                    h.getBinding().setLoading(false)
                } else if (result is ErrorResult) {
                    h.showErrorDialog(message = result.message, error = result.error)
                    h.getBinding().setLoading(false)
                }
            }
            is app.viewstate.CardListState -> {
                h.partnerAdapter.submitList(s.cards)
                // The empty flag follows the state's enabled field, not the card count, which is
                // shown separately.
                h.getBinding().setEmpty(!s.enabled)
                h.getBinding().setPartnerCount(s.cards.size)
                // Only in the discounts category does the screen switch to its discounts layout
                // and tie the empty view to the card count.
                if (CinemaDefaults.category == MoreMenuCategory.DISCOUNTS) {
                    h.getBinding().setIsDiscounts(true)
                    // The empty view shows only when there are no cards.
                    h.getBinding().emptyView.visibility = if (s.cards.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            is app.viewstate.HeaderState -> {
                val result = s.model
                if (result is LoadingResult) {
                    // Loading - no action needed
                } else if (result is SuccessResult) {
                    val banners = result.data as List<BannerDetails>? ?: emptyList()
                    // bannerIndex is a top-level variable, so the rotation position is kept across
                    // calls and handler instances.
                    if (banners.isNotEmpty()) {
                        // Show the next banner on every load, starting over after the last one
                        if (bannerIndex < banners.size) {
                            h.bannerImage = banners[bannerIndex].imageUrl
                            val banner = banners[bannerIndex]
                            // A banner without a link type opens its link in the browser.
                            h.bannerLink = Pair(banner.linkUrl, banner.linkType ?: LinkType.BROWSER)
                            bannerIndex++
                        } else {
                            // Example with three banners: the first three loads show indexes 0, 1
                            // and 2; on the fourth load the index is 3, so it resets to 0, shows
                            // banner 0 and leaves the index at 1.
                            bannerIndex = 0
                            h.bannerImage = banners[0].imageUrl
                            val banner = banners[bannerIndex]
                            h.bannerLink = Pair(banner.linkUrl, banner.linkType ?: LinkType.BROWSER)
                            bannerIndex++
                        }
                        h.getBinding().setBannerImage(h.bannerImage)
                    }
                }
            }
            is app.viewstate.FooterState -> {
                val result = s.model
                if (result is ErrorResult) {
                    h.getBinding().setLoading(false)
                } else if (result is LoadingResult) {
                    h.getBinding().setLoading(true)
                } else if (result is SuccessResult) {
                    h.getBinding().setLoading(false)
                    var items: List<NewsItemModel>? = null
                    // News items come from Braze's cached content cards, not from the result data;
                    // only cards whose extras have feed set to news are kept, cards that
                    // toNewsItem maps to null are dropped, and the rest are sorted by id.
                    val braze = Braze.getInstance(h.requireContext())
                    val cachedCards = braze.getCachedContentCards()
                    if (cachedCards != null) {
                        items = (cachedCards.filter { card -> card.extras.containsKey("feed") && card.extras["feed"] == "news" }).mapNotNull { h.toNewsItem(it) }.sortedBy { it.id }
                    }
                    h.getNewsAdapter().submitList(items)
                    // When Braze has no cached cards, null is submitted and the empty news view is
                    // shown.
                    h.getBinding().emptyNewsView.visibility = if (items.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            }
            is app.viewstate.NoticeState -> {
                val result = s.model
                if (result is LoadingResult) {
                    h.getBinding().setLookupLoading(true)
                } else if (result is SuccessResult) {
                    h.getBinding().setLookupLoading(false)
                    // The success data pairs the matched discount with the message to show.
                    val pair = result.data as Pair<LookupDiscountModel, String>?
                    if (pair != null) {
                        val discount = pair.component1()
                        val msg = pair.component2()
                        h.onPromotionApplied(discount.id, msg, pair.component1())
                    }
                } else if (result is ErrorResult) {
                    h.getBinding().setLookupLoading(false)
                    // Not-found and invalid-discount codes get their own message and title; any
                    // other code falls back to the general error text, and the code is passed to
                    // the dialog as the error.
                    val msg = if (result.code == ErrorType.NOT_FOUND) h.getString(R.string.error_discount_lookup_not_found_content) else if (result.code == CheckoutErrorCode.INVALID_DISCOUNT) h.getString(R.string.error_discount_invalid_discount_content) else h.getString(R.string.error_general_content)
                    val title = if (result.code == ErrorType.NOT_FOUND) h.getString(R.string.error_discount_lookup_not_found_title) else if (result.code == CheckoutErrorCode.INVALID_DISCOUNT) h.getString(R.string.error_discount_invalid_discount_title) else h.getString(R.string.error_general_title)
                    h.showErrorDialog(message = msg, title = title, error = result.code)
                }
            }
        }
    }

    private fun handlePromotionSelected(promotion: PromotionModel) {
        val h = fragment
        h.getViewModel().logPromotionSelected(promotion)
        // The branch follows the enum ordinal: the first constant opens the promotion detail by
        // id, the second opens the ticket promotion, and every later constant opens the
        // promotion's link, so reordering the enum changes the routing.
        when (promotion.type.ordinal) {
            0 -> {
                val id = promotion.id
                promotion.name
                h.openPromotion(id)
            }
            1 -> h.openTicketPromotion()
            else -> h.openPromotionLink(promotion.id)
        }
    }

}
