/*
 * Walks the kids club registration, opened from a link, through its steps: a one-field form, the
 * child's form, the guardian's form, an overview, a signature pad and a consent check box. fill
 * handles each form step, waiting for the expected number of text fields. sign draws one stroke
 * with synthetic touch events. The test ends when submitting finishes the activity.
 */
package de.zenvevan.presentation.kidsRegistration

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import de.zenvevan.AppTest
import de.zenvevan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class KidsRegistrationTest : AppTest() {

    /**
     * Assigned by the test before fill or sign is called, since both read it.
     */
    private lateinit var registration: KidsRegistrationActivity

    private fun fill(vararg values: String) {
        // Waiting for exactly as many fields as values also confirms that the previous step has
        // moved on. For example, fill with two values waits for the two-field child form.
        idleUntil { views(registration, EditText::class.java).size == values.size }
        views(registration, EditText::class.java).zip(values).forEach { (input, value) -> input.setText(value) }
        registration.findViewById<Button>(R.id.submitButton).performClick()
        // The condition never holds, so this only lets the submit settle for the given span.
        idleUntil(1000) { false }
    }

    private fun sign() {
        val pad = registration.findViewById<View>(R.id.signatureView)
        // Every event shares this down time. Twenty moves follow, 10 ms apart, each stepping 10 px
        // right and 3 px down, so the last move lands at (210, 70) before the up event at 300 ms.
        val start = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        (1..20).forEach { pad.dispatchTouchEvent(MotionEvent.obtain(start, start + it * 10, MotionEvent.ACTION_MOVE, 10f + it * 10, 10f + it * 3, 0)) }
        pad.dispatchTouchEvent(MotionEvent.obtain(start, start + 300, MotionEvent.ACTION_UP, 210f, 70f, 0))
    }

    @Test
    fun aChildAndAGuardianAreRegisteredAndTheSignedConsentIsSubmitted() {
        mainNavigation()
        registration = launch(openLink("https://first-app.example/harbour-hotel/kids-club-registration"), KidsRegistrationActivity::class.java)
        fill("12")
        fill("Mia", "5")
        fill("Anna", "0123 456")
        assertTrue(texts(registration).toString(), texts(registration).contains("Registered:\nMia, 5\nAnna, 0123 456"))

        registration.findViewById<Button>(R.id.overviewContinueButton).performClick()
        // Continuing before signing shows the sign-missing dialog. That dialog is dismissed so the
        // pad can be used.
        registration.findViewById<Button>(R.id.signatureContinueButton).performClick()
        assertEquals(listOf(registration.getString(R.string.kids_club_sign_missing), "OK"), texts(ShadowDialog.getLatestDialog().window!!.decorView))
        ShadowDialog.getLatestDialog().dismiss()
        sign()
        registration.findViewById<Button>(R.id.signatureContinueButton).performClick()
        // The consent step has a single checkable button, and it must be checked before
        // submitting.
        views(registration, CompoundButton::class.java).single().isChecked = true
        registration.findViewById<Button>(R.id.submitButton).performClick()

        idleUntil { registration.isFinishing }
        assertTrue(registration.isFinishing)
    }
}
