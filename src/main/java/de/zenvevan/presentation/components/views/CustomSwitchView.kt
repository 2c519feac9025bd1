package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import de.zenvevan.R

/**
 * A row with a title, a subtitle and a switch; the listener hears each change the user makes.
 */
class CustomSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface CheckedListener {
        fun onSwitchCheckedChanged(value: Boolean)
    }

    private val titleTextView: TextView
    private val subtitleTextView: TextView
    private val switchView: SwitchCompat

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        View.inflate(context, R.layout.custom_switch_view, this)
        titleTextView = findViewById(R.id.switch_title_text_view)
        subtitleTextView = findViewById(R.id.switch_subtitle_text_view)
        switchView = findViewById(R.id.switch_view)
    }

    /**
     * The listener is set after the value, so loading the stored value reports nothing.
     */
    fun loadView(title: String?, subtitle: String?, value: Boolean, listener: CheckedListener?) {
        titleTextView.text = title
        subtitleTextView.text = subtitle
        switchView.setOnCheckedChangeListener(null)
        switchView.isChecked = value
        switchView.setOnCheckedChangeListener { _, isChecked -> listener?.onSwitchCheckedChanged(isChecked) }
    }
}
