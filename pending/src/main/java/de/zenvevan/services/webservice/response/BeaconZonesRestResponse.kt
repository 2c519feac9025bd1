package de.zenvevan.services.webservice.response

class BeaconZonesRestResponse : BaseRestResponse()
