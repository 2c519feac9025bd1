/*
 * Converts a UserStay into this embedded Realm object and back again. Dates are stored as strings
 * with toString and read back with Joda DateTime.parse. The nested hotel stay and extra data go
 * through their own Realm types' create and detach methods. createRealmInstance fills the receiver
 * in place and returns it, so a fresh UserStayRealm() is used, as the nested conversions show.
 */
package de.zenvevan.services.database.models.user

import de.zenvevan.data.user.UserStay
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField
import org.joda.time.DateTime

/**
 * Being embedded, it has no primary key of its own and lives only inside a parent Realm object.
 */
@RealmClass(embedded = true)
open class UserStayRealm(
    open var startsOn: String? = null,
    open var endsOn: String? = null,
    @RealmField("reservationNumber") open var reservationNumber : String? = null,
    open var hotelStay: UserHotelStayRealm? = null,
    open var kidsClubGdprKidsConsentedAt: String? = null,
    open var currentStay: Boolean? = false,
    open var kidsClubStayValid: Boolean? = false,
    @RealmField("extraData") open var extraData : UserStayExtraDataRealm? = null,
): RealmObject(), RealmPersistable<UserStay, UserStayRealm> {

    override fun createRealmInstance(referenceObject: UserStay): UserStayRealm {
        // Joda's toString writes ISO 8601 text, which DateTime.parse in detachRealmInstance reads
        // back; a null date stays null.
        startsOn = referenceObject.startsOn?.toString()
        endsOn = referenceObject.endsOn?.toString()
        reservationNumber = referenceObject.reservationNumber
        hotelStay = referenceObject.hotelStay?.let { UserHotelStayRealm().createRealmInstance(it) }
        kidsClubGdprKidsConsentedAt = referenceObject.kidsClubGdprKidsConsentedAt
        currentStay = referenceObject.currentStay
        kidsClubStayValid = referenceObject.kidsClubStayValid
        extraData = referenceObject.extraData?.let { UserStayExtraDataRealm().createRealmInstance(it) }

        return this
    }

    /**
     * Builds a plain UserStay not tied to Realm; parse throws if a stored date string is not a
     * valid date.
     */
    override fun detachRealmInstance(): UserStay {
        return UserStay(
            startsOn = startsOn?.let { DateTime.parse(it) },
            endsOn = endsOn?.let { DateTime.parse(it) },
            reservationNumber = reservationNumber,
            hotelStay = hotelStay?.detachRealmInstance(),
            kidsClubGdprKidsConsentedAt = kidsClubGdprKidsConsentedAt,
            currentStay = currentStay,
            kidsClubStayValid = kidsClubStayValid,
            extraData = extraData?.detachRealmInstance()
        )
    }
}
