/*
 * Displays a pinboard post row by inflating post_list_item on construction and exposing setters
 * that write straight into the nested pinboardPostInfo views or, for the avatar, into
 * circleImageView through Picasso. Callers set each field separately, and each setter overwrites
 * only its own view. setPostDate turns a Joda DateTime into a relative label before it is shown.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.squareup.picasso.Picasso
import de.zenvevan.R
import de.zenvevan.databinding.PostListItemBinding
import de.zenvevan.utils.UtilsDate
import org.joda.time.DateTime

class NormalPostItemList : LinearLayout {

    private lateinit var binding: PostListItemBinding

    /**
     * Could be used programmatically
     */
    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Constructor that is called when inflating a view from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Constructor with a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Perform view initialization.
     */
    fun init() {
        // Passing this view with attachToRoot true makes the inflated layout a child of this
        // LinearLayout; every constructor calls init, so binding exists before any setter runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.post_list_item, this, true)
    }

    fun setTitle(title: String?) {
        binding.pinboardPostInfo.postTitleTextView.text = title
    }

    fun setProfileName(profileName: String?) {
        binding.pinboardPostInfo.postProfileNameTextView.text = profileName
    }

    fun setImage(imageUrl: String?) {
        Picasso.get()
            .load(imageUrl)
            .into(binding.circleImageView)
    }

    /**
     * Expects a View visibility constant such as View.GONE.
     */
    fun setAnswersCountTextViewVisibility(visibility: Int) {
        binding.pinboardPostInfo.answerCountTxt.visibility = visibility
    }

    fun setAnswersCountText(answersCountText: String?) {
        binding.pinboardPostInfo.answerCountTxt.text = answersCountText
    }

    /**
     * Takes a View visibility constant, like the answer-count setter.
     */
    fun setStaffMemberImageViewVisibility(visibility: Int) {
        binding.pinboardPostInfo.staffMemberImageView.visibility = visibility
    }

    fun setMessageText(messageText: String?) {
        binding.pinboardPostInfo.postMessageTextView.text = messageText
    }

    fun setPostDate(date: DateTime?) {
        binding.pinboardPostInfo.postDateTextView.text = formatPostDate(date)
    }

    /**
     * A null date gives an empty string. Today is checked before yesterday: a post from today at
     * nine past nine shows 9:05 with no leading hour zero, one from yesterday shows the yesterday
     * string, and anything older shows two-digit day and month and four-digit year separated by
     * dots.
     */
    private fun formatPostDate(date: DateTime?): String {
        var dateOfTheEvent = ""

        date?.let {
            dateOfTheEvent = when {
                UtilsDate.isToday(date.millis) -> {
                    date.toString("H:mm")
                }
                UtilsDate.isYesterday(date.millis) -> {
                    context.getString(R.string.yesterday)
                }
                else -> {
                    date.toString("dd.MM.yyyy")
                }
            }
        }
        return dateOfTheEvent
    }
}
