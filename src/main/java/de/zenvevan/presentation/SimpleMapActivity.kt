/*
 * Shows a single azure marker at a coordinate passed in the launch intent, with an optional title,
 * on a map. launch packs the latitude, longitude and title under the companion keys, and onCreate
 * reads them back before asking the map fragment for its map. onMapReady then places the marker
 * and centres the camera there.
 */
package de.zenvevan.presentation

import android.app.Activity
import android.os.Bundle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import de.zenvevan.R
import de.zenvevan.databinding.ScreenSimpleMapBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.managers.LocationProvider
import de.zenvevan.utils.Utils

class SimpleMapActivity: BaseActivity(), OnMapReadyCallback {

    private lateinit var binding: ScreenSimpleMapBinding
    /**
     * Replaced in onCreate before the map is requested, so onMapReady always sees the intent's
     * coordinates.
     */
    private var latLng: LatLng = LatLng(0.0, 0.0)
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra falls back to 0.0, so an intent without coordinates puts the marker at
        // latitude 0, longitude 0.
        latLng = LatLng(intent.getDoubleExtra(LATITUDE_KEY, 0.0), intent.getDoubleExtra(LONGITUDE_KEY, 0.0))
        title = intent.getStringExtra(TITLE_KEY)

        binding = ScreenSimpleMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)
        binding.appBarLayout.customTitleToolBar.text = getString(R.string.map)

        // If the layout has no SupportMapFragment under R.id.map, the cast yields null, and no
        // marker or camera move ever happens.
        val map = supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        map?.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        val options = MarkerOptions()
                .position(latLng)
                .title(title)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
        map.addMarker(options)
        // Centres on the marker at zoom level 12 without animation.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
        map.uiSettings.isMapToolbarEnabled = true
        // The my-location layer is turned on only when location permission is already held; this
        // screen never asks for it.
        if (LocationProvider.hasLocationPermissions()) {
            map.isMyLocationEnabled = true
        }
    }

    companion object {

        const val LATITUDE_KEY = "simple.map.activity.latitude"
        const val LONGITUDE_KEY = "simple.map.activity.longitude"
        const val TITLE_KEY = "simple.map.activity.tittle"

        /**
         * Must use the same keys that onCreate reads; a null title is stored and yields a marker
         * without a title.
         */
        fun launch(activity: Activity, latLng: LatLng, title: String?) {
            val bundle = Bundle()
            bundle.putDouble(LATITUDE_KEY, latLng.latitude)
            bundle.putDouble(LONGITUDE_KEY, latLng.longitude)
            bundle.putString(TITLE_KEY, title)
            Utils.startClassActivityWithExtra(activity, SimpleMapActivity::class.java, bundle, true)
        }
    }
}
