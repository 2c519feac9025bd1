/*
 * Hosts the loading dialog in an activity whose only content is that dialog. A caller builds the
 * intent with newIntent, which carries the loading type and an optional payment reference.
 * onCreate inflates the layout and shows the dialog fragment only on first creation, handing it
 * the intent extras unchanged as its arguments. On recreation the fragment manager restores the
 * dialog itself, so showing it again would stack a second copy.
 */
package de.zenvevan.presentation.guestJourney.common.loadingDialog

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.zenvevan.databinding.ActivityGuestJourneyLoadingDialogBinding
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyLoadingDialogType

import timber.log.Timber

class GuestJourneyLoadingDialogActivity : BaseActivity() {

    private lateinit var binding: ActivityGuestJourneyLoadingDialogBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.e("onCreate$this")
        binding = ActivityGuestJourneyLoadingDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState == null) displayLoadingFragment()
    }


    override fun onDestroy() {
        super.onDestroy()
        Timber.e("onDestroy$this")
    }


    // region Display Loading Fragment ---------------------------------------------------------------------------------
    private fun displayLoadingFragment() {
        val fragmentLoadingDialog = GuestJourneyLoadingDialogFragment()
        fragmentLoadingDialog.arguments = intent.extras
        fragmentLoadingDialog.show(supportFragmentManager, GuestJourneyLoadingDialogFragment::class.java.name)
    }
    // endregion


    // region Intent -------------------------------------------------------------------------------------------
    companion object {
        const val EXTRAS_LOADING_TYPE = "extras_loading_type"
        const val EXTRAS_PAYMENT_REFERENCE = "payment_reference"

        fun newIntent(context: Context, type: GuestJourneyLoadingDialogType, paymentReference: String? = null): Intent {
            val intent = Intent(context, GuestJourneyLoadingDialogActivity::class.java)
            intent.putExtra(EXTRAS_LOADING_TYPE, type)
            // A null reference is still stored, so the key exists in the extras but reads back as
            // null.
            intent.putExtra(EXTRAS_PAYMENT_REFERENCE, paymentReference)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

            return intent
        }
    }
    // endregion
}
