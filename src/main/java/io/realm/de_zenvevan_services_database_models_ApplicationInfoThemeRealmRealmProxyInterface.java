/*
 * Declares get/set pairs for the theme's RealmList of colorTiles strings and its logoUrl.
 */
package io.realm;

public interface de_zenvevan_services_database_models_ApplicationInfoThemeRealmRealmProxyInterface {
    public RealmList<String> realmGet$colorTiles();
    public void realmSet$colorTiles(RealmList<String> value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
}
