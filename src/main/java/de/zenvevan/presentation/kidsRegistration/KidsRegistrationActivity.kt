package de.zenvevan.presentation.kidsRegistration

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import de.zenvevan.R
import de.zenvevan.managers.KidsClubManager
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.KidsConsentRestResponse
import de.zenvevan.utils.Utils

/**
 * The kids club registration a booking needs: the kids club's consent form, as the server gives
 * it. Once the consent is given (now or before) the screen closes with RESULT_OK; the server's
 * errors are shown on the form's fields.
 */
class KidsRegistrationActivity : BaseActivity() {

    private val kidsClubManager = KidsClubManager()
    private val fieldViews = LinkedHashMap<String, FieldViewCreator.FieldView>()
    private lateinit var fieldsLayout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.kids_club_registration)
        fieldsLayout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val submitButton = Button(this).apply {
            setText(R.string.register)
            setOnClickListener { submitConsent() }
        }
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(fieldsLayout)
            addView(submitButton)
        }
        setContentView(ScrollView(this).apply { addView(content) })
        loadConsentForm()
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        loadConsentForm()
    }

    private fun loadConsentForm() {
        Utils.showLoadingDialog(this)
        kidsClubManager.getConsent(ConsentResponseHandler(CallbackType.REGISTRATION_GET_CONSENT_FORM))
    }

    private fun submitConsent() {
        val values = HashMap<String, String>()
        fieldViews.forEach { (fieldId, fieldView) ->
            fieldView.typedValue?.takeIf { it.isNotEmpty() }?.let { values[fieldId] = it }
        }
        Utils.showLoadingDialog(this)
        kidsClubManager.postConsent(values, ConsentResponseHandler(CallbackType.REGISTRATION_POST_CONSENT_FORM))
    }

    private fun showFields(response: KidsConsentRestResponse) {
        val fields = response.fields ?: return
        if (fieldViews.isEmpty()) {
            fields.forEach { field ->
                val fieldView = FieldViewCreator.with(this, field)
                fieldViews[field.fieldId] = fieldView
                fieldsLayout.addView(fieldView.view)
            }
        } else {
            fields.forEach { field -> fieldViews[field.fieldId]?.update(field) }
        }
    }

    private inner class ConsentResponseHandler(requestType: CallbackType) : BaseResponseHandler<KidsConsentRestResponse>(requestType) {

        override fun handleSuccess(response: KidsConsentRestResponse): Boolean {
            showFields(response)
            val hasErrors = response.fields?.any { !it.errors.isNullOrEmpty() } == true
            if (response.consentGiven && !hasErrors) {
                setResult(Activity.RESULT_OK)
                finish()
            }
            return false
        }
    }
}
