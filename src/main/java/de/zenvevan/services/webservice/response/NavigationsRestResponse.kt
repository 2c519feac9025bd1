package de.zenvevan.services.webservice.response

import com.google.gson.annotations.SerializedName
import de.zenvevan.data.navigation.Navigation

/**
 * The navigations of the checked hotel: menu entries and home tiles, and the optional call to
 * action at the bottom of the home screen.
 */
class NavigationsRestResponse : BaseRestResponse() {

    var navigations: ArrayList<Navigation>? = null

    @SerializedName("home_bottom_cta")
    var homeBottomCTA: Navigation? = null
}
