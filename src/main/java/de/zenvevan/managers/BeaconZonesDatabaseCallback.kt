/*
 * Hands beacon zone responses to a DataBaseCallback built around the caller's callback.
 */
package de.zenvevan.managers

import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BeaconZonesRestResponse

class BeaconZonesDatabaseCallback(callback: ResponseCallback<BeaconZonesRestResponse>) : DataBaseCallback<BeaconZonesRestResponse>(callback) {
    /**
     * Does nothing with the response, whether it is null or not.
     */
    override fun processData(baseRestResponse: BeaconZonesRestResponse?) {

    }

}
