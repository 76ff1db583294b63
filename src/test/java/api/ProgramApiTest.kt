/*
 * Drives the app's API interfaces end to end against BackendServer, which runs in-process. Each
 * test replays one user flow: browsing, OTP sign-in and registration, booking and paying, M-Gen
 * packages and top-ups, promotions, and profile edits. The Retrofit is built lazily by a Koin
 * container holding the app's own definitions, and the server is reset to its seed data at that
 * same moment. Helpers save a session so that later calls run as that member, and errorCodeOf
 * turns a refused call into a CheckoutErrorCode.
 */
package api

import android.app.Application
import api.request.AddressRequest
import api.request.Communication2
import api.request.Communication3
import api.request.ConsentRequest
import api.request.CouponRequest
import api.request.CreateGuestRequest
import api.request.CreateUserRequest
import api.request.DefaultCardRequest
import api.request.DiscountRedeemRequest
import api.request.LoginUserRefreshRequest
import api.request.LoginUserRequest
import api.request.LogoutUserRequest
import api.request.LookupDiscountRequest
import api.request.LoyaltyOrderRequest
import api.request.MemberLinkRequest
import api.request.MemberRequest
import api.request.MyContactRequest
import api.request.OrderRequest
import api.request.OtpRequestJson
import api.request.OtpValidateRequest
import api.request.PaymentRequest
import api.request.ProfileRequest
import api.request.PromoRequest
import api.request.RemovePromoRequest
import api.request.VoucherRequest
import app.api.ApiException2
import app.api.CheckoutErrorCode
import app.api.models.ActiveKioskRedemptionJson
import app.api.models.AddressJson2
import app.api.models.CinemaInfoJson
import app.api.models.ContentJson
import app.api.models.FavouriteCinemaJson
import app.api.models.FavouriteMovieJson
import app.api.models.FilterJson
import app.api.models.MovieShowTimeJson
import app.api.models.PackageTypeJson
import app.api.models.PurposeJson
import app.api.models.RedemptionChannelJson
import app.api.models.SeatJson
import app.api.models.SeatPositionJson
import app.api.models.SessionJson
import app.cache.prefs.PreferencesCacheStorage
import app.di2.ServiceDefinitions
import app.repository.CinemaUseCase
import app.repository.MovieUseCase
import backend.BackendServer
import backend.BackendUrl
import cache.AccountServiceLocator
import cache.AppDataRepository
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import movie.MovieStatus
import okhttp3.Cache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.PreferenceStore
import retrofit2.Retrofit

