/*
 * Fetches the beacon zones for the currently checked hotel with a GET on
 * v3/estimote/beacons/<slug>, parsed as BeaconZonesRestResponse.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.HotelManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.BeaconZonesRestResponse

class WSBeacons : WSBaseManager() {

    fun getBeaconZones(restCallback: RestCallback<*>) {
        val checkedHotel = HotelManager.checkedHotel
        // With no checked hotel the slug is null and the path ends in "null".
        val hotelSlug = checkedHotel?.slug
        val sRequest = String.format("%s/%s/%s/%s", "v3", "estimote", "beacons", hotelSlug)
        GET(sRequest, null, BeaconZonesRestResponse::class.java, restCallback)
    }
}
