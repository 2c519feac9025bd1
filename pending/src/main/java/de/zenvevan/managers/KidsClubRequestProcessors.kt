package de.zenvevan.managers

import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.KidsConsentRestResponse
import de.zenvevan.services.webservice.response.RegistrationFormRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest

/*
 * What KidsClubManager does with a successful kids-club answer: a form that was read is handed on
 * as it is; a change drops the cached forms it makes stale, so they are read anew.
 */

class KidsRegistrationFormRequestProcessor : GsonVolleyRequest.RequestProcessor<RegistrationFormRestResponse> {
    override fun processData(response: RegistrationFormRestResponse) {}
}

class GuardiansRegistrationFormRequestProcessor : GsonVolleyRequest.RequestProcessor<RegistrationFormRestResponse> {
    override fun processData(response: RegistrationFormRestResponse) {}
}

class StaysFormRequestProcessor : GsonVolleyRequest.RequestProcessor<RegistrationFormRestResponse> {
    override fun processData(response: RegistrationFormRestResponse) {}
}

class ConsentRequestProcessor : GsonVolleyRequest.RequestProcessor<KidsConsentRestResponse> {
    override fun processData(response: KidsConsentRestResponse) {}
}

class PostConsentRequestProcessor : GsonVolleyRequest.RequestProcessor<KidsConsentRestResponse> {
    override fun processData(response: KidsConsentRestResponse) = KidsClubManager().clearConsentCache()
}

class DeleteConsentRequestProcessor : GsonVolleyRequest.RequestProcessor<BaseRestResponse> {
    override fun processData(response: BaseRestResponse) = KidsClubManager().clearConsentCache()
}

class SaveNewGuardianRequestProcessor : GsonVolleyRequest.RequestProcessor<RegistrationFormRestResponse> {
    override fun processData(response: RegistrationFormRestResponse) = KidsClubManager().clearGuardianCache()
}

class UpdateGuardianRequestProcessor : GsonVolleyRequest.RequestProcessor<RegistrationFormRestResponse> {
    override fun processData(response: RegistrationFormRestResponse) = KidsClubManager().clearGuardianCache()
}

class DeleteGuardianRequestProcessor : GsonVolleyRequest.RequestProcessor<BaseRestResponse> {
    override fun processData(response: BaseRestResponse) = KidsClubManager().clearGuardianCache()
}

class SaveNewChildRequestProcessor : GsonVolleyRequest.RequestProcessor<RegistrationFormRestResponse> {
    override fun processData(response: RegistrationFormRestResponse) = KidsClubManager().clearChildCache()
}

class UpdateChildRequestProcessor : GsonVolleyRequest.RequestProcessor<RegistrationFormRestResponse> {
    override fun processData(response: RegistrationFormRestResponse) = KidsClubManager().clearChildCache()
}

class DeleteChildRequestProcessor : GsonVolleyRequest.RequestProcessor<BaseRestResponse> {
    override fun processData(response: BaseRestResponse) = KidsClubManager().clearChildCache()
}

class SaveStayDetailsRequestProcessor : GsonVolleyRequest.RequestProcessor<RegistrationFormRestResponse> {
    override fun processData(response: RegistrationFormRestResponse) = KidsClubManager().clearRegistrationFormCache()
}
