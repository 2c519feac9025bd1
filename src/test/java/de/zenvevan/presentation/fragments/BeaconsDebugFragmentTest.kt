/*
 * Posts beacon zone events on the default EventBus and checks that the Beacons screen lists a zone
 * while it is entered and drops it once left. Both events carry the same name and link, so the
 * exit matches the entry it removes.
 */
package de.zenvevan.presentation.fragments

import android.view.View
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.data.beacons.BeaconZone
import de.zenvevan.utils.events.BeaconZoneEnteredEvent
import de.zenvevan.utils.events.BeaconZoneExitedEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BeaconsDebugFragmentTest : AppTest() {

    @Test
    fun theBeaconsEntryListsAZoneEnteredUntilItIsLeft() {
        val main = mainNavigation()
        select(main, "Beacons")
        val list = main.findViewById<View>(R.id.beaconsRecyclerView)
        val link = "https://first-app.example/harbour-hotel/offers/200"

        // A non-sticky post only reaches subscribers registered now, so the screen must already be
        // shown.
        EventBus.getDefault().post(BeaconZoneEnteredEvent(BeaconZone("Lobby", link)))
        idleUntil { texts(list).isNotEmpty() }
        assertEquals(listOf("Lobby"), texts(list))

        EventBus.getDefault().post(BeaconZoneExitedEvent(BeaconZone("Lobby", link)))
        idleUntil { texts(list).isEmpty() }
        assertEquals(emptyList<String>(), texts(list))
    }
}
