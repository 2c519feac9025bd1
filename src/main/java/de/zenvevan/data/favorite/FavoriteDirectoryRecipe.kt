/*
 * Binds BaseFavorite's three type parameters to Recipe and its two Realm models, adding no members
 * of its own.
 */
package de.zenvevan.data.favorite

import de.zenvevan.data.directory.Recipe
import de.zenvevan.services.database.models.directory.RecipeRealm
import de.zenvevan.services.database.models.favorite.FavoriteDirectoryRecipeRealm

class FavoriteDirectoryRecipe : BaseFavorite<Recipe, RecipeRealm, FavoriteDirectoryRecipeRealm>()
