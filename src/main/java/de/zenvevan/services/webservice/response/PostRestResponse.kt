/*
 * Server answer with fields for one post and for a list of posts.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.Post

class PostRestResponse : BaseRestResponse() {
    var post: Post? = null
    var posts: ArrayList<Post>? = null
}
