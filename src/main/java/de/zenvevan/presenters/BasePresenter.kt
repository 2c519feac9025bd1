package de.zenvevan.presenters

/**
 * Base of the classes that run a screen's or a job's requests apart from its views.
 */
open class BasePresenter
