/*
 * Builds a website button whose title and icon depend on which known host appears in the URL. Each
 * enum entry holds a search string and its own builder, and the companion's create scans the
 * entries and delegates to the first one whose search string the URL contains. A URL that matches
 * no entry is built by DEFAULT with the plain website title and link icon.
 */
package de.zenvevan.presentation.components.views.detailsButtons.buttonsFactory

import de.zenvevan.R
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonWebsite
import de.zenvevan.utils.ApplicationProvider
import java.util.Locale

class DetailsButtonWebsiteFactory {
	companion object {
		/**
		 * A null string is replaced by the default link, so the result is never null.
		 */
		fun create(websiteString: String?): DetailsButtonWebsite {
			val website = websiteString ?: DEFAULT_LINK

			// The first match in enum declaration order wins, so a URL containing both the survey
			// host and the ticket host gets the RATE button.
			return DetailsButtonWebsiteType.values().filter {
				website.contains(it.websiteSearched)
			}.firstOrNull()?.createWebsiteButton(website) ?: DetailsButtonWebsiteType.DEFAULT.createWebsiteButton(website)
		}

		private const val CUSTOM_LINK_BOOKING_SPA = "wellness.resort.example"
		private const val CUSTOM_LINK_TICKETINO = "ticketino.com"
		private const val CUSTOM_LINK_RATE = "www.surveygizmo.com"
		private const val DEFAULT_LINK = ""
	}

	private enum class DetailsButtonWebsiteType(val websiteSearched: String) {
		RATE(CUSTOM_LINK_RATE) {
			override fun createWebsiteButton(websiteProvided: String): DetailsButtonWebsite =
				DetailsButtonWebsite(websiteProvided, ApplicationProvider.context().getString(R.string.rate), R.drawable.icon_rate)
		},

		BOOKING_SPA(CUSTOM_LINK_BOOKING_SPA) {
			override fun createWebsiteButton(websiteProvided: String): DetailsButtonWebsite {
				var finalWebsite = websiteProvided
				val localeString = Locale.getDefault().language
				val parts = localeString.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
				val deviceLang = parts[0]
				if (deviceLang.contains(Locale.ENGLISH.language) || deviceLang.contains("tr")) {
					finalWebsite = finalWebsite.replace("https://wellness.resort.example", "https://wellness.resort.example/$deviceLang/")
				}

				return DetailsButtonWebsite(finalWebsite, ApplicationProvider.context().getString(R.string.button_title_table_booking), R.drawable.ic_book)
			}
		},

		TICKETINO(CUSTOM_LINK_TICKETINO) {
			override fun createWebsiteButton(websiteProvided: String): DetailsButtonWebsite =
				DetailsButtonWebsite(websiteProvided, ApplicationProvider.context().getString(R.string.tickets), R.drawable.ic_book)
		},

		DEFAULT(DEFAULT_LINK) {
			override fun createWebsiteButton(websiteProvided: String): DetailsButtonWebsite = DetailsButtonWebsite(websiteProvided)
		};

		/**
		 * Every entry must supply its own builder.
		 */
		abstract fun createWebsiteButton(websiteProvided: String): DetailsButtonWebsite
	}
}
