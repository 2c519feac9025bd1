package de.zenvevan.utils.events

import de.zenvevan.data.beacons.BeaconZone

/**
 * Posted on the EventBus when the device enters a beacon zone.
 */
class BeaconZoneEnteredEvent(val beaconZone: BeaconZone)
