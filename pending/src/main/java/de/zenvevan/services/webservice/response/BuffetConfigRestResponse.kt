package de.zenvevan.services.webservice.response

class BuffetConfigRestResponse : BaseRestResponse()
