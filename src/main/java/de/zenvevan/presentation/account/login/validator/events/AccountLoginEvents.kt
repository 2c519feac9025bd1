package de.zenvevan.presentation.account.login.validator.events

/**
 * Posted on the EventBus by the login screen: the user left the login without signing in.
 */
class EventBusAccountCanceledLogin

/**
 * Posted by the login screen: the user skipped a login that is not mandatory.
 */
class EventBusAccountSkipNotMandatoryLogin

/**
 * Posted when the login screen is destroyed: whoever waits for its outcome stops waiting.
 */
class EventBusAccountDestroyAllObservers
