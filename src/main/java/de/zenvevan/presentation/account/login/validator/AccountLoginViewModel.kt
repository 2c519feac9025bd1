package de.zenvevan.presentation.account.login.validator

import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import de.zenvevan.R
import de.zenvevan.data.user.LoginProvider
import java.io.Serializable

/**
 * What the login screen shows: the providers to pick from (or the login page's url), its title,
 * its menu (the skip action of a login that is not mandatory) and whether it can be cancelled.
 */
class AccountLoginViewModel(
    val loginProviders: ArrayList<LoginProvider> = arrayListOf(),
    val url: String? = null,
    @StringRes val titleResId: Int = R.string.account_login_title,
    @MenuRes val menuResId: Int? = null,
    val showCancelButton: Boolean = true,
) : Serializable
