/*
 * Lists the extra actions of a details screen as rows in a bottom sheet, built in code with no
 * layout file. The actions are handed over in newInstance and kept only in a field, so onCreate
 * closes a sheet that comes back with none after being re-created. onCreateView makes one row for
 * each valid action, with its title, colour and icon. Tapping a row runs the action on that row's
 * view and then dismisses the sheet.
 */
package de.zenvevan.presentation.fragments.dialogs

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView

/**
 * The actions of a details screen that found no room among its buttons, listed in a bottom sheet.
 * A tap runs the action and closes the sheet.
 */
class DetailsMoreActionsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Filled only by newInstance; any other way of creating the sheet leaves it empty.
     */
    private var actions: List<DetailsButton<*>> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        // 16 dp turned into pixels and used for all four paddings and the icon gap; at a density
        // of 2 that is 32 px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        // Invalid actions get no row; when none is valid the sheet is empty.
        actions.filter { it.isValid }.forEach { action ->
            val row = TextView(context)
            row.text = action.title
            row.gravity = Gravity.CENTER_VERTICAL
            row.compoundDrawablePadding = padding
            row.setPadding(padding, padding, padding, padding)
            // action.color is a colour resource id, resolved against this context.
            row.setTextColor(ContextCompat.getColor(context, action.color))
            // The icon goes at the start side, with no icons on the other sides.
            action.imageResourceId?.let { row.setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0) }
            // A non-clickable action is still listed, but it is disabled so taps do nothing.
            row.isEnabled = action.isClickable()
            row.setOnClickListener { clicked ->
                action.performClickAction(object : DetailView {
                    override fun getView(): View = clicked
                })
                // Dismissal comes after the action, so the action starts while the sheet is still
                // attached.
                dismiss()
            }
            layout.addView(row)
        }
        return layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The actions are not kept across a re-creation, so the sheet closes then.
        if (actions.isEmpty()) dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(actions: ArrayList<DetailsButton<*>>): DetailsMoreActionsBottomSheetDialogFragment =
            DetailsMoreActionsBottomSheetDialogFragment().apply { this.actions = actions }
    }
}
