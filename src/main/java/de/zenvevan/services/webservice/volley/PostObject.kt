package de.zenvevan.services.webservice.volley

/**
 * One entry of a list of objects sent in a form: key and sub key joined, e.g. `matches[][id]=3`. Entries with the same key
 * that follow each other make up one object per repeated sub key.
 */
class PostObject(val key: String, val subKey: String, val value: Any?)
