package app.promotion

import analytics.AnalyticsService
import analytics.PromotionClickTracker2
import app.base.fragment.AuthViewModel
import app.databinding.ButtonRecyclerBinding
import app.model.AppAdsItem
import app.model.LinkTarget
import app.redemption.RedemptionQrAdapter
import com.braze.models.cards.Card
import com.dalnovex.majorcineplex.domain.models.NewsItemModel
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.promotion.fragment.PromotionDetailFragment
import com.dalnovex.majorcineplex.ui.promotion.fragment.TicketPromotionDetailFragment
import org.koin.java.KoinJavaComponent
import app.redemption.PromotionAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.coroutines.Continuation
import app.viewstate.ListViewState
import result.AddressErrorResult
import result.AddressResult

// Members of the promotion screens' models and bindings under the names their handlers use.

/** The result a list state carries. */
val ListViewState.model: AddressResult
    get() = contactScope

/** A banner's image. */
val AppAdsItem.imageUrl: String
    get() = bannerUrl

/** Where a banner's link opens; null lets the screen choose. */
val AppAdsItem.linkType: LinkTarget?
    get() = linkTarget

/** A news item's id: its campaign id. */
val NewsItemModel.id: String
    get() = campId

/** The error code the error dialog shows. */
val AddressErrorResult.error
    get() = errorCode

/** The seat selector's confirm button. */
val ButtonRecyclerBinding.confirmButton
    get() = button

/** The news item of a Braze content card, or null for a card that is not news. */
fun PromotionFragment2.toNewsItem(card: Card): NewsItemModel? = PromotionFragment2.toNewsItem(card)

/** Logs a tap on a promotion of the promotions tab. */
fun AuthViewModel.logPromotionSelected(promotion: PromotionModel) {
    val analytics = KoinJavaComponent.get<AnalyticsService>(AnalyticsService::class.java)
    analytics.launchTracking(PromotionClickTracker2(analytics, promotion, null))
}

/** The promotion detail screen's list of active kiosk codes. */
val PromotionDetailFragment.redeemAdapter: RedemptionQrAdapter
    get() = kioskRedemptionAdapter.value as RedemptionQrAdapter

/** Shows the kiosk QR code [code] that expires at [expireAt] (epoch milliseconds). */
fun PromotionDetailFragment.bindPromotionCode(expireAt: Long, code: String) =
    navigateToFenleBexCode(expireAt, code)

/** Whether the user is signed in, as the detail screen last bound it. */
val PromotionDetailFragment.loggedIn: Boolean
    get() = isSignedIn

/** Set while the detail screen waits for the user to sign in before redeeming. */
var PromotionDetailFragment.pendingLogin: Boolean
    get() = awaitingSignIn
    set(value) {
        awaitingSignIn = value
    }

/** The promotion the detail screen shows. */
fun PromotionDetailFragment.getPromotion(): PromotionModel = getPromotionModel()

/** The ticket promotion screen's launcher for the barcode scanner. */
val TicketPromotionDetailFragment.galleryLauncher
    get() = getContentLauncher

/** The ticket promotion screen's launcher for picking a photo of a code. */
val TicketPromotionDetailFragment.cameraLauncher
    get() = takePictureLauncher

/** The ticket summary, which the ticket promotion screen returns to once a ticket type is chosen. */
val TicketPromotionDetailFragment.ticketSummaryFragmentId: Int
    get() = R.id.ticketSummaryFragment

/** The text of the QR code in the picture at [uri]; null when there is no image or no code (the screen's decodeQrCode). */
fun TicketPromotionDetailFragment.readTicketImage(uri: android.net.Uri): String? =
    requireContext().contentResolver.openInputStream(uri)?.use { TicketPromotionDetailFragment.decodeQrCode(it) }

/** The promotion list screen's list of a partner's promotions. */
val PromotionListFragment.searchAdapter: PromotionAdapter
    get() = adapter.value as PromotionAdapter

/** Lists [promotions] (the partner's promotions the list screen loaded). */
fun PromotionAdapter.onPromotionClicked(promotions: List<*>) = submitList(promotions as List<Nothing>)

/** Logs an event of the app's analytics (AnalyticsService) from a screen holding Firebase's. */
fun FirebaseAnalytics.launchTracking(block: Function1<Continuation<Unit>, Any?>) =
    KoinJavaComponent.get<AnalyticsService>(AnalyticsService::class.java).launchTracking(block)

/** The tap on [promotion] in the promotion list screen, as the promotions tab logs it. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PromotionClickTracker(analytics: FirebaseAnalytics, promotion: PromotionModel, completion: Continuation<*>?) =
    PromotionClickTracker2(KoinJavaComponent.get(AnalyticsService::class.java), promotion, completion)
