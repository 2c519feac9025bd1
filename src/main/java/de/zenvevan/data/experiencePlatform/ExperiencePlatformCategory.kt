/*
 * An experience-platform category; selected marks it chosen and defaults to false.
 */
package de.zenvevan.data.experiencePlatform

import java.io.Serializable

class ExperiencePlatformCategory(var id: Long = 0, var name: String? = null, var selected: Boolean = false) : Serializable
