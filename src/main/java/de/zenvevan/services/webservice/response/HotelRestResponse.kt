/*
 * Maps a hotel from either the "event" or the "venue" JSON key, plus optional hotel groups, and
 * the public getters merge these.
 */
package de.zenvevan.services.webservice.response

import com.google.gson.annotations.SerializedName

import de.zenvevan.data.hotel.Hotel
import de.zenvevan.data.hotel.HotelsGroup

class HotelRestResponse() : BaseRestResponse() {

    @SerializedName("event")
    private var hotelAnnounce: Hotel? = null

    @SerializedName("venue")
    private var venue: Hotel? = null

    private var venueGroups: ArrayList<HotelsGroup>? = null

    /**
     * Sets only venue, so hotel returns it while no event hotel is set.
     */
    constructor(hotel: Hotel?) : this() {
        this.venue = hotel
    }

    /**
     * Prefers the "event" hotel when both are set.
     */
    val hotel: Hotel?
        get() = hotelAnnounce ?: venue

    /**
     * Never null: a missing list gives a new empty list on each call, so items added to it are not
     * kept.
     */
    val hotelGroupsList: ArrayList<HotelsGroup>
        get() = venueGroups ?: arrayListOf()

}
