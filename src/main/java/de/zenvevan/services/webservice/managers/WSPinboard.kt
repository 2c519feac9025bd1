package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.PostRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams

/**
 * Posts of the pinboard: all posts or the user's own are listed and a post or an answer to one is
 * created under the user's token; a post is shown, reported, closed, reopened and (un)subscribed
 * under its id.
 */
class WSPinboard : WSBaseManager() {

    private val pinboardBaseApiPath: String
        get() = String.format("%s/%s/%s", WSConstants.API_V3, WSConstants.API_PINBOARD, PreferencesManager.instance().userToken)

    fun newPost(title: String?, text: String?, parentId: Int?, restCallback: RestCallback<*>?) {
        val params = VolleyParams()
        params.put(WSConstants.API_POST_TITLE, title)
        params.put(WSConstants.API_POST_TEXT, text)
        params.put(WSConstants.API_POST_PARENT_ID, parentId?.toString())
        POST(pinboardBaseApiPath, params, PostRestResponse::class.java, restCallback)
    }

    /**
     * [filter] is all or my.
     */
    fun getPosts(filter: String, restCallback: RestCallback<*>?) {
        GET(String.format("%s/%s", pinboardBaseApiPath, filter), null, PostRestResponse::class.java, restCallback)
    }

    fun showPost(postId: Int, restCallback: RestCallback<*>?) {
        val partialUrl = String.format("%s/%s/%s", pinboardBaseApiPath, postId, WSConstants.API_SHOW)
        GET(partialUrl, null, PostRestResponse::class.java, restCallback)
    }

    /**
     * [action] is one of report, close, reopen, subscribe and unsubscribe.
     */
    fun updatePost(postId: Int, action: String, restCallback: RestCallback<*>?) {
        val partialUrl = String.format("%s/%s/%s", pinboardBaseApiPath, postId, action)
        PUT(partialUrl, null, PostRestResponse::class.java, restCallback)
    }
}
