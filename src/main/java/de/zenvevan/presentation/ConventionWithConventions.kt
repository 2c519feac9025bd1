/*
 * Hosts ConventionsFragment as the list pane of a sliding-pane layout and manages the detail pane
 * and the action bar around it. onCreate restores the pane layout from saved state, adds the list
 * fragment only on first creation, and registers this activity for detail-pane visibility changes.
 * The home button and back both go through onBackPressed, which reopens the pane when a right
 * fragment exists before the default back handling.
 */
package de.zenvevan.presentation

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.appbar.MaterialToolbar
import de.zenvevan.R
import de.zenvevan.databinding.ScreenSlidingPaneBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.presentation.fragments.ConventionsFragment
import de.zenvevan.utils.Utils

class ConventionWithConventions :
    SlidingPaneActivity(),
    SlidingPaneActivity.OnDetailsSlidingListener {

    lateinit var binding: ScreenSlidingPaneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScreenSlidingPaneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)

        setupSlidingPaneLayout(R.id.sliding_pane_layout, savedInstanceState)
        // After recreation the fragment manager restores the fragment from saved state, so adding
        // it again would create a duplicate.
        if (savedInstanceState == null) {
            addLeftContent(ConventionsFragment(), false)
        }
        setOnDetailsSlidingListener(this)
    }

    override fun slidingPaneMainToolBar(): MaterialToolbar {
        return binding.appBarLayout.toolbarActionbarTitle
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The home arrow is routed through the same back logic as the system back button.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        if (isRightFragmentAvailable()) {
            // When a detail fragment exists, the pane is reopened with a delay before the default
            // back handling runs.
            openSlidingPaneLayoutWithDelay(false)
        }
        super.onBackPressed()
    }

    override fun onDetailsSlidingStateChanged(isDetailsPaneVisible: Boolean) {
        if (!isDetailsPaneVisible) {
            // Hiding the detail pane clears its back stack, so old detail fragments do not remain.
            clearRightFragmentBackStack()
        }
        // The up arrow is enabled whether or not the detail pane is visible.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun displayTitleOnAppBar(title: String?) {
        binding.appBarLayout.customTitleToolBar.text = title
    }

    companion object {
        fun launch(activity: Activity, title: String) {
            val bundle = Bundle()
            // The title goes under a literal key that this class never reads itself.
            bundle.putString("root.fragment.navigation.title", title)
            Utils.startClassActivityWithExtra(activity, ConventionWithConventions::class.java, bundle, true)
        }
    }
}
