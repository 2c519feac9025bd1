/*
 * Binds BaseFavorite's three type parameters to Activity and its two Realm models, adding no
 * members.
 */
package de.zenvevan.data.favorite

import de.zenvevan.data.activity.Activity
import de.zenvevan.services.database.models.activity.ActivityRealm
import de.zenvevan.services.database.models.favorite.FavoriteActivityRealm

class FavoriteActivity : BaseFavorite<Activity, ActivityRealm, FavoriteActivityRealm>()
