package de.zenvevan.services.webservice.response

class KidsConsentRestResponse : BaseRestResponse()
