/*
 * An experience-platform product: texts, image URL, button text and link URL, all nullable except
 * id.
 */
package de.zenvevan.data.experiencePlatform

import java.io.Serializable

class ExperiencePlatformProduct(

    var id: Long = 0,

    var title: String? = null,

    var subtitle: String? = null,

    var description: String? = null,

    var imageUrl: String? = null,

    var buttonText: String? = null,

    var url: String? = null
) : Serializable
