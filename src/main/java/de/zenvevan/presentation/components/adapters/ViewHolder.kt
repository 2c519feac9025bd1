/*
 * Binds an interest to a filter bubble: its checked flag selects the text and the icon. Glide
 * loads the icon as a bitmap, scales it to a square of bubble_filter_icon_size and tints it white
 * when checked, black otherwise. Taps report the interest and its position.
 */
package de.zenvevan.presentation.components.adapters

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import de.zenvevan.R
import de.zenvevan.data.InterestsGroup
import de.zenvevan.databinding.InterestBubbleFilterBinding
import de.zenvevan.utils.GlideApp

class ViewHolder(
  val binding: InterestBubbleFilterBinding
) : RecyclerView.ViewHolder(binding.root) {
  /**
   * Remembers this holder's pending icon load so the next bind can clear it, which keeps a late
   * bitmap from an earlier interest out of a recycled row.
   */
  private var iconTarget: CustomTarget<Bitmap>? = null

  fun bind(interest: InterestsGroup, position: Int, listener: (interest: InterestsGroup, position: Int) -> Unit) {
    itemView.run {
      binding.interestTextView.run {
        text = interest.name
        isSelected = interest.checked
      }
      binding.interestIcon.run {
        isSelected = interest.checked
        val textColor = ContextCompat.getColor(itemView.context, if (interest.checked) R.color.white else R.color.black)
        val iconSize = itemView.context.resources.getDimensionPixelSize(R.dimen.bubble_filter_icon_size)
        // Empties the icon first so a recycled row does not show the previous interest's icon
        // while the new one loads.
        setImageDrawable(null)
        val icon = this
        GlideApp.with(itemView.context).clear(iconTarget)
        iconTarget = GlideApp.with(itemView.context).`as`(Bitmap::class.java).load(interest.iconUrl)
          .into(
            object : CustomTarget<Bitmap>() {
              // Scales the loaded icon and tints it in the text color
              override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val scaled = Bitmap.createScaledBitmap(resource, iconSize, iconSize, true)
                val drawable = BitmapDrawable(itemView.resources, scaled)
                drawable.setTint(textColor)
                icon.setImageDrawable(drawable)
              }

              override fun onLoadCleared(placeholder: Drawable?) = Unit
            }
          )
      }

      setOnClickListener { listener.invoke(interest, position) }
    }
  }
}
