/*
 * Base class for RecyclerView holders that keep a root view together with a binding of generic
 * type VB. Subclasses implement bind. The secondary constructor inflates a layout resource into
 * that view-and-binding pair before the base constructor runs.
 */
package de.zenvevan.presentation.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.extensions.inflate

abstract class GenericViewHolder<T, VB> (pair: Pair<View, VB>): RecyclerView.ViewHolder(pair.first) {
    val binding = pair.second
    abstract fun bind(item: T, clickListener: ((T) -> Unit)?)
    /**
     * Does nothing unless a subclass overrides it; only the two-argument bind is required.
     */
    open fun bind(item: T, clickListener: ((T) -> Unit)?, longClickListener: ((Any) -> Unit)?) {}
    var longClickListener: ((Any?) -> Unit)? = null

    companion object {
        /**
         Inflates the layout through data binding; falls back to a plain inflate when no binding is available.
         */
        @Suppress("UNCHECKED_CAST")
        fun <VB> createPairViewBinding(parent: ViewGroup, layoutResId: Int): Pair<View, VB> {
            // Inflates with attachToRoot false so that RecyclerView attaches the view itself.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutResId, parent, false) as VB
            val rootView = (binding as? ViewDataBinding)?.root ?: parent.inflate(layoutResId)
            return rootView to binding
        }
    }

    /**
     * The pair is built in a companion function because it must exist before the primary
     * constructor can be called.
     */
    constructor(parent: ViewGroup, layoutResId: Int): this(createPairViewBinding(parent, layoutResId))
}
