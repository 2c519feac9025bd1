/*
 * A card view that displays one PermissionCardItem's icon and text and runs that item's action
 * when the card is tapped. Every constructor inflates the permission_request_view layout through
 * data binding, attached to this card, before update can be called. update may be called several
 * times, and each call rebinds the image, text and click listener.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import de.zenvevan.R
import de.zenvevan.databinding.PermissionRequestViewBinding

class PermissionCardView : CardView {
    private lateinit var binding: PermissionRequestViewBinding
    private var item: PermissionCardItem? = null

    constructor(context: Context) : super(context) {
        // Inflates and attaches the layout as this card's child; all three constructors repeat
        // this, so binding is set whichever one Android uses.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.permission_request_view,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.permission_request_view, this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.permission_request_view,
            this,
            true
        )
    }

    /**
     * Resolves the item's resource ids against this view's context.
     */
    fun update(permissionItem: PermissionCardItem) {
        item = permissionItem
        binding.permissionImage.setImageDrawable(
            ContextCompat.getDrawable(context, permissionItem.drawableId)
        )
        binding.permissionDescription.text = context.getString(permissionItem.textId)
        // Replaces any earlier click listener, so a tap runs only the most recently bound item's
        // action. The item's context must satisfy that item's own requirements, such as being a
        // BaseActivity.
        setOnClickListener {
            permissionItem.performAction(context)
        }
    }
}
