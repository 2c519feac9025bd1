package de.zenvevan.services.webservice.response

import de.zenvevan.data.user.PinboardProfile

class UserPinboardProfileResponse : BaseRestResponse() {
    var pinboardProfile: PinboardProfile? = null
}
