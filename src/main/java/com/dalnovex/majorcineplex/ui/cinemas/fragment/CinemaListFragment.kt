/*
 * Shows a list of cinemas and resolves the device location when the screen is first created.
 * onCreate checks location services, and requestLocationPermission then either asks the view model
 * for the current location, reports that location is unavailable, or runs the system permission
 * dialog. onViewCreated wires the navigation buttons and pushes every list the view model emits
 * into the adapter. It also reads results that other destinations leave in the current back stack
 * entry's savedStateHandle: a current location and a selected CinemaFilter.
 */
package com.dalnovex.majorcineplex.ui.cinemas.fragment

import adapters.CinemaListAdapter
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.cinemas.model.CinemaFilter
import com.norreren.kits.map.model.LatLng
import databinding.FragmentCinemaListBinding
import location.isLocationEnabled
import navigation.getNavigationResult
import navigation.navController
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.CinemaListViewModel

class CinemaListFragment : BaseFragment<FragmentCinemaListBinding>(R.layout.fragment_cinema_list) {

    override val fragmentId = R.id.cinemaListFragment

    private val viewModel: CinemaListViewModel by viewModel()
    /**
     * The adapter belongs to the fragment, not the view, so the same instance is reattached to the
     * RecyclerView each time the view is recreated.
     */
    private val adapter by lazy {
        CinemaListAdapter(OnCinemaClickListener(this), OnBookmarkClickListener(this))
    }

    companion object {
        const val ZERO = 0
    }

    // Declaration Location Setting Launcher
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            when (activityResult.resultCode) {
                // Once location settings are accepted, the flow continues through the same
                // permission check that onCreate uses.
                Activity.RESULT_OK -> requestLocationPermission()
                Activity.RESULT_CANCELED -> viewModel.onLocationUnavailable()
            }
        }

    // Declaration Location Permission Launcher
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            when (isGranted) {
                true -> {
                    viewModel.requestCurrentLocation()
                }
                false -> {
                    viewModel.onLocationUnavailable()
                }
            }
        }

    /**
     * Takes one of three paths: the permission is already granted, so it fetches the location; a
     * rationale is needed, so the view model is told; otherwise it opens the system dialog, and
     * the answer arrives in locationPermissionLauncher.
     */
    private fun requestLocationPermission() {
        val activity = requireActivity()
        when {
            ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                viewModel.requestCurrentLocation()
            }
            activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                viewModel.locationPermissionRequired()
            }
            else -> {
                locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    /**
     * The location check runs here rather than in onViewCreated, so it happens once per fragment
     * instance and not again each time the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireContext().run {
            when (isLocationEnabled(this)) {
                true -> requestLocationPermission()
                false -> viewModel.onLocationUnavailable()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()

        requireBinding().run {

            // menu click listener
            btnMenu.setOnClickListener {
                navController(this@CinemaListFragment)
                    .navigate(CinemaListFragmentDirections.actionNavigationToNavigationMenu())
            }

            // cinema filter click listener
            btnFilter.setOnClickListener {
                navController(this@CinemaListFragment).navigate(CinemaListFragmentDirections.actionNavigationToCinemaFilterFragment())
            }

            // search view click listener
            searchView.setOnClickListener {
                navController(this@CinemaListFragment).navigate(
                    CinemaListFragmentDirections.actionCinemaListFragmentToCinemaListSearchFragment(
                        null
                    )
                )
            }
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // updates never reach a detached RecyclerView.
        viewModel.cinemaListEvent.observe(viewLifecycleOwner, {
            adapter.submitList(it)
        })

        // The location observer is registered only while the view model holds no location yet, so
        // an existing value is not overwritten by later emissions.
        if (viewModel.cinemaCurrentLatLng == null) {
            // Get Navigation destination entry
            val navBackStackEntry = navController(this).currentBackStackEntry?.savedStateHandle

            // Get the current location from Google Map fragment and show it to cinema listing
            navBackStackEntry?.getLiveData<LatLng>("key_current_location_live")?.observe(viewLifecycleOwner, {
                // Null emissions are skipped, so a stored location is never cleared from here.
                it?.run {
                    viewModel.cinemaCurrentLatLng = it
                }
            })
        }

        // Get Navigation destination entry
        val navBackStackEntry = navController(this).currentBackStackEntry?.savedStateHandle

        // The filter result is read again on every view creation, and each time it reapplies the
        // filter and restores the filter button's selected state.
        navBackStackEntry?.run {
            val cinemaFilter = getNavigationResult<CinemaFilter>(this, "key_selected_cinema_filter")
            cinemaFilter?.run {
                viewModel.cinemaFilter = this
                requireBinding().btnFilter.isSelected = this.isApplied()
                viewModel.applyFilter(this)
            }
        }

        // The binding is read again here because the run block above only covers the navigation
        // listeners.
        requireBinding().rvCinemaList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CinemaListFragment.adapter
        }
    }
}
