package de.zenvevan.presentation.account.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import de.zenvevan.data.user.LoginProvider

/**
 * The login providers to choose from, one row each; a tap hands the provider to the host.
 */
class LoginProvidersFragment : Fragment() {

    /**
     * The host: gives the providers and is told of the one chosen.
     */
    interface OnLoginProvidersListInteractionListener {
        fun getMandatoryLoginProviders(): ArrayList<LoginProvider>
        fun onProviderSelected(loginProvider: LoginProvider)
    }

    private var listener: OnLoginProvidersListInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnLoginProvidersListInteractionListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val providers = listener?.getMandatoryLoginProviders() ?: arrayListOf()
        val listView = ListView(requireContext())
        listView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, providers.map { it.slug.orEmpty() })
        listView.setOnItemClickListener { _, _, position, _ -> listener?.onProviderSelected(providers[position]) }
        return listView
    }
}
