/*
 * Lists the host domains accepted for hotel deep links; a host matches a value exactly or as a
 * subdomain of it.
 */
package de.zenvevan.utils.deepLinks

enum class AppKnownDeepLinksLastPartDomains(val value: String) {
    HOTEL_MSSNGR("first-app.example"),
    ANNOUNCE("second-app.example"),
    ROBINSON("portal.third-brand.example"),
    KRALLERHOF("app.fourth-brand.example"),
    LIFECLASS("app.fifth-brand.example"),
    KRONENHOF("sixth-brand.example");
}
