package de.zenvevan.utils.events

/**
 * Posted on the EventBus when activities were saved, so a shown activities list reloads.
 */
class ActivitiesSavedEvent
