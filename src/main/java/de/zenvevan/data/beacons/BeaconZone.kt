package de.zenvevan.data.beacons

import java.io.Serializable

/**
 * A zone marked by a beacon and what the app shows in it; zones with equal values are equal, so an
 * exit event's zone removes the zone its entry added.
 */
data class BeaconZone(var tag: String? = null, var resource: String? = null, var thumbUrl: String? = null) : Serializable
