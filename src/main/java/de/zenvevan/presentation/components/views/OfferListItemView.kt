/*
 * Shows one offer as a square tile with its title, an optional diagonal banderole, a favorite
 * marker and a Picasso-loaded image. The blurred strip comes from the lower part of that same
 * image. Each constructor inflates the layout through init, so the binding exists before
 * updateView is called. updateView sets the text and banderole, starts the image load and toggles
 * the favorite icon. The blur view shows a placeholder colour until the image arrives. The load
 * callback then crops the bottom of the loaded bitmap and hands it to BlurEffect for the blur
 * view.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

import de.zenvevan.R
import de.zenvevan.data.offer.Banderole
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.databinding.OfferItemViewBinding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.utils.BlurEffect
import de.zenvevan.utils.UtilsGUI

class OfferListItemView : RelativeLayout {

    private lateinit var binding: OfferItemViewBinding

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init()
    }

    /**
     * Inflates the layout with attachToRoot true, so the inflated views become children of this
     * layout; every constructor calls this so binding is never read uninitialised.
     */
    fun init() {
        val inflater = LayoutInflater.from(context)
        binding = OfferItemViewBinding.inflate(inflater, this, true)
    }

    // Keeps the item square, using the measured width as height.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        setMeasuredDimension(width, width)
    }

    /**
     * Can be called again on a reused view: the banderole visibility and blur placeholder are
     * reset on every call, so an earlier offer's state does not remain.
     */
    fun updateView(offerContent: BaseOfferContent) {
        binding.offerNameTextView.text = offerContent.title

        styleBanderoleView(offerContent.banderole)

        applyBlurEffect(offerContent.icon?.oneToOne_M)

        binding.favoriteImageView.updateVisibility(offerContent.isFavorite)
    }

    private fun styleBanderoleView(banderole: Banderole?) {
        // GONE removes the banderole from layout entirely when the offer has none, rather than
        // leaving an empty gap.
        if (banderole === null) {
            binding.offerBanderoleLayout.visibility = GONE
        } else {
            binding.offerBanderoleLayout.visibility = VISIBLE
            UtilsGUI.addGradientOnView(
                binding.offerBanderoleLayout,
                banderole.startColor,
                banderole.endColor
            )
            binding.offerBanderoleText.text = banderole.text
            // The 45-degree rotation is reapplied each time the banderole is shown, together with
            // its gradient and text.
            binding.offerBanderoleLayout.rotation = 45.0f
        }
    }

    private fun applyBlurEffect(imageUrl: String?) {
        // The placeholder colour replaces any earlier blurred image right away, before the new
        // load starts.
        binding.blurImageView.setImageDrawable(
            ColorDrawable(
                context.getColor(R.color.offer_image_placeholder_light)
            )
        )
        // fit() and centerCrop() scale the image to the image view's bounds, so the loaded
        // bitmap's pixel size follows the view's size, which the crop below relies on.
        val creator: RequestCreator = Picasso.get()
            .load(imageUrl)
            .fit()
            .centerCrop()
        creator.into(
            binding.offerImageView,
            object : Callback.EmptyCallback() {
                override fun onSuccess() {
                    try {
                        // Blur only the bottom strip of the loaded image that lies under the blur view.
                        val imageDrawable =
                            binding.offerImageView.drawable as BitmapDrawable
                        val toBlurBitmap = imageDrawable.bitmap
                        val blurViewHeight = binding.blurImageView.height
                        // Worked example: a 300x300 bitmap with a 60 px tall blur view crops the
                        // rectangle x 0, y 240, width 300, height 60. If the blur view is taller
                        // than the bitmap or has zero height, createBitmap throws, and the catch
                        // below leaves the placeholder colour in place. The same happens when the
                        // drawable is not a BitmapDrawable.
                        val blurRecImage = Bitmap.createBitmap(
                            toBlurBitmap, 0,
                            toBlurBitmap.height - blurViewHeight,
                            toBlurBitmap.width,
                            blurViewHeight
                        )
                        // Passes the cropped strip and the target view to BlurEffect, which takes
                        // care of showing the result.
                        BlurEffect.apply(blurRecImage, binding.blurImageView)
                    } catch (ignore: Exception) {
                    }
                }
            })
    }
}
