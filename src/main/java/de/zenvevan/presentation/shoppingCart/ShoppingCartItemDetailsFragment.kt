/*
 * Builds the screen in code, without a layout file, from the product the taxonomies screen passed
 * in its arguments. The chosen quantity is kept in a field of the fragment, while the cart itself
 * lives in the shared view model of the activity, so the products screen sees the added line after
 * the pop. The comment hint comes from the hosting activity, which stores it from the products
 * response.
 */
package de.zenvevan.presentation.shoppingCart

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import de.zenvevan.R
import de.zenvevan.data.LineItem
import de.zenvevan.data.shoppingCart.ShoppingCartProduct

/**
 * A product of the shopping cart: its name, caption and price, the quantity to order (1 to 100)
 * and a comment. Adding puts it in the cart, on the line of the same product and comment when
 * there is one, and goes back to the products.
 */
class ShoppingCartItemDetailsFragment : Fragment() {

    /**
     * Scoped to the activity, so this is the same instance that the activity and the other cart
     * fragments use.
     */
    private val sharedViewModel: ShoppingCartSharedViewModel by activityViewModels()
    /**
     * A fragment field rather than a local, so the chosen count stays when the view is created
     * again while the fragment is kept.
     */
    private var quantity = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        @Suppress("DEPRECATION")
        val product = requireArguments().getSerializable(ARGUMENT_PRODUCT) as ShoppingCartProduct
        // 16dp converted to pixels for this screen's density; for example, at density 2 it gives
        // 32px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(padding, padding, padding, padding)

        layout.addView(TextView(context).apply { text = product.name })
        layout.addView(TextView(context).apply { text = product.caption })
        layout.addView(TextView(context).apply { text = product.price })

        val quantityLayout = LinearLayout(context)
        val quantityTextView = TextView(context).apply { text = quantity.toString(); setPadding(padding, 0, padding, 0) }
        val removeButton = Button(context).apply { text = "−" }
        val addButton = Button(context).apply { text = "+" }
        // Clamps and then syncs the buttons: at 100, "+" gives 100 and disables "+"; at 1, "−"
        // stays at 1 and disables "−".
        val updateQuantity = { change: Int ->
            quantity = (quantity + change).coerceIn(1, MAX_QUANTITY)
            quantityTextView.text = quantity.toString()
            removeButton.isEnabled = quantity > 1
            addButton.isEnabled = quantity < MAX_QUANTITY
        }
        removeButton.setOnClickListener { updateQuantity(-1) }
        addButton.setOnClickListener { updateQuantity(1) }
        // A change of 0 only applies the bounds to the buttons, so the "−" button starts disabled
        // at quantity 1.
        updateQuantity(0)
        listOf(removeButton, quantityTextView, addButton).forEach { quantityLayout.addView(it) }
        layout.addView(quantityLayout)

        // If the host is another activity, the hint is null and no hint is shown.
        val commentEditText = EditText(context).apply { hint = (activity as? ShoppingCartActivity)?.commentHint }
        layout.addView(commentEditText)

        layout.addView(Button(context).apply {
            text = getString(R.string.shopping_cart_add_to_cart)
            setOnClickListener {
                addToCart(product, commentEditText.text.toString().trim())
                // The line is added before the pop, so the products screen already finds it in the
                // cart.
                findNavController().popBackStack()
            }
        })
        return layout
    }

    private fun addToCart(product: ShoppingCartProduct, comment: String) {
        // A blank comment becomes null, so it matches the lines that were stored without a
        // comment.
        val lineComment = comment.ifEmpty { null }
        // The same product with a different comment gets a line of its own.
        val existing = sharedViewModel.lineItems.value?.firstOrNull { it.productId == product.id && it.comment == lineComment }
        if (existing != null) {
            // Capped at 100; for example, 98 already in the cart plus 5 gives 100. The line is
            // changed in place, so the list is handed to setLineItems again for the change to
            // reach lineItems.
            existing.quantity = (existing.quantity + quantity).coerceAtMost(MAX_QUANTITY)
            sharedViewModel.setLineItems(sharedViewModel.lineItems.value ?: arrayListOf())
        } else {
            sharedViewModel.addLineItem(
                LineItem(productId = product.id, name = product.name, price = product.price, comment = lineComment, quantity = quantity)
            )
        }
    }

    companion object {
        /**
         * The key under which the directions store the product and onCreateView reads it back.
         */
        const val ARGUMENT_PRODUCT = "product"
        private const val MAX_QUANTITY = 100
    }
}
