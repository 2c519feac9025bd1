/*
 * Serializable holder of a status screen's title, HTML body and navigation-restart flag.
 */
package de.zenvevan.presentation.components.model

import java.io.Serializable

class StatusScreenModel(
	var screenTitle: String? = null,
	var screenContentHtml: String? = null,
	var shouldRestartNavigation: Boolean = false
) : Serializable
