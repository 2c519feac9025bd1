/*
 * Opens the experience platform from the drawer and narrows its products twice. A category chip
 * leaves two of the three, then a search word leaves one. That product's Book button must start a
 * screen on its experiences URL. titles() reads the first text of each laid-out row, so it sees
 * only rows the recycler has created.
 */
package de.zenvevan.presentation.experiencePlatform

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.utils.brandConfig.BrandsConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The 1600dp-high screen gives the recycler room to lay out every product, which the childCount
 * waits rely on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ExperiencePlatformTest : AppTest() {

    @Test
    fun productsAreFilteredByACategoryAndByASearchWord() {
        val main = mainNavigation()
        select(main, "Experiences")
        val platform = launch(nextStartedActivity(), ExperiencePlatformActivity::class.java)
        val products = platform.findViewById<RecyclerView>(R.id.productsRecyclerView)
        fun titles() = (0 until products.childCount).map { texts(products.getChildAt(it)).first() }
        idleUntil { products.childCount == 3 }
        val chips = platform.findViewById<ChipGroup>(R.id.categoriesChipGroup)
        assertEquals(listOf("Outdoor", "Wellness"), texts(chips))

        // The first chip is Outdoor, by the order just asserted.
        chips.getChildAt(0).performClick()
        idleUntil { products.childCount == 2 }
        assertEquals(listOf("Kayak tour", "Sunset sailing"), titles())

        // Passing false leaves the query unsubmitted, so the filter follows the typed text.
        platform.findViewById<SearchView>(R.id.searchView).setQuery("massage", false)
        idleUntil { products.childCount == 1 }
        assertEquals(listOf("Massage"), titles())

        tap(products, "Book")
        // The address is read from the url.key extra of the started intent.
        assertEquals("${BrandsConfig.BASE_URL}experiences/402", nextStartedActivity().getStringExtra("url.key"))
    }
}
