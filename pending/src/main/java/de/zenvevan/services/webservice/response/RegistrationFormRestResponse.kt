package de.zenvevan.services.webservice.response

class RegistrationFormRestResponse : BaseRestResponse()
