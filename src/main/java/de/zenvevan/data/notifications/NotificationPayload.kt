/*
 * Carries what a notification needs to lead back to an object: its id, type, section, base and
 * parent ids, filter and alert texts. Gson reads the annotated fields from the JSON keys id, type,
 * base_id, parent_id and filter, and the class is Serializable. The four constructors fill
 * different subsets of fields: from enum type names, from a BaseObjects instance, from plain
 * strings, or none. No constructor sets notificationId; LocalScheduledNotification writes it once
 * it has computed its own id.
 */
package de.zenvevan.data.notifications

import com.google.gson.annotations.SerializedName
import de.zenvevan.data.BaseObjects
import de.zenvevan.utils.MainMenuUtility
import java.io.Serializable

class NotificationPayload: Serializable {

    /**
     * id of the Object
     */
    @SerializedName("id")
    var objectId: String? = null

    var notificationId : Int = 0

    /**
     * Type of the Object
     */
    @SerializedName("type")
    var objectType: String? = null

    /**
     * Section of the Object
     * @See de.zenvevan.utils.MainMenuUtility.TAB_TYPE
     */
    var section : String? = null

    /**
     * baseId of the Object
     */
    @SerializedName("base_id")
    var baseId: String? = null

    var alertTitle: String? = null

    @SerializedName("parent_id")
    var parentId: String? = null

    @SerializedName("filter")
    var filter: String? = null

    var action : String? = null

    var alertText : String? = null

    constructor(id: String?, section: MainMenuUtility.TAB_TYPE?, type: MainMenuUtility.DETAILS_TYPE?) {
        this.objectId = id
        this.section = section?.typeName
        this.objectType = type?.typeName
    }

    constructor(baseObjects: BaseObjects?, section: MainMenuUtility.TAB_TYPE?, type: MainMenuUtility.DETAILS_TYPE?) {
        this.objectType = type?.typeName
        this.section = section?.typeName
        // When baseObjects is null this stores the string "null" rather than null, because
        // toString is called on the nullable result.
        this.objectId = baseObjects?.id.toString()
        this.baseId = baseObjects?.baseId
        this.alertTitle = baseObjects?.title
    }

    constructor(id: String?, section: String?, type: String?, baseId: String?, parentId: String?, filter: String?, alertText: String? = null) {
        this.objectId = id
        this.section = section
        this.objectType = type
        this.baseId = baseId
        this.parentId = parentId
        this.filter = filter
        this.alertText = alertText
    }

    constructor() {
        // empty constructor
    }

    override fun toString(): String{
        return "[notifId=$notificationId, alertTitle=$alertTitle, objectId=$objectId, objectType=$objectType section=$section, baseId=$baseId parentId=$parentId" +
                "filter=$filter]"
    }
}
