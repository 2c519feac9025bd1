package de.zenvevan.managers

import android.content.Context
import de.zenvevan.data.Post
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.managers.WSPinboard
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.UtilsDate

object PinboardManager : BaseManager() {

    /**
     * All posts of the pinboard, or only the user's own.
     */
    fun getPosts(onlyMine: Boolean, responseCallback: ResponseCallback<*>?) {
        WSPinboard().getPosts(if (onlyMine) WSConstants.API_PINBOARD_MY else WSConstants.API_PINBOARD_ALL, RestCallback(responseCallback))
    }

    fun newPost(title: String?, text: String?, responseCallback: ResponseCallback<*>?) {
        WSPinboard().newPost(title, text, null, RestCallback(responseCallback))
    }

    fun newPostAnswer(postId: Int, text: String?, responseCallback: ResponseCallback<*>?) {
        WSPinboard().newPost(null, text, postId, RestCallback(responseCallback))
    }

    fun showPost(postId: Int, responseCallback: ResponseCallback<*>?) {
        WSPinboard().showPost(postId, RestCallback(responseCallback))
    }

    fun reportPost(postId: Int, responseCallback: ResponseCallback<*>?) {
        WSPinboard().updatePost(postId, WSConstants.API_REPORT, RestCallback(responseCallback))
    }

    /**
     * An open post is closed, a closed one reopened.
     */
    fun closePost(isOpen: Boolean, postId: Int, responseCallback: ResponseCallback<*>?) {
        WSPinboard().updatePost(postId, if (isOpen) WSConstants.API_CLOSE else WSConstants.API_REOPEN, RestCallback(responseCallback))
    }

    /**
     * A subscribed post is unsubscribed, any other subscribed.
     */
    fun updateSubscription(isSubscribed: Boolean, postId: Int, responseCallback: ResponseCallback<*>?) {
        WSPinboard().updatePost(postId, if (isSubscribed) WSConstants.API_UNSUBSCRIBE else WSConstants.API_SUBSCRIBE, RestCallback(responseCallback))
    }

    /**
     * The posts by the day they were last updated ("Today", "Yesterday" or the date), in the order
     * they come; posts without a date come under an empty label.
     */
    fun groupPostsByDate(posts: ArrayList<Post>, context: Context): ArrayList<Pair<String, List<Post>>> {
        val groups = LinkedHashMap<String, ArrayList<Post>>()
        posts.forEach { groups.getOrPut(UtilsDate.formatPostListDate(context, it.postUpdatedDate)) { ArrayList() }.add(it) }
        return groups.mapTo(ArrayList()) { (day, dayPosts) -> Pair(day, dayPosts) }
    }

    fun clearCache() {
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.PINBOARD_GET_ALL_POSTS)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.PINBOARD_GET_MY_POSTS)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.PINBOARD_SHOW_POST)
    }
}
