package de.zenvevan.presentation.fragments;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import de.zenvevan.presentation.BaseNavigationActivity;

/**
 * Fragment of the main navigation that a deep link can open: the link comes as extras of the
 * hosting activity's intent (put there by Utils.createIntentToStartMainNavigationOnTab and the
 * notification intents) and stays there until it was followed.
 */
public class GenericDeepLinkingFragment extends BaseFragment {

    /** Id of the linked object (child.id), or null. */
    protected String objectId;

    /** Canonical class name of the linked object (child.key), or null. */
    protected String objectClassName;

    /** Base id shared by the recurrences of the linked object (child.base.id), or null. */
    protected String objectBaseId;

    /** Part of the screen that the link opens (child.filter), or null. */
    protected String filter;

    /** Action that the link asks for (child.action), or null. */
    protected String action;

    /**
     * Reads the deep link of the activity's intent, then runs {@link #performDeepLinkAction()},
     * with or without a link.
     */
    public void handleDeepLinking() {
        readExtras();
        performDeepLinkAction();
    }

    /**
     * What the screen does after reading the deep link; nothing by default.
     */
    public void performDeepLinkAction() {
    }

    /**
     * Drops the deep link from the activity's intent, so it is followed once.
     */
    public void removeExtras() {
        FragmentActivity activity = getActivity();
        Intent intent = activity != null ? activity.getIntent() : null;
        if (intent != null) {
            intent.removeExtra(BaseNavigationActivity.CHILD_ID_KEY);
            intent.removeExtra(BaseNavigationActivity.CHILD_NAME_KEY);
            intent.removeExtra(BaseNavigationActivity.CHILD_FILTER_KEY);
            intent.removeExtra(BaseNavigationActivity.CHILD_BASE_ID_KEY);
            intent.removeExtra(BaseNavigationActivity.CHILD_ACTION_KEY);
            intent.removeExtra(BaseNavigationActivity.CHILD_PARENT_ID_KEY);
        }
        objectId = null;
        objectClassName = null;
        objectBaseId = null;
        filter = null;
        action = null;
    }

    protected void readExtras() {
        FragmentActivity activity = getActivity();
        Intent intent = activity != null ? activity.getIntent() : null;
        if (intent == null) {
            return;
        }
        objectId = intent.getStringExtra(BaseNavigationActivity.CHILD_ID_KEY);
        objectClassName = intent.getStringExtra(BaseNavigationActivity.CHILD_NAME_KEY);
        objectBaseId = intent.getStringExtra(BaseNavigationActivity.CHILD_BASE_ID_KEY);
        filter = intent.getStringExtra(BaseNavigationActivity.CHILD_FILTER_KEY);
        action = intent.getStringExtra(BaseNavigationActivity.CHILD_ACTION_KEY);
    }
}
