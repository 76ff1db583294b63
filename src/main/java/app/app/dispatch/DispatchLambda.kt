package app.dispatch

import android.os.CancellationSignal
import androidx.work.m_2
import app.base.fragment.BaseFragment
import app.base.fragment.BaseStateHolder
import base.FragmentDialogAction
import app.base.fragment.OrderConfirmStateHolder
import bindings.FragmentCinemaDetailsBinding
import bindings.FragmentCinemaMapBinding
import bindings.FragmentConsentBinding
import bindings.FragmentConsentBindingImpl
import bindings.FragmentFavouriteCinemaBindingImpl
import bindings.FragmentRecentCinemaBindingImpl
import cinemadetail.BookmarkUpdated
import cinemadetail.CinemaDetailsEvent
import cinemalist.CinemaMapPermissionCallback
import app.cinema.ui.FavouriteCinemaFragment
import app.cinema.ui.NearbyCinemaFragment
import cinemalist.NearbyHeaderCoroutine
import app.cinema.ui.RecentCinemaFragment
import cinemamodel.CinemaClusterItem
import cinemamodel.CinemaListItem
import app.state.CinemaListState
import cinemastate.CinemaMapState
import app.state.DetailState
import app.state.DetailStateLoaded
import app.state.ScreenState
import app.state.ScreenStateLoading
import app.state.SearchStateError
import app.state.SearchStateResult
import app.state.SearchStateToggle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType
import com.dalnovex.majorcineplex.ui.cinemadetails.fragment.CinemaDetailsFragment
import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaMapFragment
import com.dalnovex.majorcineplex.ui.consent.ConsentFragment
import com.dalnovex.majorcineplex.ui.coupons.CouponDetailFragment
import com.dalnovex.majorcineplex.ui.coupons.CouponListFragment
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel
import com.dalnovex.majorcineplex.ui.bravivel.fragment.MoreFbMovieBottomSheet
import com.norreren.kits.map.model.LatLng
import com.norreren.kits.map.model.google.GLatLng
import app.consent.ConsentFragmentLambda
import app.consent.ConsentPurpose
import app.viewaction.ViewAction
import app.viewaction.ViewStateAction
import app.wrap.UiEvent
import app.di2.DefaultConfig
import app.di2.OctonaryConfig
import app.di2.PrimaryConfig
import app.di2.QuaternaryConfig
import app.di2.QuinaryConfig
import app.di2.SecondaryConfig
import app.di2.SenaryConfig
import app.di2.SeptenaryConfig
import app.di2.TertiaryConfig
import app.model.ContentListModel
import e4.j0_2
import app.api.CheckoutErrorCode
import app.api.ErrorType
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import m1.c0_2
import n0.s0_2
import p0.e_2
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import s1.h0
import u6.i_2
import v1.b1_2
import v1.f0_2
import viewext.setContentText
import app.core.lambdas.a2_2
import app.core.lambdas.u1_2
import app.core.lambdas.z1_2
import kotlinx.coroutines.launch
import androidx.navigation.NavBackStackEntry

/**
 * One-argument function whose behaviour is chosen by [kind]; [target] is the captured receiver.
 */
