package de.zenvevan.presentation.account.login

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import de.zenvevan.R
import de.zenvevan.databinding.AccountLoginEmbeddedWebViewFragmentBinding
import de.zenvevan.managers.UserManager
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.Utils

/**
 * The login page of a login provider in a web view. The provider ends the login by leading the
 * page to an address whose last segment is "success" or "error": on success the user is loaded
 * again, with the provider now logged, and the login screen closes either way, on error once the
 * guest has been told.
 */
class LoginEmbeddedWebViewFragment : Fragment() {

    private lateinit var binding: AccountLoginEmbeddedWebViewFragmentBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccountLoginEmbeddedWebViewFragmentBinding.inflate(inflater, container, false)
        val webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                handleUrl(request.url)
        }
        (binding.root as ViewGroup).addView(
            webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webView.loadUrl(requireArguments().getString(ARGUMENT_URL).orEmpty())
        return binding.root
    }

    /**
     * True when the address ends the login, so the web view does not load it.
     */
    private fun handleUrl(url: Uri): Boolean {
        when (url.lastPathSegment) {
            WSConstants.API_SUCCESS -> UserManager.loadUserFromWS(object : ResponseCallbackSimpleImpl<BaseRestResponse>(CallbackType.USER_SHOW) {
                override fun onSuccess(response: BaseRestResponse) {
                    super.onSuccess(response)
                    activity?.finish()
                }

                override fun onFailure(errorMessage: String?) {
                    super.onFailure(errorMessage)
                    activity?.finish()
                }
            })
            WSConstants.API_ERROR -> Utils.showOkAlertDialog(activity, getString(R.string.error), getString(R.string.account_login_failed)) { _, _ -> activity?.finish() }
            else -> return false
        }
        return true
    }

    companion object {
        private const val ARGUMENT_URL = "login.url"

        fun newInstance(url: String): LoginEmbeddedWebViewFragment = LoginEmbeddedWebViewFragment().apply {
            arguments = Bundle().apply { putString(ARGUMENT_URL, url) }
        }
    }
}
