/*
 * The first provider marked logged, or null when none is.
 */
package de.zenvevan.extensions.models

import de.zenvevan.data.user.LoginProvider

fun List<LoginProvider>.firstLoggedProvider(): LoginProvider? = firstOrNull { it.logged }
