package de.zenvevan.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import com.google.android.material.appbar.MaterialToolbar
import de.zenvevan.R

/**
 * Activity with a two-pane layout: the main content in R.id.content_frame and the details in
 * R.id.right_frame, held by a SlidingPaneLayout. Where both panes don't fit, the details pane
 * slides over the main content.
 */
open class SlidingPaneActivity : BaseActivity() {

    interface OnDetailsSlidingListener {
        fun onDetailsSlidingStateChanged(isDetailsPaneOpened: Boolean)
    }

    private var slidingPaneLayout: SlidingPaneLayout? = null
    private var onDetailsSlidingListener: OnDetailsSlidingListener? = null

    /**
     * True when a fragment is shown in the details pane.
     */
    val isRightFragmentAvailable: Boolean
        @JvmName("hasRightFragment") get() = supportFragmentManager.findFragmentById(R.id.right_frame) != null

    fun isRightFragmentAvailable(): Boolean = isRightFragmentAvailable

    open fun slidingPaneMainToolBar(): MaterialToolbar? = null

    fun setupSlidingPaneLayout(@IdRes slidingPaneLayoutId: Int, savedInstanceState: Bundle?) {
        slidingPaneLayout = findViewById(slidingPaneLayoutId)
        slidingPaneLayout?.addPanelSlideListener(object : SlidingPaneLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {}

            override fun onPanelOpened(panel: View) {
                onDetailsSlidingListener?.onDetailsSlidingStateChanged(true)
            }

            override fun onPanelClosed(panel: View) {
                onDetailsSlidingListener?.onDetailsSlidingStateChanged(false)
            }
        })
        // A restored details fragment is shown again.
        if (savedInstanceState != null && isRightFragmentAvailable) {
            slidingPaneLayout?.openPane()
        }
    }

    fun setOnDetailsSlidingListener(listener: OnDetailsSlidingListener?) {
        onDetailsSlidingListener = listener
    }

    fun addLeftContent(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction().add(R.id.content_frame, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /**
     * Replaces the main content and shows it.
     */
    fun changeScreenContent(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.content_frame, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
        slidingPaneLayout?.closePane()
    }

    /**
     * Replaces the details and slides them in.
     */
    fun changeRightContent(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.right_frame, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(RIGHT_CONTENT_BACK_STACK)
        }
        transaction.commit()
        openSlidingPaneLayoutWithDelay(false)
    }

    /**
     * Shows the fragment in the details pane, or as main content where the layout has no details
     * pane.
     */
    open fun changeRightContentIfExists(fragmentToDisplay: Fragment, addToBackStack: Boolean) {
        if (findViewById<View?>(R.id.right_frame) == null) {
            changeScreenContent(fragmentToDisplay, addToBackStack)
        } else {
            changeRightContent(fragmentToDisplay, addToBackStack)
        }
    }

    /**
     * Drops the details fragments from the back stack and from the pane.
     */
    fun clearRightFragmentBackStack() {
        val fragmentManager = supportFragmentManager
        if (fragmentManager.isStateSaved) return
        fragmentManager.popBackStack(RIGHT_CONTENT_BACK_STACK, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentManager.findFragmentById(R.id.right_frame)?.let {
            fragmentManager.beginTransaction().remove(it).commit()
        }
    }

    /**
     * Empties the details pane, with the details back stack.
     */
    fun removeRightFragment() = clearRightFragmentBackStack()

    /**
     * Empties both panes and the back stack.
     */
    fun removeVisibleFragments() {
        val fragmentManager = supportFragmentManager
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.forEach { transaction.remove(it) }
        transaction.commitNow()
    }

    /**
     * Shows the main content (true) or the details pane (false) after a short delay, so a
     * fragment transaction committed just before has its views.
     */
    fun openSlidingPaneLayoutWithDelay(showMainContent: Boolean) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (showMainContent) slidingPaneLayout?.closePane() else slidingPaneLayout?.openPane()
        }, SLIDING_DELAY)
    }

    /**
     * Content that asks for no split view hides the details pane.
     */
    fun adaptSlidingPaneFrames(isWithoutSplitView: Boolean) {
        findViewById<View?>(R.id.right_frame)?.visibility = if (isWithoutSplitView) View.GONE else View.VISIBLE
    }

    fun validateBackStackForUpNavigation(): Boolean = supportFragmentManager.backStackEntryCount > 0

    fun enableFragmentOptionsMenu(fragment: Fragment?, enable: Boolean) {
        fragment?.setHasOptionsMenu(enable)
        invalidateOptionsMenu()
    }

    companion object {
        private const val RIGHT_CONTENT_BACK_STACK = "right.content"
        private const val SLIDING_DELAY = 100L
    }
}
