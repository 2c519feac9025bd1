package de.zenvevan.utils.brandConfig

import de.zenvevan.BuildConfig

/**
 * Settings of the brand build: where the web service is and how the app introduces itself to it.
 */
object BrandsConfig {
    /**
     * The web service's address: this machine, where the backend stand-in listens (see README).
     * Tests point it at the port of the server they start.
     */
    @JvmField
    var BASE_URL = "http://127.0.0.1:8089/"

    @JvmField
    val API_KEY: String = BuildConfig.production_api_key

    /** Sent first in the User-Agent header. */
    @JvmField
    val APPLICATION_INFO = "${BuildConfig.APPLICATION_ID}/${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE}) "
}
