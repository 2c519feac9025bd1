package de.zenvevan.data.activity

import de.zenvevan.data.booking.BookableContent

/**
 * What the activity lists hold.
 */
open class BaseActivityContent : BookableContent()
