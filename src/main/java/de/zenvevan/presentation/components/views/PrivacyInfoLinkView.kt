/*
 * Shows an explanatory text followed by an underlined link that opens a web page. Each of the four
 * constructors inflates the same layout and sets the underline, so the link looks the same however
 * the view is created. update fills both texts from resource ids and sets the link's click action.
 * setCenterGravityForTextViewLink is an optional layout tweak that can be called separately.
 */
package de.zenvevan.presentation.components.views

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import de.zenvevan.databinding.PrivacyInfoLinkViewBinding
import de.zenvevan.utils.Utils

class PrivacyInfoLinkView : LinearLayout {
    /**
     * Public and lateinit; it is set in every constructor, so it is ready once construction
     * returns.
     */
    lateinit var binding: PrivacyInfoLinkViewBinding

    constructor(context: Context) : super(context) {
        binding = PrivacyInfoLinkViewBinding.inflate(LayoutInflater.from(context), this, true)
        // OR-ing in UNDERLINE_TEXT_FLAG adds the underline while keeping whatever paint flags the
        // text view already had.
        binding.privacyLinkTextView.paintFlags =
            binding.privacyLinkTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = PrivacyInfoLinkViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.privacyLinkTextView.paintFlags =
            binding.privacyLinkTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = PrivacyInfoLinkViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.privacyLinkTextView.paintFlags =
            binding.privacyLinkTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        binding = PrivacyInfoLinkViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.privacyLinkTextView.paintFlags =
            binding.privacyLinkTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Both texts come from resource ids in the view model and are resolved with this view's
     * context when update runs.
     */
    fun update(viewModel: PrivacyInfoLinkViewModel) {
        binding.privacyInfoTextView.text = context.getString(viewModel.infoTextResId)
        binding.privacyLinkTextView.text = context.getString(viewModel.linkResId)
        // Each update replaces the link's click listener, so a tap opens the URL from the latest
        // view model only.
        binding.privacyLinkTextView.setOnClickListener {
            // The cast requires the view to sit in an Activity context, because browseWebPage
            // takes an Activity.
            Utils.browseWebPage(context as Activity, viewModel.url)
        }
    }

    /**
     * Changes only the link text's gravity; the info text keeps its own alignment.
     */
    fun setCenterGravityForTextViewLink() {
        binding.privacyLinkTextView.gravity = Gravity.CENTER
    }
}
