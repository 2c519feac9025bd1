/*
 * Holds the state every server content object carries (numeric id, string baseId, title, text,
 * deeplink, favourite flag and object type) behind plain getters and setters with no checks, so
 * any field may be null, zero or false. Subclasses such as Activity and Page fix objectType in
 * their init blocks. The getId, isFavorite and setFavorite methods here are what fulfil
 * FavoriteContent for them.
 */
package de.zenvevan.data;

import java.io.Serializable;

/**
 * Fields every content object of the server shares. Written in Java because callers read the id
 * both as {@code id} and as {@code getId()}, which {@link de.zenvevan.data.favorite.FavoriteContent}
 * declares.
 */
public class BaseObjects implements Serializable {

    /**
     * Enum constants serialize by name, so renaming one makes objects serialized earlier with that
     * constant unreadable.
     */
    public enum OBJECT_TYPE {
        ACTIVITY, DOCUMENT, FOLDER, OFFER, OFFER_FOLDER, OFFER_WEBSITE, PAGE, PC_CADDIE_PAGE, RECIPE, WEBSITE
    }

    private long id;

    private String baseId;

    private String title;

    private String text;

    private String deeplink;

    private boolean isFavorite;

    private OBJECT_TYPE objectType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public OBJECT_TYPE getObjectType() {
        return objectType;
    }

    public void setObjectType(OBJECT_TYPE objectType) {
        this.objectType = objectType;
    }
}
