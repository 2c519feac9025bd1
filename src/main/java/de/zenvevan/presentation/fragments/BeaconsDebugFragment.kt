/*
 * Lists the beacon zones reported as entered and lets a tapped zone open DeepLinksActivity with
 * that zone's resource as the intent data. Enter and exit events arrive through the default
 * EventBus and edit a local list, which is then handed whole to the adapter. The fragment
 * subscribes in onViewCreated and stays subscribed until onDestroy, so the list keeps changing
 * while its view is being recreated.
 */
package de.zenvevan.presentation.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import de.zenvevan.data.beacons.BeaconZone
import de.zenvevan.databinding.BeaconsDebugFragmentBinding
import de.zenvevan.presentation.DeepLinksActivity
import de.zenvevan.presentation.components.adapters.BeaconDebugRecyclerViewAdapter
import de.zenvevan.utils.events.BeaconZoneEnteredEvent
import de.zenvevan.utils.events.BeaconZoneExitedEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BeaconsDebugFragment: BaseFragment() {

    private lateinit var binding: BeaconsDebugFragmentBinding

    /**
     * Entered zones in arrival order; entering the same zone twice adds it twice.
     */
    private val beacons = ArrayList<BeaconZone>()

    private lateinit var beaconsAdapter: BeaconDebugRecyclerViewAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BeaconsDebugFragmentBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Guard keeps a recreated view from registering this same subscriber a second time.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        beaconsAdapter = BeaconDebugRecyclerViewAdapter(context) { beaconZone ->
            handleDeepLink(beaconZone)
        }

        binding.beaconsRecyclerView.adapter = beaconsAdapter
        binding.beaconsRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    private fun handleDeepLink(beaconZone: BeaconZone) {
        // A zone with no resource yields an empty URI rather than a null one.
        val resourceUri = Uri.parse(beaconZone.resource ?: "")
        val intent = Intent(context, DeepLinksActivity::class.java)
        intent.data = resourceUri
        context?.startActivity(intent)
    }

    @Subscribe
    fun onEvent(beaconZoneEnteredEvent: BeaconZoneEnteredEvent) {
        beacons.add(beaconZoneEnteredEvent.beaconZone)

        beaconsAdapter.updateDataset(beacons)
    }

    @Subscribe
    fun onEvent(beaconZoneExitedEvent: BeaconZoneExitedEvent) {
        // Removes only the first entry equal to the exited zone.
        beacons.remove(beaconZoneExitedEvent.beaconZone)

        beaconsAdapter.updateDataset(beacons)
    }
}
