/*
 * Shows a dialog whose single text view displays a message given to newInstance. The text travels
 * in the fragment arguments under POST_REPORTED_TEXT_EXTRA and is read back in onViewCreated.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import de.zenvevan.databinding.PostReportedDialogLayoutBinding

class PinboardPostReportedDialogFragment : DialogFragment() {
    lateinit var binding: PostReportedDialogLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the root to the fragment framework, while the container
        // still supplies layout parameters.
        binding = PostReportedDialogLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null when the arguments are missing or lack the key, and the text view then
        // shows no text. Because the text sits in the arguments, it survives recreation of the
        // fragment.
        val postReportedText = arguments?.getString(POST_REPORTED_TEXT_EXTRA)

        binding.postReportedTextView.text = postReportedText
    }

    companion object {
        const val POST_REPORTED_TEXT_EXTRA = "post_reported_text_extra"

        fun newInstance(text: String) =
            PinboardPostReportedDialogFragment().apply {
                val extras = bundleOf(POST_REPORTED_TEXT_EXTRA to text)

                arguments = extras
            }
    }
}
