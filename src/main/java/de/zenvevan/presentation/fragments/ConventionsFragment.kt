/*
 * Fills the activity list in two stages: ConventionManager returns the user's conventions, then
 * loadActivitiesOfConventions asks ActivitiesManager for each convention's activities one at a
 * time. The remaining ids and the growing list are passed from callback to callback. Only when the
 * ids run out does it close the loading dialogs and hand everything to updateUI. The app bar title
 * comes from the hosting activity's intent.
 */
package de.zenvevan.presentation.fragments

import de.zenvevan.data.activity.Activity
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.managers.ConventionManager
import de.zenvevan.presentation.ConventionWithConventions
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.ActivityRestResponse
import de.zenvevan.services.webservice.response.ConventionRestResponse

/**
 * The activities of the conventions the user signed in to, in one list.
 */
class ConventionsFragment : BaseActivitiesFragment() {

    override fun onResume() {
        super.onResume()
        // May be null; displayTitleOnAppBar gets it as it is, and hosts that are not
        // ConventionWithConventions are skipped.
        val title = activity?.intent?.getStringExtra("root.fragment.navigation.title")
        (activity as? ConventionWithConventions)?.displayTitleOnAppBar(title)
    }

    /**
     * Loads the user's conventions, then the activities of each; the list shows them together once
     * all have answered.
     */
    override fun loadActivities() {
        showLoadingProgressBar()
        ConventionManager.loadUserConventions(object : ResponseCallback<ConventionRestResponse>(CallbackType.CONVENTION_USER) {
            override fun onSuccess(response: ConventionRestResponse) {
                // Conventions without an id are dropped, and no conventions at all gives an empty
                // list.
                val codes = response.conventions?.mapNotNull { it.id } ?: emptyList()
                loadActivitiesOfConventions(codes, ArrayList())
            }

            override fun onError(response: ConventionRestResponse, errorType: CustomErrorType?) {
                // An error ends in an empty list rather than an error screen, because the empty id
                // list goes straight to updateUI.
                loadActivitiesOfConventions(emptyList(), ArrayList())
            }

            override fun onFailure(errorMessage: String?) {
                loadActivitiesOfConventions(emptyList(), ArrayList())
            }
        })
    }

    private fun loadActivitiesOfConventions(codes: List<String>, loaded: ArrayList<Activity>) {
        // End of the recursion, reached once per load; ids [a, b] make two requests and then take
        // this branch.
        if (codes.isEmpty()) {
            dismissAllLoadingDialogs()
            updateUI(loaded)
            return
        }
        ActivitiesManager.loadConventionActivities(codes.first(), object : ResponseCallback<ActivityRestResponse>(CallbackType.CONVENTION_ACTIVITIES) {
            override fun onSuccess(response: ActivityRestResponse) {
                // The same list object is passed down the chain, so each answer adds to one shared
                // result.
                response.activitiesArray?.let { loaded.addAll(it) }
                loadActivitiesOfConventions(codes.drop(1), loaded)
            }

            override fun onError(response: ActivityRestResponse, errorType: CustomErrorType?) {
                // A convention whose request fails is skipped but still used up, so one bad
                // convention does not stop the rest.
                loadActivitiesOfConventions(codes.drop(1), loaded)
            }

            override fun onFailure(errorMessage: String?) {
                loadActivitiesOfConventions(codes.drop(1), loaded)
            }
        })
    }
}
