package de.zenvevan.managers

import android.Manifest
import android.content.Context.LOCATION_SERVICE
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

import de.zenvevan.R
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utils

import java.lang.ref.WeakReference
import java.util.Calendar

import timber.log.Timber

/**
 * "Calculates" the user's location.
 *
 * Provides methods for getting the user's location.
 */
object LocationProvider {
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * One request and one callback are shared by every loadLocation call, so removing updates in
     * stopLocationUpdates stops all of them.
     */
    private val locationRequest: LocationRequest
    private val locationCallback: LocationCallback

    /**
     * Held weakly so this singleton does not keep the listener alive; if the listener has been
     * collected, results are dropped silently.
     */
    private var locationListener: WeakReference<OnLocationFound>? = null

    /**
     * Resets the location listener to null.
     */
    private fun resetLocationListener() {
        locationListener = null
    }

    /**
     * -1.0 is what saveInvalidLocation writes when no location could be found; check
     * haveCoordinates instead of these values.
     */
    private var latitudeValue = -1.0
    private var longitudeValue = -1.0

    /**
     * Only the getters are synchronized; the fields are written from callbacks on the main looper.
     */
    @get:Synchronized
    val latitude: Double
        get() = latitudeValue

    @get:Synchronized
    val longitude: Double
        get() = longitudeValue

    /**
     * Null until a fix arrives in this process, so coordinates restored from preferences in init
     * never make haveCoordinates true.
     */
    private var lastLocationPoll: Calendar? = null

    /** The user's location coordinates are included if a successful poll was made less than one hour ago. Do not include 'junk' data.  */
    val haveCoordinates: Boolean
        get() {
            // With no poll the time falls back to 0, but the null check on the return line still
            // yields false.
            val lastLocationPollTimeInMillis = lastLocationPoll?.timeInMillis ?: 0L
            val msSinceLastPoll = Calendar.getInstance().timeInMillis - lastLocationPollTimeInMillis
            // 60 * 60 * 1000 = 3,600,000 ms. A poll at 10:00 is still valid at 10:59 (3,540,000
            // ms) and is no longer valid at 11:00:00.001.
            val hourInMs = (60 * 60 * 1000).toLong()
            return lastLocationPoll != null && msSinceLastPoll <= hourInMs
        }

    init {
        // Create fused location client (includes network location providers)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(ApplicationProvider.context())

        locationRequest = LocationRequest.create()

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val locationList = locationResult.locations
                // An empty batch goes down the error path, which also wipes the stored location.
                if (locationList.isEmpty()) {
                    handleLocationNotDeterminedError()
                } else {
                    // Only the last entry of the batch is used, because it is the most recent
                    // location.
                    handleLocationFound(locationList.last())
                }
            }
        }

        // High accuracy, updated every 10 seconds
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        // Interval in milliseconds: 10000 means an update every 10 seconds while updates are
        // running.
        locationRequest.setInterval(10000)
        LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()

        // Init location variables to last position.
        val userLocation = PreferencesManager.instance().preferenceUserLocation
        // Seeds the coordinates from the last saved location so the getters have a value before
        // the first fix.
        latitudeValue = userLocation.latitude
        longitudeValue = userLocation.longitude
    }


    interface OnLocationFound {
        fun onLocationFound(location: Location?)
        fun onLocationNotFoundError(message: String?)
    }

    fun hasLocationPermissions(): Boolean =
        (ContextCompat.checkSelfPermission(ApplicationProvider.context(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(ApplicationProvider.context(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)

    private fun isLocationServiceEnabled(): Boolean {
        val locationManager = ApplicationProvider.context().getSystemService(LOCATION_SERVICE) as LocationManager

        Timber.e("Load location GPS ${locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)}")
        Timber.e("Load location Network ${locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)}")

        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Loads the user's location.
     *
     * @param listener The listener to receive the location.
     */
    fun loadLocation(listener: OnLocationFound) {
        // A new call replaces any earlier listener, and only the latest listener receives the
        // result.
        this.locationListener = WeakReference(listener)
        // When no provider is enabled, the error is reported but updates are still started, so a
        // later fix can still update the stored coordinates.
        if (!isLocationServiceEnabled()) {
            Timber.e("NO PROVIDER ACTIVE")
            handleLocationNotDeterminedError();
        }
        startLocationUpdates()
    }

    /**
     * Handles the location being found.
     *
     * @param location The location that was found.
     */
    private fun handleLocationFound(location: Location?) {
        // A null location is ignored and updates keep running until a real fix or an error
        // arrives.
        if (location == null) {
            return
        }

        // We have a location!
        Timber.e("LOCATION FOUND have location [" + location.provider + " lat:" + location.latitude + " lng:" + location.longitude + " acc:" + location.getAccuracy() + "]")
        saveValidLocation(location)
        // Sets the time that haveCoordinates measures against; the coordinates count as valid for
        // one hour from here.
        lastLocationPoll = Calendar.getInstance()

        // Callback on main thread
        sendLocationFoundCallbackOnMainThread(location)

        // Stop listening for locations
        stopLocationUpdates()
    }

    private fun startLocationUpdates() {
        // Either fine or coarse permission is enough to request updates.
        if (ActivityCompat.checkSelfPermission(ApplicationProvider.context(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(ApplicationProvider.context(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Results are delivered on the main looper, so the location callback runs on the UI
        // thread.
        fusedLocationClient.requestLocationUpdates(locationRequest,
            locationCallback,
            Looper.getMainLooper());
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    // Location could not be determined.
    // Inform the locationListener about the error and clear the saved location.
    private fun handleLocationNotDeterminedError() {
        // Clear saved location
        saveInvalidLocation()

        // Run on main thread to send callback
        Utils.runOnUIThread {
            // The listener is reset after the callback, so each loadLocation gives its listener at
            // most one result.
            if (locationListener != null) {
                val listener = locationListener!!.get()
                listener?.onLocationNotFoundError(ApplicationProvider.context().getString(R.string.error_location_unable_get));
            }
            resetLocationListener()
        }
    }

    private fun saveInvalidLocation() {
        latitudeValue = -1.0
        longitudeValue = -1.0
        // Passing null clears the persisted location, so the next start does not restore a stale
        // position.
        PreferencesManager.instance().savePreferenceUserLocation(null);
    }

    /**
     * Saves the valid location to the preferences manager.
     *
     * @param location The location to save.
     */
    private fun saveValidLocation(location: Location) {
        latitudeValue = location.latitude
        longitudeValue = location.longitude
        PreferencesManager.instance().savePreferenceUserLocation(location)
    }

    private fun sendLocationFoundCallbackOnMainThread(location: Location) {
        Utils.runOnUIThread {
            var listener: OnLocationFound? = null
            if (locationListener != null) {
                listener = locationListener!!.get()
            }
            Timber.e("LOCATION send location $listener")
            listener?.onLocationFound(location);
            resetLocationListener()
        }
    }
}
