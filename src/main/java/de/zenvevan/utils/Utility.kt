/*
 * Sends links and directory selections to the matching Android action or screen. A URL goes
 * through a fixed chain of checks: mail, phone, custom scheme, then hotel deep link. It falls back
 * to the browser only when no earlier check claims it. A selected directory item is mapped by its
 * object type to a details fragment. That item is stored in DirectoryManager and the fragment is
 * shown in the right pane of the sliding-pane activity. The other helpers wrap clipboard, camera
 * capture and external browser intents.
 */
package de.zenvevan.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.provider.MediaStore
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.directory.Website
import de.zenvevan.data.hotel.PhoneNumber
import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.fragments.DirectoryDocumentDetailsFragment
import de.zenvevan.presentation.fragments.DirectoryPageDetailsFragment
import de.zenvevan.presentation.fragments.DirectoryPcCaddiePageFragment
import de.zenvevan.presentation.fragments.DirectoryRecipeDetailsFragment
import de.zenvevan.presentation.fragments.DirectoryWebsiteDetailsFragment
import de.zenvevan.utils.deepLinks.DeepLinkUtils
import java.io.File

object Utility {

    /**
     * A null activity makes this a no-op. The first matching branch wins, so a mailto or tel link
     * never reaches the custom-scheme or deep-link checks. The browser opens only when the
     * deep-link check returns false.
     */
    fun handleURl(activity: Activity?, url: String) {
        activity?.let {
            if (MailTo.isMailTo(url)) {
                val mailTo = MailTo.parse(url)
                Utils.sendEmail(activity, arrayOf(mailTo.to), mailTo.subject, mailTo.body)
            } else if (url.startsWith("tel:")) {
                // Every "tel:" occurrence is removed, not just the prefix, so "tel:+49 30 1234"
                // yields "+49 30 1234".
                Utils.callNumber(it, PhoneNumber(url.replace("tel:", "")))
            } else if (Utils.validateAndOpenCustomScheme(it, url)) {
                // Already opened through its custom scheme
            } else if (!DeepLinkUtils.couldHandleUrlAsHotelDeepLink(url, activity)) {
                Utils.browseWebPage(activity, url)
            }
        }
    }

    /**
     * The same text is used as both the clip label and its content, and a null text is passed
     * through as is.
     */
    fun copyTextToClipboard(text: String?) {
        (ApplicationProvider.context().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(
                text,
                text
            )
        )
    }

    /**
     * With EXTRA_OUTPUT set, the camera app writes the captured image to the content URI built
     * from outputImage instead of returning it in the result.
     */
    fun createCameraIntent(context: Activity, outputImage: File?): Intent {
        val uri: Uri = Utils.getFileProviderUriFromFile(context, outputImage)
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        return takePictureIntent
    }

    /**
     * Throws a ClassCastException if selectedItem is not a BaseDirectoryContent. Object types
     * without a branch leave baseFragment null, so nothing is shown and the selection is not
     * stored.
     */
    fun showDirectoryNodeDetails(
        slidingPaneActivity: SlidingPaneActivity,
        selectedItem: BaseObjects,
        baseFragmentDetailsFavoriteStateListener: BaseFragment.BaseFragmentDetailsFavoriteStateListener?,
        categoryPrefix: String?,
        context: Context
    ) {
        val baseDirectoryContent: BaseDirectoryContent = selectedItem as BaseDirectoryContent
        var baseFragment: BaseFragment? = null
        when (baseDirectoryContent.objectType) {
            BaseObjects.OBJECT_TYPE.PAGE -> {
                baseFragment = DirectoryPageDetailsFragment()
            }
            BaseObjects.OBJECT_TYPE.RECIPE -> {
                baseFragment = DirectoryRecipeDetailsFragment()
            }
            BaseObjects.OBJECT_TYPE.PC_CADDIE_PAGE -> {
                baseFragment = DirectoryPcCaddiePageFragment()
            }
            BaseObjects.OBJECT_TYPE.WEBSITE -> {
                val website = baseDirectoryContent as Website
                // The details fragment is only shown when the target type navigates in-app
                website.getUrlTargetType().decideNavigation(website.url, context) {
                    baseFragment = DirectoryWebsiteDetailsFragment()
                }
            }
            BaseObjects.OBJECT_TYPE.DOCUMENT -> {
                baseFragment = DirectoryDocumentDetailsFragment()
            }
            else -> {
            }
        }

        // DirectoryManager is updated only when a fragment will be shown, and before the right
        // pane is swapped.
        baseFragment?.let {
            DirectoryManager.setSelectedBaseContent(baseDirectoryContent)
            it.analyticsCategoryPrefix = categoryPrefix
            it.setFavoriteStateListener(baseFragmentDetailsFavoriteStateListener)
            slidingPaneActivity.changeRightContentIfExists(it, true)
        }
    }

    /**
     * A null url is ignored; otherwise the parsed URL is handed to whichever activity handles
     * ACTION_VIEW for it.
     */
    fun browseWebPageInExternalBrowser(context: Context, url: String?) {
        url?.let {
            val openBrowserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            context.startActivity(openBrowserIntent)
        }
    }
}
