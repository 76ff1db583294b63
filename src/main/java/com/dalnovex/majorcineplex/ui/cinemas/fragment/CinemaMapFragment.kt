/*
 * Shows cinemas on a map with a horizontal, snapping card list below it, and settling the list on
 * a card recenters the map on that cinema and redraws the clustered markers with that cinema
 * highlighted. onCreate takes the shared filter from the activity-held CinemaViewModel3, then
 * either starts the location-permission flow when GPS is on or reloads the view model.
 * onViewCreated loads the child map, and its ready callback stores the provider and builds the
 * cluster manager, which every later map call depends on. Cinemas flow from view-model state into
 * the adapter, and from the adapter's current list into cluster items. Re-clustering is debounced
 * on a main-thread handler and is cancelled when the view is destroyed.
 */
package com.dalnovex.majorcineplex.ui.cinemas.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType.CinemaData
import com.norreren.kits.map.MapFragment
import com.norreren.kits.map.model.google.GLatLng
import app.list.model.ClusterItem
import app.base.fragment.BaseFragment
import app.cinemas.CinemaViewModel
import app.cinemas.CinemaViewModel3
import app.state.ListStateCinemas
import kotlinx.coroutines.launch
import maps.ClusterManager
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import maps.MapProvider
import app.common2.AppUtils
import googlemaps.MapProviderImpl
import maps.MarkerIcon
import maps.MapCameraFactory
import cinemas.SpaceItemDecoration
import app.databinding.HomeBinding
import app.ui.cinema.CinemaMapListAdapter
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.Dispatchers
class CinemaMapFragment :
    BaseFragment<HomeBinding>(R.layout.fragment_cinema_map) {
    val fragmentId: Int = R.id.cinemaMapFragment
    /**
     * Debounce window in milliseconds, so a run of quick card selections triggers a single
     * re-cluster.
     */
    private val refreshDelay = 500L
    private val cinemaViewModel: CinemaViewModel by viewModel()

    override fun getScreenName(): String = "Map Page"

    override fun getViewModel(): CinemaViewModel = cinemaViewModel

    /**
     * Stays null until the map is ready and again after onDestroyView, so safe-call uses do
     * nothing in those windows.
     */
    private var clusterManager: ClusterManager<ClusterItem>? = null
    /**
     * Set only in the map-ready callback, so callers check isInitialized before using it.
     */
    private lateinit var mapProvider: MapProvider
    private lateinit var layoutManager: LinearLayoutManager
    private val handler = Handler(Looper.getMainLooper())
    private val refreshRunnable = Runnable { clusterManager?.cluster() }
    private val markerItems by lazy { mutableListOf<ClusterItem>() }

    private val adapter by lazy { CinemaMapListAdapter(this) }
    /**
     * Each icon is rasterized on first use, when the cluster renderer first asks for it, and the
     * result is kept for the fragment's lifetime.
     */
    private val markerIcon by lazy { R.drawable.ic_cinema_marker.createMarkerIcon(this) }
    private val selectedMarkerIcon by lazy { R.drawable.ic_cinema_marker_selected.createMarkerIcon(this) }
    private val bookmarkMarkerIcon by lazy { R.drawable.ic_cinema_marker_bookmark.createMarkerIcon(this) }
    private val selectedBookmarkMarkerIcon by lazy {
        R.drawable.ic_cinema_marker_bookmark_selected.createMarkerIcon(this)
    }

    private var zoomLevel = 15f

    /**
     * Whatever result the started activity returns, enableMyLocation runs again, and it re-checks
     * the permission itself.
     */
    private val settingsResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        enableMyLocation()
    }

    /**
     * A denial does nothing, so the map simply shows no location dot.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        if (isGranted) {
            enableMyLocation()
        }
    }

    /**
     * Turns on the location dot only when the fine-location permission is granted and the map is
     * ready, and hides the map's own location button. It is called on map ready, on a permission
     * grant, on return from settings and on a bottomIcon tap, so it takes effect whichever of
     * these happens last.
     */
    private fun enableMyLocation() {
        val hasPermission = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
            if (::mapProvider.isInitialized) {
                // The cast throws ClassCastException if the provider is some other MapProvider
                // implementation.
                val googleMap = (mapProvider as MapProviderImpl).googleMap
                googleMap.isMyLocationEnabled = true
                googleMap.uiSettings.isMyLocationButtonEnabled = false
            }
        }
    }

    /**
     * If the permission is granted, location is enabled at once. If the user has declined before,
     * the system would show a rationale, so the request is repeated only when requestRegardless is
     * true (a fab tap) and not from onCreate, which passes false. In every other case the request
     * is launched.
     */
    private fun requestLocationPermission(requestRegardless: Boolean) {
        val resultLauncher = permissionLauncher
        val activity = requireActivity()
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            enableMyLocation()
        } else if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (requestRegardless) {
                resultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        } else {
            resultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Does nothing before the map is ready. Otherwise it centers the camera on the cinema at zoom
     * 15 and rebuilds every marker from the adapter's list. For example, with cinemas A, B and C
     * and data B, the items are A and C inactive plus B active, appended last. A cinema that is
     * not in the list is still added.
     */
    fun showCinemaOnMap(data: CinemaData) {
        if (!::mapProvider.isInitialized) return
        val latLng = GLatLng(data.coordinates.latitude, data.coordinates.longitude)
        (mapProvider as MapProviderImpl).moveCamera(MapCameraFactory.newLatLngZoom(latLng, 15f))
        val markers = adapter.currentList
            .filter { it.id != data.id }
            .map { cinema ->
                ClusterItem(
                    false,
                    GLatLng(cinema.coordinates.latitude, cinema.coordinates.longitude),
                    cinema.name,
                    cinema.id,
                    cinema.isBookmarked,
                )
            }
        clusterManager?.setItems(
            markers + ClusterItem(
                true,
                GLatLng(data.coordinates.latitude, data.coordinates.longitude),
                data.name,
                data.id,
                data.isBookmarked,
            ),
        )
        // Cancelling before reposting restarts the 500 ms wait, so only the last selection in a
        // burst re-clusters.
        handler.removeCallbacks(refreshRunnable)
        handler.postDelayed(refreshRunnable, refreshDelay)
    }

    companion object {
        /**
         * Treats the receiver as a drawable resource id and rasterizes it into an ARGB_8888 bitmap
         * at its intrinsic size. It returns null when the fragment is detached, and the `!!`
         * throws if the resource cannot be loaded.
         */
        private fun Int.createMarkerIcon(fragment: CinemaMapFragment): MarkerIcon? {
            if (fragment.context == null) return null
            val drawable = ContextCompat.getDrawable(fragment.requireContext(), this)!!.apply {
                // Drawable.draw paints only inside its bounds, which start empty, so without this
                // step the bitmap would stay blank.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888,
            )
            val canvas = Canvas(bitmap)
            drawable.draw(canvas)
            return MarkerIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filter is taken from the cinema browser's view model, which the activity holds, so
        // the map uses the same filter as the browser.
        viewModel.cinemaFilter =
            getViewModel<CinemaViewModel3>(ownerProducer = { requireActivity() }).cinemaFilter
        // When GPS is off, the location flow is skipped and the cinemas are reloaded.
        if (AppUtils.isGpsEnabled(requireContext())) {
            requestLocationPermission(false)
        } else {
            viewModel.reload()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Dropping the pending runnable and the cluster manager stops any re-cluster from reaching the
     * map of a destroyed view.
     */
    override fun onDestroyView() {
        handler.removeCallbacks(refreshRunnable)
        clusterManager = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeMainActivity()

        // If no map fragment is present, mapProvider is never set and showCinemaOnMap returns
        // early.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as MapFragment?
        if (mapFragment != null) {
            mapFragment.onMapReadyListener = { provider: MapProvider ->
                mapProvider = provider
                // Each marker shows its cinema, drawn with the icon for its selection and bookmark.
                clusterManager = ClusterManager(provider as MapProviderImpl) { item: ClusterItem ->
                    val icon = when {
                        // The combined case must come first, since the single-flag branches below
                        // would also match it.
                        item.activeMarker && item.bookmarked -> selectedBookmarkMarkerIcon
                        item.activeMarker -> selectedMarkerIcon
                        item.bookmarked -> bookmarkMarkerIcon
                        else -> markerIcon
                    }
                    MarkerOptions()
                        .position(com.google.android.gms.maps.model.LatLng(item.latLng.latitude, item.latLng.longitude))
                        .title(item.title)
                        .apply { icon?.let { icon(it.descriptor) } }
                }
                enableMyLocation()
            }
            // Loading the map is what eventually fires onMapReadyListener above.
            mapFragment.loadMap()
        }

        binding.topIcon.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.bottomIcon.setOnClickListener {
            enableMyLocation()
        }
        binding.fab.setOnClickListener {
            requestLocationPermission(true)
        }
        binding.actionButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // Only list states reach the adapter, and any other state leaves the current cards in
        // place.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is ListStateCinemas) adapter.submitList(state.items as List<CinemaData>)
        }

        // Cards are 80% of the screen width, with the remaining 20% split as padding on each side.
        // For example, a 1080 px screen gives 864 px cards and 108 px padding.
        val deviceWidth = requireContext().resources.displayMetrics.widthPixels.toFloat()
        val itemWidth = deviceWidth * 0.8f
        val cardPadding = ((deviceWidth - itemWidth) / 2).toInt()
        adapter.itemWidth = itemWidth.toInt()
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        val itemDecoration = SpaceItemDecoration(cardPadding)
        binding.recyclerView.addItemDecoration(itemDecoration)
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Acting only when scrolling goes idle means the snap has finished.
                        // NO_POSITION, which means no card is fully in view, leaves the map as it
                        // is.
                        val itemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                        if (itemPosition != RecyclerView.NO_POSITION) {
                            showCinemaOnMap(adapter.currentList[itemPosition])
                        }
                    }
                }
            },
        )
    }
}
