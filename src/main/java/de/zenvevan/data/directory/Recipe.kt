package de.zenvevan.data.directory

import de.zenvevan.data.favorite.FavoriteContent

/**
 * A recipe: HTML styled by a CSS file that is downloaded once and kept at cssFileCache, and a PDF
 * to share.
 */
class Recipe : BaseDirectoryContent(), FavoriteContent {

    init {
        objectType = OBJECT_TYPE.RECIPE
    }

    private var html: String? = null

    private var cssUrl: String? = null

    private var pdfUrl: String? = null

    private var cssFileCache: String? = null

    fun getHtml(): String? = html

    fun setHtml(html: String?) {
        this.html = html
    }

    fun getCssUrl(): String? = cssUrl

    fun setCssUrl(cssUrl: String?) {
        this.cssUrl = cssUrl
    }

    fun getPdfUrl(): String? = pdfUrl

    fun setPdfUrl(pdfUrl: String?) {
        this.pdfUrl = pdfUrl
    }

    fun getCssFileCache(): String? = cssFileCache

    fun setCssFileCache(cssFileCache: String?) {
        this.cssFileCache = cssFileCache
    }
}