class DispatchLambda(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    fun handleError(throwable: Throwable?) {
        when (kind) {
            2 -> {
                val owner = target as h0
                owner.c?.q(throwable)
                // Clearing c after the first delivery makes later calls do nothing, so q is
                // reached at most once per assignment of c.
                owner.c = null
            }
            // The signal is cancelled only on failure. A null throwable means normal completion
            // and leaves the signal untouched.
            10 -> if (throwable != null) (target as CancellationSignal).cancel()
            14 -> {
                if (throwable != null) (target as j0_2).g.k(e4.j_2(throwable))
                val store = target as j0_2
                // The path entry is removed from the shared map on both success and failure, under
                // the j0_2.k lock. Without this, a finished store would stay registered under its
                // path.
                synchronized(j0_2.k) { j0_2.j.remove(store.c().absolutePath) }
            }
            else -> {
                val future = target as m_2
                if (throwable == null) {
                    // A null throwable means the work completed, so the future must already be
                    // done. Otherwise require throws IllegalArgumentException.
                    require(future.a.isDone)
                } else if (throwable is CancellationException) {
                    // Cancellation is passed on as a cancel and is never reported as an error.
                    future.a.cancel(true)
                } else {
                    // A wrapping throwable is unwrapped one level. A throwable with no cause is
                    // reported as itself.
                    future.a.j(throwable.cause ?: throwable)
                }
            }
        }
    }

    fun handleEvent(state: DetailState) {
        when (kind) {
            23 -> {
                if (state is DetailStateLoaded) {
                    val fragment = target as RecentCinemaFragment
                    val result = state.result
                    if (result is AddressErrorResult) {
                        fragment.showErrorDialog(message = result.message, errorCode = result.errorCode)
                    } else if (result is AddressSuccessResult) {
                        fragment.adapter.value.submitList(result.data as List<CinemaListItem>?)
                        val binding = fragment.binding as FragmentRecentCinemaBindingImpl
                        val cinemas = result.data as Collection<*>?
                        binding.emptyState = cinemas == null || cinemas.isEmpty()
                        synchronized(binding) {
                            // Dirty bit 1 is set under the binding's monitor before
                            // notifyPropertyChanged and requestRebind, so the rebind picks up
                            // emptyState.
                            binding.dirtyFlags = 1L or binding.dirtyFlags
                        }
                        binding.notifyPropertyChanged(155)
                        binding.requestRebind()
                    }
                }
            }
            else ->
                if (state is DetailStateLoaded) {
                    val fragment = target as FavouriteCinemaFragment
                    val result = state.result
                    if (result is AddressErrorResult) {
                        fragment.showErrorDialog(message = result.message, errorCode = result.errorCode)
                    } else if (result is AddressSuccessResult) {
                        fragment.adapter.value.submitList(result.data as List<CinemaListItem>?)
                        val binding = fragment.binding as FragmentFavouriteCinemaBindingImpl
                        val cinemas = result.data as Collection<*>?
                        binding.emptyState = cinemas == null || cinemas.isEmpty()
                        synchronized(binding) {
                            binding.dirtyFlags = 1L or binding.dirtyFlags
                        }
                        binding.notifyPropertyChanged(155)
                        binding.requestRebind()
                    }
                }
        }

    }

    /**
     * Kinds 2, 10, 14 and 16 share handleError, and 16 takes its future branch. Kinds 23 and 24
     * share handleEvent, and 24 takes its favourites branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            1 -> {
                val node = p1 as c0_2
                val owner = target as m1.c_2
                // g(node) always runs before the optional listener i, which is skipped when null.
                owner.g(node)
                owner.i?.invoke(node)
                Unit
            }
            2 -> {
                handleError(p1 as Throwable?)
                Unit
            }
            3 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value as b1_2
                val owner = target as f0_2
                val index = owner.m.k(key)
                // Returns true after calling a() on the value when the key has no index (negative)
                // or its index is at or beyond e. Keys indexed in [0, e) yield false and are left
                // alone.
                if (index < 0 || index >= owner.e) {
                    value.a()
                    true
                } else {
                    false
                }
            }
            4 -> {
                val child = p1 as x1.b_2
                // Nothing is collected unless D() holds. C() runs first when a().b is set, before
                // the lines are read.
                if (child.D()) {
                    if (child.a().b) {
                        child.C()
                    }
                    val lines = target as x1.a_2
                    for (entry in child.a().i.entries) {
                        x1.a_2.a(lines, entry.key as v1.a_2, (entry.value as Number).toInt(), child.g())
                    }
                    var coordinator = child.g().o!!
                    // Walks the o chain from the child's coordinator up to lines.a.g(), re-adding
                    // every line at each level. The !! throws if the chain ends before reaching
                    // that coordinator.
                    while (coordinator != lines.a.g()) {
                        for (line in lines.c(coordinator).keys) {
                            x1.a_2.a(lines, line, lines.d(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.o!!
                    }
                }
                Unit
            }
            5 -> {
                (target as e_2).c(p1 as z0.m_2)
                // Always returns true.
                true
            }
            6 -> {
                p1 as s0_2
                d.g_2(target as u1_2, 7)
            }
            7 -> {
                // b is shared through z1_2 rather than held per instance. Only the invocation that
                // flips it from false to true calls r(Unit), so r runs at most once across all
                // instances.
                val changed = z1_2.b.compareAndSet(false, true)
                if (changed) {
                    (target as bv.k_2).r(Unit)
                }
                Unit
            }
            8 -> {
                val scope = p1 as i1.g_2
                val owner = target as a2_2
                val canvas = scope.V().a()
                // When d is null, nothing is drawn.
                owner.d?.invoke(canvas, scope.V().b)
                Unit
            }
            9 -> {
                (target as (g1.q_2, Any?) -> Any?).invoke(p1 as g1.q_2, null)
                Unit
            }
            10 -> {
                handleError(p1 as Throwable?)
                Unit
            }
            11 -> {
                c2.s_2.d(p1 as c2.u_2, (target as c2.f_2).a)
                Unit
            }
            12 -> {
                val request = p1 as i2.o0_2
                val resolver = target as i2.s_2
                // The request is rebuilt with its first field nulled and b to e kept, then the
                // resolved value is returned.
                resolver.a(i2.o0_2(null, request.b, request.c, request.d, request.e)).value
            }
            13 -> {
                val scope = p1 as g1.a0_2
                val transform = target as y2.l_2
                // NaN marks a field as unset. The pivot is written if either coordinate is set,
                // and a missing one falls back to 0.5f. For example, d = 0.2 and e = NaN give
                // (0.2, 0.5).
                if (!transform.d.isNaN() || !transform.e.isNaN()) {
                    val origin = androidx.compose.ui.graphics.a_2.h(
                        if (transform.d.isNaN()) 0.5f else transform.d,
                        if (!transform.e.isNaN()) transform.e else 0.5f
                    )
                    (scope as g1.o0_2).k(origin)
                }
                // Each remaining property is applied only when it is not NaN, so values already on
                // the scope stay as they are.
                if (!transform.f.isNaN()) {
                    (scope as g1.o0_2).b(transform.f)
                }
                if (!transform.g.isNaN()) {
                    (scope as g1.o0_2).d(transform.g)
                }
                if (!transform.h.isNaN()) {
                    (scope as g1.o0_2).f(transform.h)
                }
                if (!transform.i.isNaN()) {
                    (scope as g1.o0_2).m(transform.i)
                }
                if (!transform.j.isNaN()) {
                    (scope as g1.o0_2).q(transform.j)
                }
                if (!transform.k.isNaN()) {
                    (scope as g1.o0_2).i(transform.k)
                }
                // Both scale values are written together. A missing one defaults to 1.0f, so
                // setting only l leaves the other axis unscaled.
                if (!transform.l.isNaN() || !transform.m.isNaN()) {
                    val layer = scope as g1.o0_2
                    layer.g(if (transform.l.isNaN()) 1.0f else transform.l)
                    layer.h(if (!transform.m.isNaN()) transform.m else 1.0f)
                }
                if (!transform.n.isNaN()) {
                    (scope as g1.o0_2).a(transform.n)
                }
                Unit
            }
            14 -> {
                handleError(p1 as Throwable?)
                Unit
            }
            15 -> {
                val entry = p1 as NavBackStackEntry
                t3.o_2(1, target as z4.k_2, entry)
            }
            16 -> {
                handleError(p1 as Throwable?)
                Unit
            }
            17 -> {
                p1 as IOException
                (target as i_2).k = true
                Unit
            }
            18 -> {
                val koinApplication = p1 as tw.a_2
                val level = yw.a_2.INFO
                val logger = ow.a_2(level)
                val koin = koinApplication.a
                // The logger is installed before the init message, so that message goes through it
                // at INFO level.
                koin.f = logger
                val application = target as MajorApplication
                if ((koin.f as yw.b_2).c(level)) {
                    (koin.f as yw.b_2).d(level, "[init] declare Android Context")
                }
                val contextModule = zw.a_2(false)
                // The Android context module is declared before the nine config modules are
                // loaded.
                y4.r_2(application, 1).invoke(contextModule)
                s7.j_2.e(koinApplication.a, listOf(contextModule))
                s7.j_2.e(
                    koinApplication.a,
                    listOf(
                        arrayOf<zw.a_2>(
                            PrimaryConfig.module,
                            QuaternaryConfig.module,
                            QuinaryConfig.module,
                            SecondaryConfig.module,
                            SenaryConfig.module,
                            DefaultConfig.module,
                            OctonaryConfig.module,
                            TertiaryConfig.module,
                            SeptenaryConfig.module
                        )
                    )
                )
                Unit
            }
            19 -> {
                val event = p1 as BaseStateHolder
                // Only OrderConfirmStateHolder shows a dialog, titled with its orderId. Other
                // holders are ignored.
                if (event is OrderConfirmStateHolder) {
                    val fragment = target as BaseFragment
                    fragment.showErrorDialog(
                        message = fragment.getString(R.string.you_have_logged_out),
                        title = event.orderId,
                        buttonText = fragment.getString(R.string.close),
                        iconRes = R.drawable.ic_fatal_error_cross,
                        onDismiss = FragmentDialogAction(fragment, 1)
                    )
                }
                Unit
            }
            20 -> {
                val event = p1 as CinemaDetailsEvent
                if (event is BookmarkUpdated) {
                    val fragment = target as CinemaDetailsFragment
                    val result = event.result
                    if (result is AddressLoadingResult) {
                        (fragment.binding as FragmentCinemaDetailsBinding).setIsLoading(true)
                    } else if (result is AddressSuccessResult) {
                        (fragment.binding as FragmentCinemaDetailsBinding).setIsLoading(false)
                        // The flag is flipped locally rather than read from the result. Each
                        // success event toggles it again, so true becomes false.
                        fragment.cinema.isBookmarked = !fragment.cinema.isBookmarked
                        (fragment.binding as FragmentCinemaDetailsBinding).setIsBookmarked(fragment.cinema.isBookmarked)
                    } else if (result is AddressErrorResult) {
                        (fragment.binding as FragmentCinemaDetailsBinding).setIsLoading(false)
                        fragment.showErrorDialog(message = result.message, errorCode = result.errorCode)
                    }
                }
                Unit
            }
            21 -> {
                val state = p1 as ScreenState
                // Only ScreenStateLoading is handled, and a loading result inside it changes
                // nothing.
                if (state is ScreenStateLoading) {
                    val fragment = target as NearbyCinemaFragment
                    when (val result = state.result) {
                        is AddressErrorResult ->
                            fragment.showErrorDialog(message = result.message, errorCode = result.errorCode)
                        is AddressLoadingResult -> Unit
                        is AddressSuccessResult -> {
                            val currentList = fragment.adapter.value.currentList
                            val firstItem = cu.q_2.Z(currentList) as CinemaListItem?
                            val hadLeadingItem = firstItem != null && firstItem.viewType == 1000
                            var hasLeadingItem = false
                            val items = result.data as List<CinemaListItem>?
                            if (items != null) {
                                val newFirstItem = cu.q_2.Z(items) as CinemaListItem?
                                if (newFirstItem != null && newFirstItem.viewType == 1000) {
                                    hasLeadingItem = true
                                }
                            }
                            // started only when an item of view type 1000 newly becomes the first row
                            if (!hadLeadingItem && hasLeadingItem) {
                                // The header coroutine is launched only when a view type 1000 item
                                // newly becomes the first row, and it starts before the new list
                                // is submitted. A list that already began with such an item does
                                // not relaunch it.
                                d6.j0_2.m(fragment).launch(block = NearbyHeaderCoroutine(fragment, null))
                            }
                            fragment.adapter.value.submitList(result.data as List<CinemaListItem>?)
                        }
                    }
                }
                Unit
            }
            22 -> {
                val state = p1 as CinemaMapState
                // The cinema list arrives under SearchStateError and is handled here. Null data
                // changes nothing.
                if (state is SearchStateError) {
                    val fragment = target as CinemaMapFragment
                    when (val result = state.result) {
                        is AddressSuccessResult -> {
                            val cinemas = result.data as List<CinemaMultiType.CinemaData>?
                            if (cinemas != null) {
                                fragment.cinemaAdapter.submitList(cinemas)
                                val clusterManager = fragment.clusterManager
                                // With no cluster manager, the list is still shown, but the map
                                // and camera are left unchanged.
                                if (clusterManager != null) {
                                    // An empty list resets the camera to its default and leaves
                                    // the existing map items in place.
                                    if (cinemas.isEmpty()) {
                                        (fragment.mapProvider as qt.d_2).a(fragment.defaultCameraUpdate.value)
                                    } else {
                                        val items = cinemas.mapIndexed { index, data ->
                                            mt.d_2.a()
                                            val latLng = GLatLng(data.coordinates.latitude, data.coordinates.longitude)
                                            if (index == 0) {
                                                val userLocation = fragment.viewModel.userLocation
                                                if (userLocation != null) {
                                                    mt.d_2.a()
                                                    val builder = LatLngBounds.builder()
                                                    builder.include(latLng.delegate)
                                                    builder.include((userLocation as GLatLng).delegate)
                                                    mt.d_2.a()
                                                    val bounds = builder.build()
                                                    // The camera first fits the bounds of the first
                                                    // cinema and the user with 100 px padding, then
                                                    // reads the resulting zoom and backs it off by one
                                                    // level before centring on the user. For example, if
                                                    // the fitted zoom is 14, the camera ends on the user
                                                    // at 13, so the first cinema sits inside the view
                                                    // with some margin.
                                                    val update = CameraUpdateFactory.newLatLngBounds(bounds, 100)
                                                    (fragment.mapProvider as qt.d_2).a.moveCamera(update)
                                                    val cameraPosition = (fragment.mapProvider as qt.d_2).a.cameraPosition
                                                    fragment.zoomLevel = cameraPosition.zoom - 1.0f
                                                    mt.d_2.a()
                                                    val zoomUpdate = rs.b_2.a(userLocation, fragment.zoomLevel)
                                                    (fragment.mapProvider as qt.d_2).a(zoomUpdate)
                                                } else {
                                                    (fragment.mapProvider as qt.d_2).a(fragment.defaultCameraUpdate.value)
                                                }
                                                // Only the first cinema is marked as selected.
                                                CinemaClusterItem(true, latLng, data.name, data.id, data.isBookmarked)
                                            } else {
                                                CinemaClusterItem(false, latLng, data.name, data.id, data.isBookmarked)
                                            }
                                        }
                                        (fragment.mapProvider as qt.d_2).a.clear()
                                        clusterManager.a(items)
                                        val handler = fragment.handler
                                        val refreshRunnable = fragment.refreshRunnable
                                        // Removing before re-posting keeps at most one refresh
                                        // pending. Repeated updates push the refresh back by
                                        // refreshDelay.
                                        handler.removeCallbacks(refreshRunnable)
                                        handler.postDelayed(refreshRunnable, fragment.refreshDelay)
                                    }
                                }
                            }
                        }
                        is AddressErrorResult ->
                            fragment.showErrorDialog(message = result.message, errorCode = result.errorCode)
                        is AddressLoadingResult -> Unit
                    }
                } else if (state is SearchStateResult) {
                    val fragment = target as CinemaMapFragment
                    val result = state.result
                    if (result is AddressSuccessResult) {
                        // The camera moves only once the map provider is initialized. The location
                        // is stored and cinemas are fetched either way.
                        if (fragment.isMapProviderInitialized) {
                            (fragment.binding as FragmentCinemaMapBinding).setIsLoading(false)
                            val location = result.data as LatLng?
                            if (location != null) {
                                mt.d_2.a()
                                val update = rs.b_2.a(location, fragment.zoomLevel)
                                (fragment.mapProvider as qt.d_2).a(update)
                            }
                            fragment.onLocationReady()
                        }
                        fragment.locationViewModel.location = result.data as LatLng?
                        fragment.viewModel.fetchCinemas()
                    } else if (result is AddressErrorResult) {
                        (fragment.binding as FragmentCinemaMapBinding).setIsLoading(false)
                        // A failed location lookup still fetches cinemas, without a location.
                        fragment.viewModel.fetchCinemas()
                    } else if (result is AddressLoadingResult) {
                        (fragment.binding as FragmentCinemaMapBinding).setIsLoading(true)
                    }
                } else if (state is SearchStateToggle) {
                    val fragment = target as CinemaMapFragment
                    if (state.enabled) {
                        val permissionManager = fragment.permissionManager
                        fragment.checkLocationPermission(
                            fragment.locationPermissions,
                            permissionManager,
                            CinemaMapPermissionCallback(fragment, 5),
                            CinemaMapPermissionCallback(fragment, 6)
                        )
                    } else {
                        fragment.viewModel.fetchCinemas()
                    }
                } else if (state is CinemaListState) {
                    val fragment = target as CinemaMapFragment
                    val clusterManager = fragment.clusterManager
                    val selectedItem = if (clusterManager != null) {
                        // The current selection is carried over by cinemaId. If nothing is
                        // selected, or there is no cluster manager, every item is unselected.
                        clusterManager.i.keys.firstOrNull { clusterItem -> clusterItem.isSelected }
                    } else {
                        null
                    }
                    val items = state.cinemas.map { data ->
                        CinemaClusterItem(
                            selectedItem?.cinemaId == data.id,
                            data.coordinates,
                            data.name,
                            data.id,
                            data.isBookmarked
                        )
                    }
                    fragment.clusterManager?.a(items)
                    val handler = fragment.handler
                    val refreshRunnable = fragment.refreshRunnable
                    handler.removeCallbacks(refreshRunnable)
                    handler.postDelayed(refreshRunnable, fragment.refreshDelay)
                    fragment.cinemaAdapter.submitList(state.cinemas)
                }
                Unit
            }
            23 -> {
                handleEvent(p1 as DetailState)
                Unit
            }
            24 -> {
                handleEvent(p1 as DetailState)
                Unit
            }
            25 -> {
                val action = p1 as ViewAction
                if (action is ViewStateAction) {
                    val fragment = target as ConsentFragment
                    val result = action.result
                    // A loading result only toggles the loader. Errors and content are handled
                    // only once loading has ended.
                    val isLoading = result is AddressLoadingResult
                    fragment.setLoading(isLoading)
                    if (!isLoading) {
                        if (result is AddressErrorResult) {
                            val errorMessage = result.message
                            val errorCode = result.errorCode
                            // UNAUTHORIZED and INVALID_OTP_SESSION_TOKEN each get their own
                            // dismissal action. Any other code shows a plain error dialog.
                            if (errorCode == ErrorType.UNAUTHORIZED_ACCESS) {
                                fragment.showErrorDialog(
                                    message = errorMessage,
                                    errorCode = errorCode,
                                    onDismiss = ConsentFragmentLambda(fragment, 0)
                                )
                            } else if (errorCode == CheckoutErrorCode.INVALID_OTP_SESSION_TOKEN) {
                                val title = fragment.getString(R.string.session_expired_title)
                                fragment.showErrorDialog(
                                    message = fragment.getString(R.string.session_expired_msg),
                                    title = title,
                                    iconRes = R.drawable.ic_fatal_error_cross,
                                    onDismiss = ConsentFragmentLambda(fragment, 1)
                                )
                            } else {
                                fragment.showErrorDialog(message = errorMessage, errorCode = errorCode)
                            }
                        } else if (result is AddressSuccessResult) {
                            val consent = result.data as ContentListModel?
                            if (consent != null) {
                                val tvContent = (fragment.binding as FragmentConsentBinding).tvContent
                                tvContent.setContentText(consent.content)
                                val binding = fragment.binding as FragmentConsentBindingImpl
                                binding.hasPurposes = consent.purposes.isNotEmpty()
                                synchronized(binding) {
                                    // Dirty bit 2 is set under the binding's monitor so the rebind
                                    // picks up hasPurposes.
                                    binding.dirtyFlags = binding.dirtyFlags or 2L
                                }
                                binding.notifyPropertyChanged(140)
                                binding.requestRebind()
                                val adapter = fragment.adapter
                                adapter.submitList(
                                    consent.purposes.map { purpose ->
                                        ConsentPurpose(purpose.id, purpose.title, purpose.description)
                                    }
                                )
                            }
                        }
                    }
                } else {
                    (target as ConsentFragment).handleAction(action)
                }
                Unit
            }
            26 -> {
                // The Boolean value is not used. Every call re-notifies property 32.
                p1 as Boolean
                (target as ConsentPurpose).notifyPropertyChanged(32)
                Unit
            }
            27 -> {
                (target as CouponListFragment).handleUiEvent(p1 as UiEvent)
                Unit
            }
            28 -> {
                (target as CouponDetailFragment).navigateToCouponList()
                Unit
            }
            else -> {
                val movie = p1 as FbMovieListModel
                val sheet = target as MoreFbMovieBottomSheet
                // movieSelected is set before selectedMovie is emitted, and the sheet is dismissed
                // last.
                sheet.viewModel.movieSelected = true
                sheet.viewModel.selectedMovie.i(movie)
                sheet.dismiss()
                Unit
            }
        }
    }
}
