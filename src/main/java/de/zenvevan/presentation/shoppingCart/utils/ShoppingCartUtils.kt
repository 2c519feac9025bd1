package de.zenvevan.presentation.shoppingCart.utils

import de.zenvevan.data.LineItem
import de.zenvevan.extensions.toStringArray
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.services.webservice.volley.PostObject

object ShoppingCartUtils {

    const val LINE_ITEMS_KEY = "order[line_items][]"
    const val LINE_ITEM_PRODUCT_ID = "[product_id]"
    const val LINE_ITEM_QUANTITY = "[quantity]"
    const val LINE_ITEM_COMMENT = "[comment]"

    /**
     * The products of the cart as the order's line items: product id, quantity and, when there is
     * one, the comment of each. Service fees are the server's own lines and are not sent.
     */
    fun createLineItemsObjects(lineItems: List<LineItem>?): ArrayList<PostObject> {
        val objects = ArrayList<PostObject>()
        lineItems?.filter { it.productId != null }?.forEach { lineItem ->
            objects.add(PostObject(LINE_ITEMS_KEY, LINE_ITEM_PRODUCT_ID, lineItem.productId))
            objects.add(PostObject(LINE_ITEMS_KEY, LINE_ITEM_QUANTITY, lineItem.quantity))
            if (!lineItem.comment.isNullOrEmpty()) {
                objects.add(PostObject(LINE_ITEMS_KEY, LINE_ITEM_COMMENT, lineItem.comment))
            }
        }
        return objects
    }

    /**
     * Fills the order's field values by field id: a typed value into targetParams, the chosen
     * options into multiValueParams. Empty values are left out.
     */
    fun createFieldsParams(
        fieldViews: Map<String, FieldViewCreator.FieldView>,
        targetParams: HashMap<String, String>,
        multiValueParams: HashMap<String, ArrayList<String>>
    ) {
        for ((fieldId, fieldView) in fieldViews) {
            val selectedOptions = fieldView.selectedFieldOptions
            if (selectedOptions.isNotEmpty()) {
                multiValueParams[fieldId] = selectedOptions.toStringArray()
            }
            val typedValue = fieldView.typedValue
            if (!typedValue.isNullOrEmpty()) {
                targetParams[fieldId] = typedValue
            }
        }
    }
}
