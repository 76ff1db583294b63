// Stand-in for the map kit's MapFragment (com.norreren.kits.map, not served): loadMap() shows a Google Maps
// SupportMapFragment inside it; once the GoogleMap is ready it is marked ready and handed, as a MapProviderImpl,
// to onMapReadyListener and readyListener.
package com.norreren.kits.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.SupportMapFragment
import googlemaps.MapProviderImpl
import maps.MapProvider
import maps.MapReadyListener

open class MapFragment : Fragment() {
    @JvmField
    var ready = false

    @JvmField
    var readyListener: MapReadyListener? = null

    var onMapReadyListener: ((MapProvider) -> Unit)? = null

    private var loadRequested = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (loadRequested) showMap(view)
    }

    /** Shows the map now, or as soon as this fragment has its view. */
    fun loadMap() {
        loadRequested = true
        view?.let { showMap(it) }
    }

    private fun showMap(container: View) {
        val map = childFragmentManager.findFragmentById(container.id) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction().replace(container.id, it).commitNow()
            }
        map.getMapAsync { googleMap ->
            val provider = MapProviderImpl(googleMap)
            ready = true
            onMapReadyListener?.invoke(provider)
            readyListener?.onMapReady(provider)
        }
    }
}
