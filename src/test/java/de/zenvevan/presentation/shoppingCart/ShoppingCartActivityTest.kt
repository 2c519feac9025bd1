/*
 * Books from an activity's details to reach the shopping cart. One test adds two products with
 * quantities and a comment, places the order, and checks both the success page and the booking the
 * server stored. The other checks that ordering with an empty cart shows a message. Screens are
 * driven by their visible texts, and the stored order is read back with a plain HTTP request to
 * the configured base URL.
 */
package de.zenvevan.presentation.shoppingCart

import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.google.gson.JsonParser
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.StatusActivity
import de.zenvevan.utils.brandConfig.BrandsConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ShoppingCartActivityTest : AppTest() {

    /**
     * Each call starts from a new main navigation. The cart is ready once its Order text shows.
     */
    private fun openCart() =
        launch(bookFromDetails(mainNavigation(), "Morning yoga"), ShoppingCartActivity::class.java).also { cart ->
            idleUntil { texts(cart).contains("Order") }
        }

    @Test
    fun twoProductsWithQuantitiesAndACommentAreOrdered() {
        val cart = openCart()
        val screen = cart.window.decorView
        tap(screen, cart.getString(R.string.shopping_cart_add_products))
        idleUntil { texts(screen).contains("Coffee") }
        tap(screen, "Coffee")
        // Plus raises the coffee's quantity to 2, the quantity checked for product 301 below.
        tap(screen, "+")
        (find(screen) { it is EditText } as EditText).setText("With milk")
        tap(screen, cart.getString(R.string.shopping_cart_add_to_cart))
        tap(screen, "Orange juice")
        tap(screen, cart.getString(R.string.shopping_cart_add_to_cart))
        // The order button shows the cart total, so its text changes once both products are in the
        // cart.
        idleUntil { texts(screen).contains("Order (11.00)") }
        tap(screen, "Order (11.00)")
        idleUntil { texts(screen).contains("Place order") }
        // The order scrolls; its button stays on the screen.
        assertTrue(cart.findViewById<View>(R.id.bottomButton).getGlobalVisibleRect(Rect()))
        (find(screen) { it is EditText } as EditText).setText("12")
        tap(screen, "Place order")

        val status = launch(nextStartedActivity(), StatusActivity::class.java)
        // The success page is loaded into a web view as HTML data, and the shadow keeps the last
        // data loaded.
        val body = shadowOf(status.findViewById<WebView>(R.id.successWebView)).lastLoadDataWithBaseURL.data
        assertTrue(body, body.contains("Thank you, your order is on its way."))
        // Reads the user's bookings straight from the server, with the stored token in the path.
        val bookings = URL("${BrandsConfig.BASE_URL}v3/users/${PreferencesManager.instance().userToken}/bookings").readText()
        val lineItems = JsonParser.parseString(bookings).asJsonObject["bookings"].asJsonArray[0].asJsonObject["order"].asJsonObject["line_items"]
        // Each line item becomes product id, quantity and comment. A string comment prints quoted
        // and a missing or JSON-null comment prints as null, e.g. 301 with quantity 2 and "With
        // milk".
        assertEquals(listOf("301 2 \"With milk\"", "302 1 null"), lineItems.asJsonArray.map { item ->
            item.asJsonObject.run { "${get("product_id")} ${get("quantity")} ${get("comment")}" }
        })
    }

    @Test
    fun anEmptyCartShowsItsMessage() {
        val cart = openCart()

        // Order is tapped with nothing added to the cart.
        tap(cart.window.decorView, "Order")

        fun dialogTexts() = ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }.orEmpty()
        idleUntil { dialogTexts().contains("Your shopping cart is empty") }
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Your shopping cart is empty"))
    }
}
