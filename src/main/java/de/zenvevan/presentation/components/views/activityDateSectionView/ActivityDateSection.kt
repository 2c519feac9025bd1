/*
 * A date header view that inflates its layout into itself; updateHeaderView puts an already
 * formatted date into the text view, so formatting is the caller's job.
 */
package de.zenvevan.presentation.components.views.activityDateSectionView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.zenvevan.databinding.ActivityDateSectionViewBinding

/**
 * The date header above a day's activities in the activities list.
 */
class ActivityDateSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ActivityDateSectionViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateHeaderView(formattedDate: String?) {
        // A null date leaves the header blank but still shown.
        binding.dateTextView.text = formattedDate
    }
}
