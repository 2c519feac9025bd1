/*
 * Bundles a list of buttons behind one "More" button whose click opens a bottom sheet built from
 * that list. The sheet is shown through the hosting activity's support fragment manager.
 */
package de.zenvevan.presentation.components.views.detailsButtons.actions

import androidx.appcompat.app.AppCompatActivity
import de.zenvevan.R
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView
import de.zenvevan.presentation.fragments.dialogs.DetailsMoreActionsBottomSheetDialogFragment

class DetailsButtonMoreActions constructor(targetObject: ArrayList<DetailsButton<*>>) : DetailsButton<ArrayList<DetailsButton<*>>?>(targetObject, "More", R.drawable.ic_baseline_more_horiz) {
	/**
	 * Null or empty lists make the button invalid, so a More button only appears when there is
	 * something to show.
	 */
	override val isValid: Boolean
		get() = targetObject?.isNotEmpty() ?: false

	override fun performClickAction(view: DetailView) {
		val transaction = (view.getView().context as AppCompatActivity).supportFragmentManager.beginTransaction()
		// The sheet is only built when the list is present; with a null list nothing is shown. The
		// fragment's class name serves as the tag.
		val bottomSheet = targetObject?.let { DetailsMoreActionsBottomSheetDialogFragment.newInstance(it) }
		bottomSheet?.show(transaction, DetailsMoreActionsBottomSheetDialogFragment::class.simpleName)
	}
}
