/*
 * Binds one beacon zone to a RecyclerView row: it loads the zone's thumbnail, shows its tag as the
 * name, and reports taps on the row.
 */
package de.zenvevan.presentation.components.adapters

import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.zenvevan.data.beacons.BeaconZone
import de.zenvevan.databinding.BeaconItemBinding

class BeaconsViewHolder(val binding: BeaconItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(beaconZone: BeaconZone, listener  : (BeaconZone) -> Unit) = with(itemView) {
        Picasso.get()
            .load(beaconZone.thumbUrl)
            .into(binding.image)
        binding.nameTxt.text = beaconZone.tag

        // The listener is set again on every bind, so a recycled row reports the zone it now
        // shows, not an earlier one.
        setOnClickListener { listener(beaconZone) }
    }

}
