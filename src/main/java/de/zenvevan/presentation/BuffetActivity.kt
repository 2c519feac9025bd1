/*
 * Hosts the buffet screens inside a navigation graph. It is started through launch with a voting
 * config id and a title in its extras. onCreate reads the id into the public votingConfigId, and
 * the up button is handed to the nav controller of nav_buffet_fragment.
 */
package de.zenvevan.presentation

import android.app.Activity
import android.os.Bundle
import androidx.navigation.findNavController
import de.zenvevan.R
import de.zenvevan.utils.Utils

class BuffetActivity : BaseActivity()
{
    companion object
    {
        private const val EXTRA_VOTING_CONFIG_ID = "extra.voting.config.id"

        fun launch(activity: Activity, votingConfigId: String, title: String)
        {
            val bundle = Bundle().apply {
                putString(EXTRA_VOTING_CONFIG_ID, votingConfigId)
                putString("root.fragment.navigation.title", title)
            }
            Utils.startClassActivityWithExtra(activity, BuffetActivity::class.java, bundle, true)
        }
    }

    var votingConfigId: String = ""

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buffet)

        // A missing extra gives an empty id rather than null.
        votingConfigId = intent.getStringExtra(EXTRA_VOTING_CONFIG_ID).orEmpty()
    }

    //region Navigation
    override fun onSupportNavigateUp(): Boolean
    {
        // Goes back within the buffet graph, and returns whether navigation took place.
        return findNavController(R.id.nav_buffet_fragment).navigateUp()
    }
    //endregion
}
