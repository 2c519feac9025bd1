/*
 * Declares paired realmGet$/realmSet$ accessors for each stored field of the application-info
 * record. Most fields are ints, strings or boolean flags. Two fields point to other model types: a
 * single theme object and a list of image sets.
 */
package io.realm;

import de.zenvevan.services.database.models.ApplicationInfoThemeRealm;
import de.zenvevan.services.database.models.ImageSetRealm;

public interface de_zenvevan_services_database_models_ApplicationInfoRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$brandName();
    public void realmSet$brandName(String value);
    public String realmGet$brandSlug();
    public void realmSet$brandSlug(String value);
    public boolean realmGet$showBrandInfo();
    public void realmSet$showBrandInfo(boolean value);
    public String realmGet$uxCamApiKey();
    public void realmSet$uxCamApiKey(String value);
    /**
     * The theme is one linked ApplicationInfoThemeRealm object, not a plain value.
     */
    public ApplicationInfoThemeRealm realmGet$theme();
    public void realmSet$theme(ApplicationInfoThemeRealm value);
    /**
     * The images come back as a RealmList of ImageSetRealm, a list type from this package.
     */
    public RealmList<ImageSetRealm> realmGet$images();
    public void realmSet$images(RealmList<ImageSetRealm> value);
    public boolean realmGet$showConventionLoginAtStartup();
    public void realmSet$showConventionLoginAtStartup(boolean value);
    public String realmGet$imprintUrl();
    public void realmSet$imprintUrl(String value);
    public String realmGet$privacyStatementUrl();
    public void realmSet$privacyStatementUrl(String value);
    /**
     * autocheckin is typed as a String, unlike the boolean flags above.
     */
    public String realmGet$autocheckin();
    public void realmSet$autocheckin(String value);
}
