package de.zenvevan.utils.mediaServices

/**
 * Posted on the default EventBus whenever the radio stream starts playing, stops or fails, so
 * screens showing the radio's state can refresh it.
 */
class RadioServiceMessageEventBus(val isPlaying: Boolean)
