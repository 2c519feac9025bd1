package de.zenvevan.services.webservice.response

class ConventionRestResponse : BaseRestResponse()