/**
 * The program's Retrofit APIs against the backend stand-in, through the app's own Retrofit
 * (ServiceDefinitions.retrofitClientProvider: its interceptors, cache and Json) built by Koin.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgramApiTest {

    /**
     * JUnit makes a new instance for each test, so this block runs once per test. The server, its
     * seed data and the Koin container are set up only when a test first touches retrofit or
     * api().
     */
    private val retrofit: Retrofit by lazy {
        BackendServer.start(0) // sets the majorcineplex.backend property BackendUrl reads
        BackendServer.reset() // each test starts from the seed
        // startKoin refuses to start a second global container, so stopContainer must stop this
        // one after every test.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // Every definition the Retrofit provider needs, directly or through its dependencies,
            // has to be registered here, or resolving it fails at the first call.
            modules(module {
                // As app/di2/AppModules.kt registers them (the Json as DefinitionFactory.jsonConfigDef builds it).
                single { ServiceDefinitions.retrofitClientProvider(this, it) as Retrofit }
                single { ServiceDefinitions.cacheDirProvider(this, it) as Cache }
                // Unknown keys are skipped, and null or invalid values for non-null fields fall
                // back to their defaults. Defaults are written out and nulls are left out.
                single { Json { ignoreUnknownKeys = true; explicitNulls = false; encodeDefaults = true; prettyPrint = false; coerceInputValues = true } }
                single { ServiceDefinitions.contextProvider(this, it) as PreferenceStore }
                // The second argument is resolved from the definitions above; this repository is
                // also where saveSession stores the auth token.
                single { AppDataRepository(androidContext(), get()) }
                single { CinemaUseCase(androidContext()) }
                single { MovieUseCase(androidContext()) }
                // Resolving PreferencesCacheStorage yields an AccountServiceLocator.
                single<PreferencesCacheStorage> { AccountServiceLocator(androidContext()) }
            })
        }
        get(Retrofit::class.java)
    }

    /**
     * Runs after every test, including those that never started Koin.
     */
    @After
    fun stopContainer() = stopKoin()

    /**
     * Each call creates a fresh proxy from the shared Retrofit; faqsAndContactsLoadForTheMoreMenu
     * calls retrofit.create directly and gets the same result.
     */
    private inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /** Signs in with a seed member's password and stores the session where the app's requests read it. */
    private suspend fun signIn(username: String = "somsak", password: String = "secret123") =
        api<UserApi>().login(LoginUserRequest(username, password)).also { saveSession(it) }

    /**
     * Without this step the server would see later calls as anonymous. The refresh and revoke test
     * saves again after renewing for that reason.
     */
    private suspend fun saveSession(session: SessionJson) =
        get<AppDataRepository>(AppDataRepository::class.java).saveAuthToken(session.toSessionInfo())

    /** Sends an OTP to the phone and validates it with the code the server issued (BackendServer.lastOtp). */
    private suspend fun validatedOtp(phone: String): FilterJson {
        // The token that sendOtp returns pairs the code that lastOtp reads back with this request;
        // validateOtp needs both.
        val otpToken = api<AuthApi>().sendOtp(OtpRequestJson(phone)).value
        return api<AuthApi>().validateOtp(OtpValidateRequest(BackendServer.lastOtp(phone), otpToken))
    }

    /** The error code of a call the server refuses, as the app's interceptor reads it. */
    private suspend fun errorCodeOf(call: suspend () -> Any?): CheckoutErrorCode? = try {
        call()
        null
    } catch (e: ApiException2) {
        e.apiErrorCode
    }

    /**
     * Takes the first showtime of the first movie listed for the cinema; the booking and discount
     * tests all book on it.
     */
    private suspend fun firstShowtimeAt(cinemaId: String): String =
        (api<CinemaApi>().getShowtimes(cinemaId, null).first().showtimeList.first() as MovieShowTimeJson).showtimeId

    /**
     * Each pair is row to column, passed to SeatPositionJson column first. seats(1 to 2, 1 to 3)
     * gives A2 and A3, because row 1 is named A.
     */
    private fun seats(vararg rowAndColumn: Pair<Int, Int>) = ArrayList(rowAndColumn.map { SeatPositionJson(it.second, it.first) })

    @Test
    fun faqsAndContactsLoadForTheMoreMenu() = runBlocking {
        // Needs no session; no sign-in happens first.
        val faqs = retrofit.create(FaqApi::class.java).getFaqs()
        // The categories come back in the seed's order.
        assertEquals(listOf("BOOKING", "PAYMENT", "MEMBERSHIP"), faqs.map { it.category })
        assertEquals("How long are seats held?", faqs[0].question)
        val contacts = retrofit.create(ContactsApi::class.java).getContacts()
        // single fails if the seed holds more than one MOVIE_LINE contact.
        assertEquals("1605", contacts.single { it.type == "MOVIE_LINE" }.phone)
    }

    @Test
    fun appConfigurationLoadsAtLaunch() = runBlocking {
        // Loaded without signing in, as at launch.
        val config = retrofit.create(ConfigurationApi::class.java).getConfiguration()
        assertEquals("production", config.name)
        assertEquals(3, config.orderCompleteMaximumRetries)
        assertEquals(listOf("HOME_TOP", "HOME_POPUP"), config.enabledAdSlots)
    }

    @Test
    fun memberSignsInWithOtp() = runBlocking {
        // The phone belongs to the seed member somsak, whose user name the last assertion reads.
        val otp = validatedOtp("0812345678")
        assertEquals(false, otp.flag) // FilterJson: flag is hasUnlinkedMemberships (linked: the member has an online account), label the otpSessionToken
        // The otpSessionToken and the member id link the OTP to the member; the returned session
        // then replaces any stored one.
        val session = api<AuthApi>().login(MemberLinkRequest(otp.label, "8800012345", null, 4))
        saveSession(session)
        assertEquals("somsak", api<UserApi>().getUser(null).username)
    }

    @Test
    fun guestRegistersAsMemberWithOtp() = runBlocking {
        // Creating a guest already returns a session, which is saved so that the next calls run as
        // the guest.
        saveSession(api<UserApi>().createUser(CreateGuestRequest("en", "guest-pass")))
        assertEquals("GUEST", api<UserApi>().getUser(null).type)
        // Only the purposes marked required are consented to; adsConsentAndLegalDocumentsLoad
        // shows that this is just PUR-TERMS.
        val required = api<MembershipApi>().getMembershipConsent().purposes.map { it as PurposeJson }.filter { it.isRequired }
        val otp = validatedOtp("0867770000")
        assertEquals(false, otp.flag)
        // Registering takes the OTP session token and the consent ids and returns the member's
        // session, which replaces the guest's.
        saveSession(api<AuthApi>().registerMember(CreateUserRequest(otp.label, ConsentRequest(required.map { it.purposeId }))))
        val user = api<UserApi>().getUser(null)
        // The guest becomes an M_FREE_ONLINE member with the verified phone.
        assertEquals("M_FREE_ONLINE", user.type)
        assertEquals("0867770000", user.communication.phone)
    }

    @Test
    fun sessionIsRefreshedThenRevokedAtSignOut() = runBlocking {
        val first = signIn()
        assertEquals("8800012345", api<UserApi>().getUser(null).memberId)
        // Refreshing issues a new session token from the refresh token.
        val renewed = api<UserApi>().refreshAuthentication(LoginUserRefreshRequest(first.refreshToken))
        assertNotEquals(first.sessionToken, renewed.sessionToken)
        saveSession(renewed)
        // Revoking the renewed refresh token makes its session unusable, so the next call is
        // refused with TOKEN_EXPIRED.
        api<UserApi>().revokeAuthentication(LogoutUserRequest(renewed.refreshToken))
        assertEquals(CheckoutErrorCode.TOKEN_EXPIRED, errorCodeOf { api<UserApi>().getUser(null) })
    }

    @Test
    fun moviesAndTheirShowtimesBrowse() = runBlocking {
        val movies = api<MovieApi>()
        // Only now-showing movies are listed, in the seed's order.
        assertEquals(listOf("M100", "M101", "M102"), movies.getMovies(MovieStatus.NOW_SHOWING).map { it.id })
        assertEquals(listOf("The Long Tide", "Night Market Heist"), movies.getFeaturedMovies(true).map { it.title })
        val details = movies.getMovie("M100")
        assertEquals("Captain Lek", details.castList.single().roleName)
        assertEquals(128, details.runtime)
        val showtimes = movies.getMovieShowtimes("M100", null, null)
        // The showtimes are grouped by cinema, one entry for each cinema that shows the movie.
        assertEquals(listOf("Cineplex Riverside", "Paragon Screens Chiang Mai"), showtimes.map { (it.cinema as CinemaInfoJson).name })
    }

    @Test
    fun cinemaPageShowsItsShowtimesAndSeatMap() = runBlocking {
        val cinemas = api<CinemaApi>()
        assertEquals(listOf("Cineplex", "Paragon Screens"), cinemas.getCinemaBrands().map { it.name })
        val cinema = cinemas.getCinema("C01")
        assertEquals("Cineplex Riverside", cinema.name)
        assertEquals("Floor 5", cinema.boxOfficeLocation)
        assertEquals(listOf("The Long Tide", "Night Market Heist"), cinemas.getShowtimes("C01", null).map { it.movie.title })
        // The showtime is the one firstShowtimeAt picks, the same one the booking tests use.
        val map = cinemas.getSeatMaps("C01", firstShowtimeAt("C01"))
        // Keys join row and seat names, for example A plus 1 gives A1; 68 keys mean that no name
        // repeats.
        val byName = map.theater.seatList.map { it as SeatJson }.associateBy { it.rowName + it.name }
        assertEquals(68, byName.size)
        assertEquals("UNAVAILABLE", byName.getValue("A1").status)
        assertEquals("BOOKED", byName.getValue("C5").status)
        assertEquals("AVAILABLE", byName.getValue("A2").status)
    }

    @Test
    fun memberBooksSeatsAndPays() = runBlocking {
        signIn()
        val showtimeId = firstShowtimeAt("C01")
        // A fresh order with seats A2 and A3, from seats(1 to 2, 1 to 3).
        val order = api<OrderApi>().createOrder(OrderRequest(showtimeId, seats(1 to 2, 1 to 3), null))
        assertEquals(listOf("A2", "A3"), order.seatList.map { it.rowName + it.name })
        // Updating replaces the seats rather than adding to them: the order now holds only row 5,
        // seat 1, priced 26000.
        val moved = api<OrderApi>().updateOrder(order.id, OrderRequest(showtimeId, seats(5 to 1), null))
        assertEquals(26000.0, moved.price!!, 0.0)
        val payments = api<PaymentApi>()
        // The payment options list the member's saved cards 501 and 502; card 501 pays below.
        assertEquals(listOf(501L, 502L), payments.getPaymentOptions(order.id).cards.map { it.id })
        val payment = payments.payOrder(order.id, PaymentRequest("CARD", "501", Communication2("somsak@mail.example", "0812345678")))
        // Until setPaymentOutcome marks the order PAID, completing it returns DRAFT, so a caller
        // has to keep asking.
        assertEquals("DRAFT", payments.completeOrder(order.id).status) // unpaid by default: the app polls on
        BackendServer.setPaymentOutcome(order.id, "PAID")
        val confirmed = payments.completeOrder(order.id)
        assertEquals("PAID", confirmed.status)
        // The confirmed order carries the transaction id that payOrder returned.
        assertEquals(payment.transactionId, confirmed.payment.transactionId)
        // The new booking comes first among the active orders, ahead of the seed's BK900002.
        assertEquals(listOf(confirmed.bookingNumber, "BK900002"), api<OrdersListApi>().getActiveOrders(true, 10, 0).map { it.bookingNumber })
    }

    @Test
    fun memberAbandonsABookingAndItsSeatsAreFreed() = runBlocking {
        signIn()
        val showtimeId = firstShowtimeAt("C01")
        // Holds seat A2 alone.
        val order = api<OrderApi>().createOrder(OrderRequest(showtimeId, seats(1 to 2), null))
        api<PaymentApi>().payOrder(order.id, PaymentRequest("THAI_QR", null, Communication2(null, "0812345678")))
        // The payment must be cancelled before the order; both steps are needed before the seat is
        // freed.
        assertEquals("CANCELLED", api<PaymentApi>().cancelPayment(order.id).code)
        api<OrderApi>().cancelOrder(order.id)
        // A second member is used so that the seat map reflects other users' view.
        signIn("nok", "secret456") // another member sees the seat free again
        // Index 1 is A2, as the trailing note says; the order of seatList is the server's.
        assertEquals("AVAILABLE", (api<CinemaApi>().getSeatMaps("C01", showtimeId).theater.seatList[1] as SeatJson).status) // A2
    }

    @Test
    fun watchlistAddsListsAndRemovesMovies() = runBlocking {
        signIn()
        val movies = api<MovieApi>()
        assertEquals(listOf("M100"), movies.getMovieBookmarks().map { it.id })
        // Adding returns the whole list, with the new movie after the existing one.
        assertEquals(listOf("M100", "M101"), movies.addMovieBookmark(FavouriteMovieJson("M101", null)).map { it.id })
        movies.removeMovieBookmark("M100")
        assertEquals(listOf("M101"), movies.getMovieBookmarks().map { it.id })
    }

    @Test
    fun favouriteCinemasAddListAndRemove() = runBlocking {
        signIn()
        val cinemas = api<CinemaApi>()
        assertEquals(listOf("C01"), cinemas.getCinemaBookmarks().map { it.id })
        // As with movies, adding returns the full list in the order added.
        assertEquals(listOf("C01", "C03"), cinemas.addCinemaBookmark(FavouriteCinemaJson("C03")).map { it.id })
        cinemas.removeCinemaBookmark("C01")
        assertEquals(listOf("C03"), cinemas.getCinemaBookmarks().map { it.id })
    }

    @Test
    fun memberUpdatesProfileAddressGenresAndPhone() = runBlocking {
        signIn()
        val users = api<UserApi>()
        assertEquals("12 Soi Sukhumvit 11", users.getContact().address!!.address1)
        // The four-argument request sends only an address here; the returned contact carries the
        // new postal code.
        val moved = users.updateContactDetails(MyContactRequest(AddressRequest("5 Nimman Rd", "Chiang Mai", "Mueang", "Suthep", "50200"), null, null, 6))
        assertEquals("50200", moved.address!!.postalCode)
        // The same endpoint family takes a profile instead of an address, and the change shows in
        // the user record.
        users.updateContact(MyContactRequest(null, null, ProfileRequest("Somsri", "Jaidee"), 3))
        assertEquals("Somsri", users.getUser(null).firstName)
        assertEquals(listOf("ACTION", "DRAMA"), users.getFavoriteGenres())
        // Saving replaces the whole genre list rather than appending to it.
        assertEquals(listOf("COMEDY"), users.saveFavoriteGenres(listOf("COMEDY")))
        val otpToken = api<AuthApi>().sendOtp(OtpRequestJson("0811112222")).value
        // Changing the phone needs a validated OTP for the new number and returns a new session,
        // which is saved before the contact is read again.
        saveSession(users.updatePhone(OtpValidateRequest(BackendServer.lastOtp("0811112222"), otpToken)))
        assertEquals("0811112222", users.getContact().communication!!.phone)
    }

    @Test
    fun savedCardsBecomeDefaultAndAreDeleted() = runBlocking {
        signIn()
        val users = api<UserApi>()
        // The seed member starts with two cards, and only the first one is default.
        assertEquals(listOf(true, false), users.getPaymentCards().map { it.isDefault })
        // Making 502 default is what clears the way to delete 501 below.
        assertEquals(true, api<CardApi>().addCard(DefaultCardRequest(), 502L).isDefault)
        api<CardApi>().deleteCard(501L)
        // Only card 502 remains, whose brand is MASTERCARD.
        assertEquals(listOf("MASTERCARD"), users.getPaymentCards().map { it.brand })
    }

    @Test
    fun pastTicketsAndTransactionsList() = runBlocking {
        signIn()
        // single fails if the description does not match exactly one transaction.
        val transaction = api<UserApi>().getTransactions().single { it.description == "Tickets BK900001" }
        assertEquals("Tickets BK900001", transaction.description)
        assertEquals(44000, transaction.value)
        val ticket = api<OrdersListApi>().getAllOrders().single { it.bookingNumber == "BK900001" }
        assertEquals("BK900001", ticket.bookingNumber)
        assertEquals("Cineplex Riverside", ticket.cinema.name)
        // BK900001 appears in all orders but not among the active ones; only BK900002 is active.
        assertEquals(listOf("BK900002"), api<OrdersListApi>().getActiveOrders(true, 10, 0).map { it.bookingNumber })
    }

    @Test
    fun memberBuysAnMGenPackage() = runBlocking {
        signIn()
        val loyalty = api<LoyaltyApi>()
        // The packages come back in the order KIDS, STUDENT, NEXT.
        assertEquals(listOf(PackageTypeJson.KIDS, PackageTypeJson.STUDENT, PackageTypeJson.NEXT), loyalty.getLoyaltyPackages().map { it.meta })
        val member = MemberRequest(AddressJson2("12 Soi Sukhumvit 11", "Bangkok", "Watthana", "Khlong Toei Nuea", "10110"), "Somsak", "Jaidee", "1990-05-14", null)
        // Creates an order and cancels it at once, so the second create below shows that the
        // cancelled order does not block a new one.
        loyalty.cancelLoyaltyOrder(loyalty.createLoyaltyOrder(LoyaltyOrderRequest(member)).id)
        val order = loyalty.createLoyaltyOrder(LoyaltyOrderRequest(member))
        // The package is chosen by the server from the member's birth date in the request.
        assertEquals("PK-NEXT", order.loyaltyPackage.id) // the package for his age
        val payments = api<PaymentApi>()
        assertEquals(50000, payments.getLoyaltyPaymentOptions(order.id).cashBalance)
        // The first payment, made with card 502, is cancelled; the order stays open for the second
        // attempt with card 501.
        payments.payLoyaltyOrder(order.id, PaymentRequest("CARD", "502", Communication2(null, "0812345678")))
        assertEquals("CANCELLED", payments.cancelLoyaltyPayment(order.id).code)
        payments.payLoyaltyOrder(order.id, PaymentRequest("CARD", "501", Communication2(null, "0812345678")))
        BackendServer.setPaymentOutcome(order.id, "PAID")
        // As with ticket orders, completion reports PAID only after setPaymentOutcome.
        assertEquals("PAID", payments.completeLoyaltyOrder(order.id).status)
        // The user record reads 24 remaining discounts once the package is paid.
        assertEquals(24, api<UserApi>().getUser(null).mGen.remainingDiscount)
    }

    @Test
    fun mGenMemberTopsUpDiscounts() = runBlocking {
        // Uses the second seed member, nok, who already holds M-Gen; the top-up raises the
        // remaining count to 27.
        signIn("nok", "secret456")
        val topUp = api<TopUpApi>()
        // Deleting an order reports CANCELLED, and a new order can then be created.
        assertEquals("CANCELLED", topUp.deleteOrder(topUp.createOrder().id).code)
        val order = topUp.createOrder()
        assertTrue("CARD" in topUp.getPaymentOptions(order.id).paymentTypes)
        topUp.createPayment(order.id, PaymentRequest("THAI_QR", null, Communication2(null, "0898765432")))
        // As in the package flow, a cancelled payment leaves the order open for another payment
        // type.
        assertEquals("CANCELLED", topUp.cancelPayment(order.id).code)
        topUp.createPayment(order.id, PaymentRequest("CARD", null, Communication2(null, "0898765432")))
        BackendServer.setPaymentOutcome(order.id, "PAID")
        assertEquals(25000.0, topUp.completeOrder(order.id).price!!, 0.0)
        assertEquals(27, api<UserApi>().getUser(null).mGen.remainingDiscount)
    }

    @Test
    fun promotionsAndCouponsBrowseLookUpAndRedeem() = runBlocking {
        val promotions = api<PromotionApi>()
        // With a null second argument, all four discounts come back; with true, only P200 and
        // CP300 do.
        assertEquals(listOf("P200", "P201", "CP300", "CP301"), promotions.getDiscounts(null, null).map { it.id })
        assertEquals(listOf("P200", "CP300"), promotions.getDiscounts(null, true).map { it.id })
        val partners = promotions.getPartners()
        assertEquals(listOf("Sunrise Bank", "Teal Mobile"), partners.map { it.name })
        // The partner logo URL is built with BackendUrl.of, so it points at the running server.
        assertEquals(BackendUrl.of("https://mobile-api.example/images/partner-sunrise.png"), partners[0].logoUrl)
        assertEquals("Sunrise Bank", promotions.getPromotion("P200").partner.name)
        // A code the user types, TEALPOP, is resolved to coupon CP300 without a session.
        assertEquals("CP300", promotions.lookupDiscount(LookupDiscountRequest("TEALPOP")).id)
        signIn()
        // Redeeming needs a session, so sign-in comes first.
        val redeemed = promotions.redeemDiscount(DiscountRedeemRequest("CP300", "COUPON"))
        val coupon = promotions.getCoupon("CP300")
        assertEquals(listOf(RedemptionChannelJson.KIOSK), coupon.redemptionChannels)
        // Redeeming uses up the member's quota on the coupon, and the redemption code now shows
        // among its active kiosk redemptions.
        assertEquals(0, coupon.quotaPerCustomerRemaining)
        assertEquals(listOf(redeemed.code), coupon.activeKioskRedemptions.map { (it as ActiveKioskRedemptionJson).code })
    }

    @Test
    fun discountsAreQuotedAppliedAndRemovedOnAnOrder() = runBlocking {
        signIn()
        // The order holds A2 and row 5, seat 1. Its undiscounted total is 48000, the sum of 22000
        // (A2 alone in the M Pass test) and 26000 (the moved order in the booking test).
        val order = api<OrderApi>().createOrder(OrderRequest(firstShowtimeAt("C01"), seats(1 to 2, 5 to 1), null)).id
        val promotions = api<PromotionApi>()
        val deluxe = "0000000001"
        val premium = "0000000002"
        // Quoting leaves the order unchanged and reports the discounted ticket price, 17000, which
        // is 22000 less 5000.
        assertEquals(17000.0, promotions.quotePromotion(order, PromoRequest("P200", "SUNRISE50", deluxe)).ticketTypeList.first().price!!, 0.0)
        // Applying the same promotion takes that 5000 off the total: 48000 less 5000 gives 43000.
        assertEquals(43000.0, promotions.applyPromotion(order, PromoRequest("P200", "SUNRISE50", deluxe)).price!!, 0.0)
        // Removal restores the undiscounted 48000, so the coupon and voucher below each start from
        // it.
        assertEquals(48000.0, promotions.removePromotion(order, RemovePromoRequest("P200", deluxe)).price!!, 0.0)
        // The coupon's quote shows on the last ticket type: 18000, which is 26000 less 8000.
        assertEquals(18000.0, promotions.quoteCoupon(order, CouponRequest("CP301", premium, 0)).ticketTypeList.last().price!!, 0.0)
        assertEquals(listOf("CP301"), promotions.applyCoupon(order, CouponRequest("CP301", premium, 0)).coupons.map { it.id })
        assertEquals(48000.0, promotions.removeCoupon(order, CouponRequest("CP301", premium, 0)).price!!, 0.0)
        // The voucher quote leaves 2000 on the ticket, which is 22000 less 20000; applying it
        // brings the total from 48000 to 28000.
        assertEquals(2000.0, promotions.quoteVoucher(order, VoucherRequest("V400", "GIFT200", deluxe)).ticketTypeList.first().price!!, 0.0)
        assertEquals(28000.0, promotions.applyVoucher(order, VoucherRequest("V400", "GIFT200", deluxe)).price!!, 0.0)
        assertEquals(48000.0, promotions.removeVoucher(order, VoucherRequest("V400", "GIFT200", deluxe)).price!!, 0.0)
    }

    @Test
    fun mPassSubscriberTakesASeatOffTheOrder() = runBlocking {
        signIn("nok", "secret456")
        // Holds A2 alone, priced 22000.
        val order = api<OrderApi>().createOrder(OrderRequest(firstShowtimeAt("C01"), seats(1 to 2), null)).id
        // M Pass takes the seat's whole price off: the discount is 22000 and the price drops to 0.
        // Removing it restores 22000.
        val applied = api<PromotionApi>().applyMpass(order)
        assertEquals(22000.0, applied.discount.mPass!!, 0.0)
        assertEquals(0.0, applied.price!!, 0.0)
        assertEquals(22000.0, api<PromotionApi>().removeMpass(order).price!!, 0.0)
    }

    @Test
    fun adsConsentAndLegalDocumentsLoad() = runBlocking {
        // Ads are fetched through getCities with a full URL built on BackendUrl.of and two slot
        // parameters; the two link URLs come back in slot order.
        val ads = api<CityApi>().getCities(BackendUrl.of("https://mobile-api.example/") + "ads?slot=HOME_TOP&slot=HOME_POPUP")
        assertEquals(listOf("app://movie/M100", "https://cinema.example/promo"), ads.map { it.linkUrl })
        val consent = api<MembershipApi>().getMembershipConsent()
        assertEquals(listOf("PUR-TERMS"), consent.purposes.map { it as PurposeJson }.filter { it.isRequired }.map { it.purposeId })
        val legal = api<LegalDocumentsApi>()
        // single fails unless each legal document holds exactly one content entry.
        assertEquals("Discount terms", legal.getDiscountsDocument().contentList.map { it as ContentJson }.single().title)
        assertEquals("M Free Online", legal.getMFreeOnlineDocument().contentList.map { it as ContentJson }.single().title)
        assertEquals("M GEN terms", legal.getMGenDocument().contentList.map { it as ContentJson }.single().title)
        assertEquals("Pet cinema", legal.getPetCinemaDocument().contentList.map { it as ContentJson }.single().title)
    }
}
