/*
 * After a directory response is loaded, logs the folder's child count at error level and publishes
 * the folder through BrandManager.directoryBrandInfo.
 */
package de.zenvevan.managers

import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.DirectoryRestResponse

import timber.log.Timber

/**
 * Database callback that stores the loaded directory folder as the brand info.
 */

class DirectoryBrandInfoDatabaseCallback(callback: ResponseCallback<*>) : DataBaseCallback<DirectoryRestResponse>(callback) {

    override fun processData(baseRestResponse: DirectoryRestResponse) {
        Timber.e("DB FINISHED" + baseRestResponse.directoryFolder.getChildrenCount())
        // Overwrites any earlier folder, so only the latest response is kept.
        BrandManager.directoryBrandInfo = baseRestResponse.directoryFolder
    }

}
