/*
 * Holds theme data, colour strings and a logo URL, both null by default.
 */
package de.zenvevan.data

class ApplicationInfoTheme(

    var colorTiles: ArrayList<String>? = null,

    var logoUrl: String? = null
)
