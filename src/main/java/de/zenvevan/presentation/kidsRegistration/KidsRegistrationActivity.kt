/*
 * Runs the kids club registration as a chain of server forms in one scrolling screen. The screen
 * holds a form area, an overview and a signature pad, and showStep makes one of them visible. The
 * consent form is fetched first: if consent already stands, the screen closes with RESULT_OK;
 * otherwise its fields are kept and the stay form starts. Each form step loads its fields,
 * submitForm posts the typed values, and FormResponseHandler either shows the returned fields or
 * moves on through stay, first child, guardian and overview. From the overview the guardian signs,
 * and the consent is posted with that signature.
 */
package de.zenvevan.presentation.kidsRegistration

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.widget.LinearLayout
import android.widget.ScrollView
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.databinding.KidsOverviewBinding
import de.zenvevan.databinding.RegistrationFormBinding
import de.zenvevan.databinding.RegistrationSignatureBinding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.KidsClubManager
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.KidsConsentRestResponse
import de.zenvevan.services.webservice.response.RegistrationFormRestResponse
import de.zenvevan.utils.Utils
import java.io.ByteArrayOutputStream

/**
 * The kids club registration a booking needs, as the server's forms give it: the stay, a child, a
 * guardian, the overview of both (more children may be added), the guardian's signature and the
 * kids club's consent, sent with the signature. Once the consent is given (now or before) the
 * screen closes with RESULT_OK; the server's errors are shown.
 */
class KidsRegistrationActivity : BaseActivity() {

    /**
     * OVERVIEW and SIGNATURE have their own views; the other steps share the form area.
     */
    private enum class Step { STAY, CHILD, GUARDIAN, OVERVIEW, SIGNATURE, CONSENT }

