package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.data.beacons.BeaconZone
import de.zenvevan.databinding.BeaconItemBinding

/**
 * The beacon zones the device is in, one row each; a tapped row goes to the listener.
 */
class BeaconDebugRecyclerViewAdapter(
    private val context: Context?,
    private val listener: (BeaconZone) -> Unit
) : RecyclerView.Adapter<BeaconsViewHolder>() {

    private var beaconZones: List<BeaconZone> = emptyList()

    /**
     * Shows a copy of the given zones, so later changes to the caller's list wait for the next
     * call.
     */
    fun updateDataset(beaconZones: List<BeaconZone>) {
        this.beaconZones = ArrayList(beaconZones)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = beaconZones.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeaconsViewHolder =
        BeaconsViewHolder(BeaconItemBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false))

    override fun onBindViewHolder(holder: BeaconsViewHolder, position: Int) {
        holder.bind(beaconZones[position], listener)
    }
}
