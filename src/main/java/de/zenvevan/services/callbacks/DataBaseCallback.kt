package de.zenvevan.services.callbacks

import de.zenvevan.services.webservice.response.BaseRestResponse

/**
 * Receives what a database manager loaded: [processData] sees it first (a subclass override or the
 * function given), then a loaded answer reaches the [ResponseCallback] as a success.
 */
open class DataBaseCallback<T : BaseRestResponse>(private val responseCallback: ResponseCallback<*>?) {

    private var processor: ((T?) -> Unit)? = null

    constructor(processor: (T?) -> Unit) : this(null) {
        this.processor = processor
    }

    open fun processData(response: T?) {
        processor?.invoke(response)
    }

    @Suppress("UNCHECKED_CAST")
    fun onDataLoaded(response: T?) {
        processData(response)
        val callback = responseCallback as ResponseCallback<T>? ?: return
        if (response != null && callback.isShouldNotify) {
            callback.onSuccess(response)
        }
    }
}
