package de.zenvevan.managers

import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.directory.Recipe
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.models.directory.RecipeRealm
import io.realm.Realm

/**
 * The directory entry whose details screen is open: the list sets it before it opens the screen,
 * which reads it back.
 */
object DirectoryManager {

    private var selectedBaseContent: BaseDirectoryContent? = null

    fun getSelectedBaseContent(): BaseDirectoryContent? = selectedBaseContent

    fun setSelectedBaseContent(baseContent: BaseDirectoryContent?) {
        selectedBaseContent = baseContent
    }

    /**
     * Writes [recipe] (e.g. its downloaded CSS file) over the stored copy; a recipe that is not
     * stored (not a favourite) stays unstored.
     */
    fun updateRecipe(recipe: Recipe) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transactionRealm ->
                if (DBFind.byPrimaryKey(transactionRealm, RecipeRealm::class.java, recipe.id) != null) {
                    transactionRealm.insertOrUpdate(RecipeRealm().createRealmInstance(recipe))
                }
            }
        }
    }
}
