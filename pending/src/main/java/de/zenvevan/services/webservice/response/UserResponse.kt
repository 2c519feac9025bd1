package de.zenvevan.services.webservice.response

import de.zenvevan.data.user.User

class UserResponse : BaseRestResponse() {
    var user: User? = null
}
