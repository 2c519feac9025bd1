/*
 * Represents a post whose answers are nested Post objects; it is Serializable so a whole thread
 * can be serialized together.
 */
package de.zenvevan.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime

/**
 * Only postUpdatedDate has an explicit JSON key, updated_at.
 */
class Post(

    var id: Int = 0,

    var title: String? = null,

    var isSubscribed: Boolean = false,

    var isProfileStaffMember: Boolean = false,

    var profileImageUrl: String? = null,

    var answerCount: Int = 0,

    var isOpen: Boolean = false,

    var isReportable: Boolean = false,

    var isClosable: Boolean = false,

    var text: String? = null,

    @field:SerializedName("updated_at")
    var postUpdatedDate: DateTime? = null,

    var profileName: String? = null,

    var answers: ArrayList<Post>? = null,

    var isMine: Boolean = false,

    var isReported: Boolean = false
) : Serializable {

    /**
     * A null title becomes the text "null", not an empty string.
     */
    override fun toString(): String {
        return title.toString()
    }
}
