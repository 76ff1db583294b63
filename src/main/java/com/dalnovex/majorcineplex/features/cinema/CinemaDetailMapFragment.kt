/*
 * Shows one cinema on a map screen. The cinema arrives as a JSON string in the fragment arguments
 * and is parsed into a CinemaModel, whose address fills a label while the child map fragment loads
 * asynchronously. Once the map is ready, a titled marker is placed at the cinema's coordinates,
 * and two text labels switch between satellite and normal map types, each highlighting itself when
 * chosen. If a permission result with request code 2 grants fine location, GPS updates are
 * registered with this fragment as listener, and onDestroy removes them again.
 */
package com.dalnovex.majorcineplex.features.cinema

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.util.Log
import android.view.View
import android.widget.Toast

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.utils.Utils

class CinemaDetailMapFragment : BaseFragment()
        , OnMapReadyCallback
        , LocationListener
        , View.OnClickListener {

    // Null until onMapReady runs, so clicks before then change only the label colours.
    private var mMap: GoogleMap? = null
    private var locationManager: LocationManager? = null
    private var locationOn = false
    private var cinema: CinemaModel? = null

    override fun layoutId(): Int {
        // Parses the JSON that newInstance stored under the same key. onActivityCreated
        // dereferences cinema with !!, so it relies on this having run first, and missing
        // arguments throw here.
        cinema = Gson().fromJson(arguments!!.getString("CINEMA_OBJECT"), CinemaModel::class.java)
        return R.layout.fragment_detail_cinema_map
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val mapFragment = childFragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment
        // The map is delivered later to onMapReady, which is why the marker is not placed here.
        mapFragment.getMapAsync(this)

        requireView().findViewById<AppCompatTextView>(R.id.tv_address).text = cinema!!.address
        requireView().findViewById<AppCompatTextView>(R.id.tv_satellite_type).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tv_map_type).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()

        val activity = activity

        // The title and header images change only when the host is DetailCinemaActivity; any other
        // host is left untouched.
        if (activity is DetailCinemaActivity) {
            activity.changeTitle(getString(R.string.cinema_location))
            activity.setHideChildImageLeft()
            activity.setShowImageRight(false)
        }
    }

    companion object {

        fun newInstance(cinemaStr: String): CinemaDetailMapFragment {
            val bundle = Bundle()
            bundle.putString("CINEMA_OBJECT", cinemaStr)
            val movieListFragment = CinemaDetailMapFragment()
            movieListFragment.arguments = bundle
            return movieListFragment
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {

        mMap = googleMap
        if (cinema != null && cinema!!.latitude != null && cinema!!.longitude != null) {
            // Coordinates are stored as strings, so a non-numeric value makes parseDouble throw
            // NumberFormatException. A cinema lacking either coordinate gets no marker at all.
            val latitude = java.lang.Double.parseDouble(cinema!!.latitude!!)
            val longitude = java.lang.Double.parseDouble(cinema!!.longitude!!)

            val theater = LatLng(latitude, longitude)
            mMap!!.addMarker(MarkerOptions().position(theater).title(cinema!!.name))
            // Only the camera centre moves; the zoom stays at the map's current level.
            mMap!!.moveCamera(CameraUpdateFactory.newLatLng(theater))
            mMap!!.uiSettings.setAllGesturesEnabled(true)
        }
    }


    override fun onClick(view: View) {

        when (view.id) {
            R.id.tv_satellite_type -> {
                // The two branches mirror each other: the chosen label turns colorPrimary and the
                // other turns gray_175.
                mMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
                requireView().findViewById<AppCompatTextView>(R.id.tv_satellite_type).setTextColor(Utils.getColor(activity!!, R.color.colorPrimary))
                requireView().findViewById<AppCompatTextView>(R.id.tv_map_type).setTextColor(Utils.getColor(activity!!, R.color.gray_175))
            }
            R.id.tv_map_type -> {
                mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                requireView().findViewById<AppCompatTextView>(R.id.tv_satellite_type).setTextColor(Utils.getColor(activity!!, R.color.gray_175))
                requireView().findViewById<AppCompatTextView>(R.id.tv_map_type).setTextColor(Utils.getColor(activity!!, R.color.colorPrimary))
            }
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Only request code 2 is handled, and other codes are ignored.
            2 -> {
                if (grantResults.isNotEmpty()
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The permission is checked again because requestLocationUpdates needs it to
                    // be actually held at call time.
                    if (ContextCompat.checkSelfPermission(activity!!,
                                    android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        locationOn = true
                        locationManager = activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // Asks for GPS fixes at most every 2000 ms and only after 10 metres of
                        // movement. The listener callbacks below ignore them.
                        locationManager!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10f, this)
                    }
                } else {
                    Toast.makeText(activity!!, R.string.permission_denied, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    override fun onLocationChanged(location: Location?) {}

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String?) {}

    override fun onProviderDisabled(provider: String?) {}

    override fun onDestroy() {
        Log.e(TAG, "onDestroy")
        super.onDestroy()

        if (locationManager != null) {
            try {
                // Unregisters this listener so the location manager stops calling a destroyed
                // fragment. Any failure is only logged.
                locationManager!!.removeUpdates(this)
            } catch (e: Exception) {
                Log.i(TAG, "fail to remove location listners, ignore", e)
            }

        }
    }
}
