/*
 * Hosts global search in a sliding two-pane layout, with GlobalSearchFragment in the left pane.
 * The activity registers itself as the listener for detail-pane slides. onCreate must assign
 * binding before setting up the toolbar and pane, because slidingPaneMainToolBar reads the
 * lateinit binding.
 */
package de.zenvevan.presentation.search

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import de.zenvevan.R
import de.zenvevan.databinding.ScreenSlidingPaneBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class GlobalSearch : SlidingPaneActivity(), SlidingPaneActivity.OnDetailsSlidingListener {

    lateinit var binding: ScreenSlidingPaneBinding

    companion object {
        const val SEARCH_SCOPE_EXTRA = "search_scope_extra"
        const val OFFER_SEARCH_SCOPE = "offer_search_scope"
        const val DIRECTORY_SEARCH_SCOPE = "directory_search_scope"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenSlidingPaneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)
        setupSlidingPaneLayout(R.id.sliding_pane_layout, savedInstanceState)
        // On recreation the fragment manager restores the existing left fragment, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            addLeftContent(GlobalSearchFragment(), false)
        }
        setOnDetailsSlidingListener(this)
    }

  override fun slidingPaneMainToolBar(): MaterialToolbar {
      return binding.appBarLayout.toolbarActionbarTitle
  }

    override fun onStart() {
        super.onStart()
        // Tracking runs in onStart, so it fires each time the screen becomes visible, not only
        // when it is first created.
        AnalyticsTrackingManager.trackScreenName("Search", "GlobalSearch")
    }

    override fun onDetailsSlidingStateChanged(isDetailsPaneVisible: Boolean) {
        // Hiding the details pane discards its fragment back stack, while the up button stays
        // enabled in both states.
        if (!isDetailsPaneVisible) {
            clearRightFragmentBackStack()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

}
