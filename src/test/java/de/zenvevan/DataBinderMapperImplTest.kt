/*
 * Checks the data-binding mapper under Robolectric. Inflating through the generated binding
 * classes must pick the implementation that matches the screen width and must expose the bindings
 * of included layouts. The mapper's lookup methods must map layout tags to layout ids, and must
 * refuse a view whose tag does not match the requested layout. All tests share one themed context
 * and one mapper and need no particular order.
 */
package de.zenvevan

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import de.zenvevan.databinding.BookingsListFragmentBinding
import de.zenvevan.databinding.BookingsListFragmentBindingImpl
import de.zenvevan.databinding.MainNavigationBinding
import de.zenvevan.databinding.MainNavigationScreenBindingSw600dpImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    /**
     * Wraps the application in an AppCompat theme so that AppCompat attributes used by the
     * inflated layouts resolve during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light_NoActionBar)
    private val mapper = DataBinderMapperImpl()

    @Test
    fun inflateReturnsTheImplWithItsViewsAndIncludes() {
        val binding = BookingsListFragmentBinding.inflate(LayoutInflater.from(context))

        assertTrue(binding is BookingsListFragmentBindingImpl)
        assertNotNull(binding.bookingsExpandableListView)
        // viewBookingAndExtrasBottomLayout is the binding of an included layout, so reaching
        // bottomButton through it shows that the include was bound as well as the outer views.
        assertNotNull(binding.viewBookingAndExtrasBottomLayout.bottomButton)
    }

    @Test
    fun phoneScreensGetTheAppBarVariant() {
        val phone = MainNavigationBinding.inflate(LayoutInflater.from(context)).mainNavigationLayout
        assertNotNull(phone.appBarLayout)
        // Under the default configuration the phone variant is inflated; it has no sliding pane,
        // so that nullable field stays null.
        assertNull(phone.slidingPaneLayout)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun wideScreensGetTheSlidingPaneVariant() {
        val tablet = MainNavigationBinding.inflate(LayoutInflater.from(context)).mainNavigationLayout
        // With the sw600dp qualifier the same inflate call yields the sw600dp implementation,
        // where the app bar sits inside the sliding pane.
        assertTrue(tablet is MainNavigationScreenBindingSw600dpImpl)
        assertNotNull(tablet.slidingPaneLayout?.appBarLayout)
    }

    @Test
    fun getLayoutIdKnowsBothTagsOfALayoutAndNothingElse() {
        // The plain tag and the sw600dp tag of one layout resolve to the same id, while an unknown
        // tag or null gives 0.
        assertEquals(R.layout.main_navigation_screen, mapper.getLayoutId("layout/main_navigation_screen_0"))
        assertEquals(R.layout.main_navigation_screen, mapper.getLayoutId("layout-sw600dp/main_navigation_screen_0"))
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals(0, mapper.getLayoutId(null))
    }

    @Test
    fun tagCheckIgnoresForeignLayoutsAndRejectsWrongTags() {
        val view = View(context).apply { tag = "layout/retry_layout_0" }
        // A layout id the mapper does not own gives null, not an exception, even though the view's
        // tag names another layout.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1))
        // For a layout it owns, a view tagged for a different layout is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.loading_fragment) }
        // With the tag cleared the same call must still throw, this time any RuntimeException.
        view.tag = null
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.loading_fragment) }
    }
}
