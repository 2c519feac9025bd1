package de.zenvevan.presentation.shoppingCart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import de.zenvevan.R
import de.zenvevan.databinding.ActivityShoppingCartBinding
import de.zenvevan.databinding.AppBarMainTitleBinding
import de.zenvevan.extensions.displayActionBarCloseIcon
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.components.model.BookingFormModel

/**
 * Hosts the shopping cart of a booking: loading, the products by taxonomy, a product's details and
 * the catalog with the order form, as the navigation graph shopping_cart_navigation joins them.
 * The booking form model is shared with the fragments through ShoppingCartSharedViewModel.
 */
class ShoppingCartActivity : BaseActivity() {

    lateinit var binding: ActivityShoppingCartBinding
    private lateinit var appBar: AppBarMainTitleBinding
    private val sharedViewModel: ShoppingCartSharedViewModel by viewModels()

    /**
     * The hint of a product's comment input, as the products response gives it.
     */
    var commentHint: String = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShoppingCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appBar = AppBarMainTitleBinding.bind(binding.root.findViewById(R.id.app_bar_layout))
        setupCustomActionBar(appBar.toolbarActionbarTitle)
        displayActionBarCloseIcon()

        if (sharedViewModel.bookingFormModel.value == null) {
            @Suppress("DEPRECATION")
            (intent.getSerializableExtra(EXTRA_BOOKING_FORM) as? BookingFormModel)?.let { sharedViewModel.setBookingForm(it) }
        }
        if (savedInstanceState == null) {
            val navHost = NavHostFragment.create(R.xml.shopping_cart_navigation)
            supportFragmentManager.beginTransaction()
                .replace(R.id.shopping_cart_fragment, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commitNow()
        }
    }

    fun displayActionBarTitle(title: String?) {
        appBar.customTitleToolBar.text = title
    }

    fun setCommentHint(hint: String) {
        commentHint = hint
    }

    /**
     * The close icon goes through the screen's own back handling, which asks before dropping a
     * filled cart.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_BOOKING_FORM = "shopping_cart.booking_form"

        fun newIntent(context: Context, bookingFormModel: BookingFormModel): Intent =
            Intent(context, ShoppingCartActivity::class.java).putExtra(EXTRA_BOOKING_FORM, bookingFormModel)
    }
}
