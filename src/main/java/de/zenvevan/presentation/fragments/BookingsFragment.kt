/*
 * Shows bookings in three pager tabs (upcoming, cancelled and past), each a BookingsListFragment
 * built with its own callback type and filter string. onPause stores the selected tab index in the
 * hosting activity's intent. onResume reads it back, wires the pager and tabs to it, then runs
 * deep-link handling. Selecting a tab clears the BookingsManager cache and starts a delayed load
 * for that tab. A deep-link filter string picks a tab index the same way.
 */
package de.zenvevan.presentation.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout

import de.zenvevan.R
import de.zenvevan.databinding.BookingsFragmentBinding
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.components.adapters.BookingsViewPagerAdapter
import de.zenvevan.presentation.components.interfaces.FragmentBackHandlerInterface
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class BookingsFragment : GenericDeepLinkingFragment(), FragmentBackHandlerInterface {

    private lateinit var binding: BookingsFragmentBinding
    /**
     * Built on the first updateUI and reused on later resumes. Its entry order sets the tab
     * indexes that performDeepLinkAction and loadDataForTab rely on.
     */
    var adapter: BookingsViewPagerAdapter? = null
    /**
     * Position of the selected tab. It is written to the activity intent in onPause and read back
     * in onResume.
     */
    var activeTabIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BookingsFragmentBinding.inflate(inflater)
        return binding.root
    }

    private fun updateUI(activeTab: Int) {
        // Only the first call creates the three list fragments. Later calls attach the same
        // adapter to the current binding.
        if (adapter == null) {
            adapter = BookingsViewPagerAdapter(childFragmentManager)
            adapter?.addFragment(BookingsListFragment.newInstance(CallbackType.BOOKINGS_GET_UPCOMING, BOOKING_FUTURE), getString(R.string.upcoming_bookings))
            adapter?.addFragment(BookingsListFragment.newInstance(CallbackType.BOOKINGS_GET_CANCELLED, BOOKING_CANCELLED), getString(R.string.cancelled_bookings))
            adapter?.addFragment(BookingsListFragment.newInstance(CallbackType.BOOKINGS_GET_PAST, BOOKING_PAST), getString(R.string.past_bookings))
        }

        binding.let {
            it.bookingsViewPager.adapter = adapter
            it.bookingsTabs.setupWithViewPager(it.bookingsViewPager)
            it.bookingsViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(it.bookingsTabs))

            // Lazy loading
            it.bookingsTabs
                .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // The shared cache is cleared before the newly selected tab loads, and
                        // onPause clears it as well.
                        BookingsManager.clearCache()
                        activeTabIndex = tab.position
                        loadDataForTab()
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                    }
                })

            // This runs after the listener is registered, so moving to a different page here goes
            // through onTabSelected and loads data without animation.
            it.bookingsViewPager.setCurrentItem(activeTab, false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Every BookingsListFragment child is removed in one transaction before the state is
        // saved. commitAllowingStateLoss lets this commit go through even if the state has already
        // been saved.
        val transaction = childFragmentManager.beginTransaction()
        for (fragment in childFragmentManager.fragments) {
            if (fragment is BookingsListFragment) {
                transaction.remove(fragment)
            }
        }
        transaction.commitAllowingStateLoss()
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        BookingsManager.clearCache()
        // Save active tab
        activity?.intent?.putExtra(ACTIVE_BOOKING_TAB, activeTabIndex)
    }

    override fun onResume() {
        super.onResume()

        // Tracking
        AnalyticsTrackingManager.trackScreenName("Bookings List", BookingsFragment::class.java.simpleName)

        // Show active tab
        activeTabIndex = activity?.intent?.extras?.getInt(ACTIVE_BOOKING_TAB) ?: 0
        // getInt gives 0 when the extra is missing. For example, after onPause stored 2, resuming
        // opens the past tab.
        updateUI(activeTabIndex)
        handleDeepLinking()
    }

    override fun onDestroy() {
        removeExtras()
        super.onDestroy()
    }

    /** Deep linking handler methods and references.  */
    override fun performDeepLinkAction() {
        // With a null filter, the restored index stays. Otherwise "future", "cancelled" and "past"
        // give 0, 1 and 2, and any other string gives 0.
        if (filter != null) {
            activeTabIndex = when (filter) {
                BOOKING_FUTURE -> 0
                BOOKING_CANCELLED -> 1
                BOOKING_PAST -> 2
                else -> 0
            }
        }

        // Set active tabIndex
        binding.bookingsViewPager.setCurrentItem(
            activeTabIndex,
            true
        )

        // Load data
        loadDataForTab()
    }

    /**
     * Back presses always go to the host activity, and the method always reports them as handled.
     * The cast requires the host to be a BaseNavigationActivity.
     */
    override fun couldHandleOnBackPressed(): Boolean {
        (activity as BaseNavigationActivity).backPressedFromFragment()
        return true
    }

    private fun loadDataForTab() {
        // The 50 ms delay on the main looper gives the pager time to switch to the new page before
        // its list fragment loads. The index picks the adapter entry, so 0, 1 and 2 mean upcoming,
        // cancelled and past; it is read now, so a tab selected meanwhile does not take this load.
        val tab = adapter?.getItem(activeTabIndex) as BookingsListFragment
        Handler(Looper.getMainLooper()).postDelayed({ tab.loadBookings() }, 50)
    }

    companion object {
        /**
         * Intent extra key under which the selected tab index is stored between onPause and
         * onResume.
         */
        @JvmField
		val ACTIVE_BOOKING_TAB: String = "active.booking.tab"

        /**
         * These filter strings are matched against the deep-link filter, and each one is passed to
         * the list fragment for its tab.
         */
        @JvmField
		val BOOKING_FUTURE: String = "future"

        @JvmField
		val BOOKING_CANCELLED: String = "cancelled"

        @JvmField
		val BOOKING_PAST: String = "past"
    }
}
