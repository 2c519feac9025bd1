package de.zenvevan.data.favorite;

/**
 * Content that can be marked favourite; stored with a favourite row of the same id.
 */
public interface FavoriteContent {

    long getId();

    boolean isFavorite();

    void setFavorite(boolean favorite);
}
