package de.zenvevan.services.webservice.response

import de.zenvevan.data.activity.Activity

class ActivityDetailsRestResponse : BaseRestResponse() {
    var activity: Activity? = null
}
