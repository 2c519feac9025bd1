/*
 * Shows one row of a main list: a data-binding layout is inflated on construction, a thumbnail
 * layout is inflated into its ViewStub, and updateItem then pushes a MainListItemViewModel into
 * the row. updateItem hands each field to a private helper that sets text and visibility for
 * place, time, title, booking state and the favorite and convention markers, and last passes the
 * icon URL to the thumbnail binding. Data binding runs the companion adapter bindThumbImageUrl for
 * any layout attribute of that name, picking loadUrlImage for SVG URLs and Picasso for the rest.
 * Every constructor runs init, so both bindings are set before updateItem can be called.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.squareup.picasso.Picasso
import de.zenvevan.R
import de.zenvevan.data.ImageSet
import de.zenvevan.databinding.MainListItemViewBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.components.model.MainListItemViewModel

class MainListItemView : LinearLayout {

    private lateinit var binding: MainListItemViewBinding
    /**
     * Binding of the thumbnail layout; it is null when the inflated view carries no data binding,
     * and then loadImageSet does nothing.
     */
    var thumbImageBinding: ViewDataBinding? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * The main layout must be inflated first, because the image stub is looked up inside it.
     */
    private fun init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_list_item_view, this, true)

        val stub = findViewById<ViewStub>(R.id.image_view_stub)
        thumbImageBinding = setupImage(stub)
    }

    /**
     * Method used to programmatically inflate images into ViewStubs.
     *
     * @param viewStub view used for inflation.
     *
     * @return ViewDataBinding holding values for inflated layout.
     */
    private fun setupImage(viewStub: ViewStub): ViewDataBinding? {
        // The layout resource must be set before inflate, and a ViewStub can be inflated only
        // once, which init does once per view.
        viewStub.layoutResource = R.layout.thumb_image_view
        val inflatedView: View = viewStub.inflate()

        return DataBindingUtil.findBinding(inflatedView)
    }

    private fun setupDetailsImages(isFavorite: Boolean, isConvention: Boolean) {
        binding.apply {
            conventionTypeImageView.updateVisibility(isConvention)
            favoriteImageView.updateVisibility(isFavorite)
        }
    }

    private fun setTitle(title: CharSequence?) {
        binding.apply {
            nameTxt.text = title
            nameTxt.updateVisibility(title.isNullOrEmpty().not())
        }
    }

    private fun displayTime(date: String?) {
        binding.apply {
            timeLayout.updateVisibility(date.isNullOrEmpty().not())
            timeTxt.updateVisibility(date.isNullOrEmpty().not())
            timeTxt.text = date
        }
    }

    private fun stylePlaceNameView(placeText: String?) {
        binding.apply {
            place.text = placeText
            placeImage.updateVisibility(placeText.isNullOrEmpty().not())
            place.updateVisibility(placeText.isNullOrEmpty().not())
        }
    }

    /**
     * A null text hides the whole state layout, while an empty text still shows it. A non-null
     * color is read as a color resource id and tinted onto the bubble; a null color leaves the
     * bubble's current filter as it is.
     */
    private fun setupBookabilityState(bookingStateDisplayText: String?, bookingStateDisplayColor: Int?) {
        if (bookingStateDisplayText != null) {
            binding.apply {
                bookabilityStateLayout.visibility = View.VISIBLE
                bookableStateTextView.text = bookingStateDisplayText
                bookingStateDisplayColor?.let { color ->
                    bookableStateBubble.setColorFilter(ContextCompat.getColor(context, color))
                }
            }
        } else {
            binding.bookabilityStateLayout.visibility = View.GONE
        }
    }

    fun updateItem(item: MainListItemViewModel) {
        stylePlaceNameView(item.placeName)
        displayTime(item.time)
        setTitle(item.title)
        setupBookabilityState(item.bookingStateDisplayText, item.bookingStateDisplayColor)
        setupDetailsImages(item.isFavorite, item.isConvention)
        loadImageSet(item.icon)
    }

    private fun loadImageSet(image: ImageSet?) {
        thumbImageBinding?.let { binding ->
            // Variable id 1 of the thumb image layout holds the image url
            binding.setVariable(1, image?.oneToOne_M)
            // Pending bindings run at once so the new URL reaches the image during this call
            // rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    companion object {
        @BindingAdapter("bindThumbImageUrl")
        @JvmStatic fun bindThumbImageUrl(imageView: ImageView, imageUrl: String?) {
            imageView.clipToOutline = true
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER

            // Null URLs and URLs without ".svg" go to Picasso; a URL ending in .svg goes to
            // loadUrlImage.
            if (imageUrl?.contains(".svg") == true) {
                imageView.loadUrlImage(imageUrl)
            } else {
                Picasso.get().load(imageUrl).into(imageView)
            }
        }
    }
}
