package de.zenvevan.services.webservice.response

class BuffetMatchesRestResponse : BaseRestResponse()
