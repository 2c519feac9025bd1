package de.zenvevan.presentation.components.views.activityDateSectionView

import android.widget.AbsListView

/**
 * Scroll listener of a list: tells its owner of every scroll and of the moment the list comes to
 * rest, when the rows on screen are final.
 */
class ListViewScrollListener(private val onScrollListener: OnScrollListener) : AbsListView.OnScrollListener {

    interface OnScrollListener {
        fun onListViewIdle()

        fun onScroll()
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            onScrollListener.onListViewIdle()
        }
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        onScrollListener.onScroll()
    }
}
