/*
 * ImageView loaders built on Glide: plain URLs, drawable resources, URLs fetched with an
 * Authorization header, and the logo URL from the theme of the stored application info.
 */
package de.zenvevan.extensions

import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.utils.GlideApp

fun ImageView.loadUrlImage(stringUrl: String?) {
    // A null string turns into a null Uri, which is still handed to Glide; the load is not
    // skipped.
    val url: Uri? = if (stringUrl != null) Uri.parse(stringUrl) else null

    GlideApp.with(context).load(url).into(this)
}

fun ImageView.loadDrawableImage(resId: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, resId))
}

fun ImageView.loadUrlWithAuthorization(url: String?, authorizationKey: String) {
    if (url.isNullOrEmpty()) {
        // A null or empty URL goes through loadUrlImage with null, so no header is built.
        loadUrlImage(null)

        return
    }

    val glideUrl = GlideUrl(
        url,
        LazyHeaders.Builder()
            .addHeader("Authorization", authorizationKey)
            .build()
    )

    Glide.with(this).load(glideUrl).into(this)
}

fun ImageView.loadLogoFromAppInfoTheme() {
    val appInfoLogoUrl = ApplicationInfoManager.loadApplicationInfo()?.theme?.logoUrl

    loadUrlImage(appInfoLogoUrl)
}
