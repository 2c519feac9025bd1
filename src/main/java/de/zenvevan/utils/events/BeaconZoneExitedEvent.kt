package de.zenvevan.utils.events

import de.zenvevan.data.beacons.BeaconZone

/**
 * Posted on the EventBus when the device leaves a beacon zone; the zone equals the one of the
 * matching entered event.
 */
class BeaconZoneExitedEvent(val beaconZone: BeaconZone)
