package de.zenvevan.presentation.components.views

import androidx.annotation.StringRes

/**
 * What PrivacyInfoLinkView shows: an info text, a link text and the url the link opens.
 */
class PrivacyInfoLinkViewModel(
    @StringRes val infoTextResId: Int,
    @StringRes val linkResId: Int,
    val url: String?
)
