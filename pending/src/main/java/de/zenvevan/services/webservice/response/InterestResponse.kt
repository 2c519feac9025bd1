package de.zenvevan.services.webservice.response

import de.zenvevan.data.InterestsGroup

class InterestResponse : BaseRestResponse() {
    var interests: ArrayList<InterestsGroup>? = null
}