    private val kidsClubManager = KidsClubManager()
    /**
     * Field views keyed by field id, in the same order as the layout; cleared on each step change.
     */
    private val fieldViews = LinkedHashMap<String, FieldViewCreator.FieldView>()
    private lateinit var formBinding: RegistrationFormBinding
    private lateinit var overviewBinding: KidsOverviewBinding
    private lateinit var signatureBinding: RegistrationSignatureBinding
    /**
     * Read by submitForm and the response handlers to tell which request is being answered.
     */
    private var step = Step.STAY
    /**
     * The consent form from the first consent response. It stays null until then, which lets
     * ConsentResponseHandler tell the first answer from a later one.
     */
    private var consentFields: ArrayList<Field>? = null
    /**
     * One line for each saved child or guardian, shown on the overview; its size also picks the
     * step that follows a saved child.
     */
    private val registered = ArrayList<String>()
    /**
     * Base64 PNG from keepSignature, sent with the consent.
     */
    private var signature = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.kids_club_registration)
        formBinding = RegistrationFormBinding.inflate(layoutInflater)
        overviewBinding = KidsOverviewBinding.inflate(layoutInflater)
        signatureBinding = RegistrationSignatureBinding.inflate(layoutInflater)
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(formBinding.root)
            addView(overviewBinding.root)
            addView(signatureBinding.root)
        }
        setContentView(ScrollView(this).apply { addView(content) })

        formBinding.submitButton.setOnClickListener { submitForm() }
        overviewBinding.addChildButton.setOnClickListener { showStep(Step.CHILD) }
        overviewBinding.overviewContinueButton.setOnClickListener { showStep(Step.SIGNATURE) }
        signatureBinding.clearButton.setOnClickListener { signatureBinding.signatureView.clear(false) }
        signatureBinding.signatureContinueButton.setOnClickListener { keepSignature() }
        // The first request asks for consent, not for the stay form; its answer decides whether
        // the registration is needed.
        loadConsentForm()
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        // A retry asks for the consent form again; once consentFields is set, that answer only
        // updates the consent fields.
        loadConsentForm()
    }

    private fun loadConsentForm() {
        Utils.showLoadingDialog(this)
        kidsClubManager.getConsent(ConsentResponseHandler(CallbackType.REGISTRATION_GET_CONSENT_FORM))
    }

    /**
     * Shows the step's part of the screen; a form step loads its form from the server.
     */
    private fun showStep(step: Step) {
        this.step = step
        // The form area stays visible for STAY, CHILD, GUARDIAN and CONSENT.
        formBinding.root.updateVisibility(step != Step.OVERVIEW && step != Step.SIGNATURE)
        overviewBinding.root.updateVisibility(step == Step.OVERVIEW)
        signatureBinding.root.updateVisibility(step == Step.SIGNATURE)
        // Refreshed on every step change, so it lists the entries saved so far.
        overviewBinding.overviewTextView.text = getString(R.string.kids_club_registered, registered.joinToString("\n"))
        // Clearing the views makes the next showFields build fresh ones for the new form instead
        // of updating the old ones.
        fieldViews.clear()
        formBinding.fieldsLayout.removeAllViews()
        when (step) {
            Step.STAY -> {
                formBinding.titleTextView.setText(R.string.kids_club_stay)
                Utils.showLoadingDialog(this)
                kidsClubManager.getStaysForm(FormResponseHandler(CallbackType.REGISTRATION_GET_STAYS_FORM))
            }
            Step.CHILD -> {
                formBinding.titleTextView.setText(R.string.kids_club_child)
                Utils.showLoadingDialog(this)
                kidsClubManager.getKidsRegistrationForm(HashMap(), FormResponseHandler(CallbackType.REGISTRATION_GET_KIDS_FORM))
            }
            Step.GUARDIAN -> {
                formBinding.titleTextView.setText(R.string.kids_club_guardian)
                Utils.showLoadingDialog(this)
                kidsClubManager.getGuardiansRegistrationForm(HashMap(), FormResponseHandler(CallbackType.REGISTRATION_GET_GUARDIANS_FORM))
            }
            Step.CONSENT -> {
                formBinding.titleTextView.setText(R.string.kids_club_registration)
                // CONSENT loads nothing; it shows the form kept from the first consent response.
                showFields(consentFields)
            }
            else -> Unit
        }
    }

    private fun submitForm() {
        val values = HashMap<String, String>()
        // Null and empty inputs are left out, so only filled fields are sent.
        fieldViews.forEach { (fieldId, fieldView) ->
            fieldView.typedValue?.takeIf { it.isNotEmpty() }?.let { values[fieldId] = it }
        }
        Utils.showLoadingDialog(this)
        when (step) {
            Step.STAY -> kidsClubManager.saveStayDetails(values, HashMap(), FormResponseHandler(CallbackType.REGISTRATION_POST_STAYS))
            Step.CHILD -> kidsClubManager.saveNewChild(values, HashMap(), FormResponseHandler(CallbackType.REGISTRATION_POST_KID))
            Step.GUARDIAN -> kidsClubManager.saveNewGuardian(values, HashMap(), FormResponseHandler(CallbackType.REGISTRATION_POST_GUARDIAN))
            else -> {
                values[SIGNATURE_KEY] = signature
                kidsClubManager.postConsent(values, ConsentResponseHandler(CallbackType.REGISTRATION_POST_CONSENT_FORM))
            }
        }
    }

    /**
     * The drawn signature goes along with the consent as a Base64 PNG.
     */
    private fun keepSignature() {
        val gesture = signatureBinding.signatureView.gesture
        // No gesture or no strokes means nothing was drawn; the guardian is asked to sign and
        // stays on this step.
        if (gesture == null || gesture.strokesCount == 0) {
            Utils.showOkAlertDialog(this, null, getString(R.string.kids_club_sign_missing), null)
            return
        }
        val png = ByteArrayOutputStream()
        // Draws the strokes in black on a 400 by 160 bitmap with no inset and compresses it as
        // PNG, which ignores the quality value.
        gesture.toBitmap(SIGNATURE_WIDTH, SIGNATURE_HEIGHT, 0, Color.BLACK).compress(Bitmap.CompressFormat.PNG, 100, png)
        // NO_WRAP keeps the string on one line, with no line breaks in the request.
        signature = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)
        showStep(Step.CONSENT)
    }

    private fun showFields(fields: ArrayList<Field>?) {
        fields ?: return
        // The first call for a step builds the views; later calls, such as an answer that lists
        // field errors, update the same views in place.
        if (fieldViews.isEmpty()) {
            fields.forEach { field ->
                val fieldView = FieldViewCreator.with(this, field)
                fieldViews[field.fieldId] = fieldView
                formBinding.fieldsLayout.addView(fieldView.view)
            }
        } else {
            // Fields that the first answer lacked have no view and are skipped.
            fields.forEach { field -> fieldViews[field.fieldId]?.update(field) }
        }
    }

    private inner class FormResponseHandler(requestType: CallbackType) : BaseResponseHandler<RegistrationFormRestResponse>(requestType) {

        override fun handleSuccess(response: RegistrationFormRestResponse): Boolean {
            // A response without an id is a form to show, either newly loaded or a rejected
            // submission with its fields; one with an id confirms the save.
            if (response.id == null) {
                showFields(response.fields)
            } else if (step == Step.STAY) {
                showStep(Step.CHILD)
            } else {
                // A saved child or guardian is listed by its values; a child is followed by its
                // guardian once.
                registered.add(response.fields.orEmpty().mapNotNull { it.value }.joinToString())
                // For example, saving the first child gives a size of 1 and the guardian form; the
                // guardian then makes the size 2 and leads to the overview; each child added later
                // also goes to the overview.
                showStep(if (step == Step.CHILD && registered.size == 1) Step.GUARDIAN else Step.OVERVIEW)
            }
            return false
        }
    }

    private inner class ConsentResponseHandler(requestType: CallbackType) : BaseResponseHandler<KidsConsentRestResponse>(requestType) {

        override fun handleSuccess(response: KidsConsentRestResponse): Boolean {
            // Any field carrying errors counts as a failure, even when consentGiven is set.
            val hasErrors = response.fields?.any { !it.errors.isNullOrEmpty() } == true
            if (response.consentGiven && !hasErrors) {
                setResult(Activity.RESULT_OK)
                finish()
            } else if (consentFields == null) {
                consentFields = response.fields
                showStep(Step.STAY)
            } else {
                // A later answer, such as a rejected consent post, shows its fields and errors on
                // the consent form.
                showFields(response.fields)
            }
            return false
        }
    }

    companion object {
        private const val SIGNATURE_KEY = "signature"
        /**
         * Pixel size of the signature bitmap sent to the server.
         */
        private const val SIGNATURE_WIDTH = 400
        private const val SIGNATURE_HEIGHT = 160
    }
}
