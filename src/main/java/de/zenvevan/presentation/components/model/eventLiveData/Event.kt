package de.zenvevan.presentation.components.model.eventLiveData

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * A value sent through LiveData that is handled once: an observer that comes back (after a
 * configuration change, for example) does not get it again.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * The content the first time, null after.
     */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content
}

/**
 * An event that carries nothing.
 */
class VoidEvent : Event<Unit>(Unit)

/**
 * Observes the events of this LiveData, calling onEvent once for each event.
 */
fun <T> LiveData<out Event<T>>.observeEvent(owner: LifecycleOwner, onEvent: (T) -> Unit) {
    observe(owner, Observer<Event<T>> { event ->
        // The handled flag, not a null check, tells a new event, so an event holding null is
        // delivered too.
        if (event != null && !event.hasBeenHandled) {
            event.getContentIfNotHandled()
            onEvent(event.peekContent())
        }
    })
}

@JvmName("observeEventOf")
fun <T> observeEvent(liveData: LiveData<out Event<T>>, owner: LifecycleOwner, onEvent: (T) -> Unit) {
    liveData.observeEvent(owner, onEvent)
}
