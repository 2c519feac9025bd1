package de.zenvevan.presentation.components.views.detailsButtons.actions

import de.zenvevan.extensions.addValid
import de.zenvevan.extensions.createSafeSublist
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView

/**
 * Helper class that creates a [DetailsButtonMoreActions] that handles multiple [DetailsButton]s hidden behind
 * a single button.
 */
class DetailsButtonStackActions constructor(targetObject: ArrayList<DetailsButton<*>>) : DetailsButton<ArrayList<DetailsButton<*>>?>(targetObject) {
	override val isValid: Boolean
		get() = targetObject?.isNotEmpty() ?: false

	override fun defaultTracking(): String? = null

	/**
	 * The stack is not clicked as one button. A click is forwarded to one inner button chosen by
	 * the view's tag.
	 */
	override fun isClickable(): Boolean = false

	override fun performClickAction(view: DetailView) {
		// The tag holds the inner button's index, which must lie within the list. A missing or
		// non-Int tag selects the first button.
		val tag = view.getView().tag as? Int
		val index = tag ?: 0

		targetObject?.get(index)?.performClickAction(view)
	}

	companion object {
		// Maximum number of buttons shown before the remaining ones go behind a More button.
		private const val NUMBER_OF_VISIBLE_ACTIONS = 4

		/**
		 * Helper method to initialize a button from the [ArrayList] of [DetailsButton] given as parameter,
		 * limiting the number of visible elements as follows:
		 *  - If the [ArrayList] size is > [NUMBER_OF_VISIBLE_ACTIONS] we keep the first [NUMBER_OF_VISIBLE_ACTIONS] - 1 elements
		 * and add a [DetailsButtonMoreActions] holding the entire list at the end.
		 *  - Otherwise the list is used as it is.
		 *
		 * @param detailsItems The [ArrayList] of [DetailsButton] to insert inside the button.
		 *
		 * @return A new [DetailsButtonStackActions] initialized with the given parameter.
		 */
		fun create(detailsItems: ArrayList<DetailsButton<*>>): DetailsButtonStackActions {
			// Example: 6 buttons give the first 3 plus a More button holding all 6, so 4 are
			// shown. Lists of 4 or fewer are used unchanged.
			val actions = if (detailsItems.size > NUMBER_OF_VISIBLE_ACTIONS) {
				// We take one less item to make room for the More button.
				val visibleItems = ArrayList<DetailsButton<*>>(detailsItems.createSafeSublist(NUMBER_OF_VISIBLE_ACTIONS - 1))
				visibleItems.addValid(DetailsButtonMoreActions(detailsItems))

				visibleItems
			} else {
				// Not copied, so later changes to detailsItems also change this stack.
				detailsItems
			}

			return DetailsButtonStackActions(actions)
		}
	}
}
