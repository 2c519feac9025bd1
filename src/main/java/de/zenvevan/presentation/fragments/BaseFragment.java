package de.zenvevan.presentation.fragments;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.zenvevan.R;
import de.zenvevan.presentation.BaseActivity;
import de.zenvevan.services.callbacks.CallbackType;
import de.zenvevan.services.callbacks.ResponseCallback;
import de.zenvevan.services.webservice.response.BaseRestResponse;
import de.zenvevan.utils.Utils;

/**
 * Base of the app's fragments: answers of web-service requests through {@link BaseResponseHandler},
 * the loading indicator and the network error retry view.
 */
public class BaseFragment extends Fragment {

    /**
     * Told by a details screen that the favourite state of its object changed, so a list can
     * refresh.
     */
    public interface BaseFragmentDetailsFavoriteStateListener {
        void didChangeFavoriteStateOnDetailsScreen();
    }

    /**
     * Analytics category of the screen that opened this one, e.g. "Offers" or "Search".
     */
    private String analyticsCategoryPrefix = "";
    private BaseFragmentDetailsFavoriteStateListener favoriteStateListener;

    public String getAnalyticsCategoryPrefix() {
        return analyticsCategoryPrefix;
    }

    public void setAnalyticsCategoryPrefix(String analyticsCategoryPrefix) {
        this.analyticsCategoryPrefix = analyticsCategoryPrefix;
    }

    public BaseFragmentDetailsFavoriteStateListener getFavoriteStateListener() {
        return favoriteStateListener;
    }

    public void setFavoriteStateListener(BaseFragmentDetailsFavoriteStateListener favoriteStateListener) {
        this.favoriteStateListener = favoriteStateListener;
    }

    /**
     * A details screen calls this when the user changed its object's favourite state, so the
     * screen that opened it can refresh.
     */
    protected void shouldDelegateFavoriteChanges(boolean newFavoriteState, Object targetObject) {
        if (favoriteStateListener != null) {
            favoriteStateListener.didChangeFavoriteStateOnDetailsScreen();
        }
    }

    public void showLoadingProgressBar() {
        Utils.showLoadingDialog(getContext());
    }

    public void hideLoadingProgressBar() {
        Utils.hideLoadingDialog();
    }

    public void dismissAllLoadingDialogs() {
        Utils.hideLoadingDialog();
    }

    public boolean shouldDisplayNetworkErrorRetryView() {
        return true;
    }

    public void onRetryButtonTapped() {
        showNetworkErrorRetryView(false, null);
    }

    /**
     * True when the fragment handles the up button itself.
     */
    public boolean couldHandleUpNavigation() {
        return false;
    }

    /**
     * Inflates the fragment's layout into the container without attaching it.
     */
    protected View createFragmentView(int layoutResId, LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(layoutResId, container, false);
    }

    /**
     * True when the fragment handles the back button itself.
     */
    public boolean couldHandleOnBackPressed() {
        return false;
    }

    public void showNetworkErrorRetryView(boolean show, CallbackType callbackType) {
        showNetworkErrorRetryView(show, callbackType, null);
    }

    /**
     * Shows the retry view with the given message.
     */
    public void showNetworkErrorRetryView(String message, CallbackType callbackType) {
        showNetworkErrorRetryView(true, callbackType, message);
    }

    /**
     * Uses the fragment's retry layout (retryView, retryTextView, retryButton) when it has
     * one, else the activity's.
     */
    protected void showNetworkErrorRetryView(boolean show, CallbackType callbackType, String message) {
        View root = getView();
        View retryView = root != null ? root.findViewById(R.id.retry_view) : null;
        if (retryView != null) {
            retryView.setVisibility(show ? View.VISIBLE : View.GONE);
            TextView retryTextView = root.findViewById(R.id.retry_text_view);
            if (retryTextView != null) {
                retryTextView.setText(message != null && !message.isEmpty() ? message : getString(R.string.no_connectivity_error_message));
            }
            View retryButton = root.findViewById(R.id.retry_button);
            if (retryButton != null) {
                retryButton.setOnClickListener(v -> onRetryButtonTapped());
            }
            return;
        }
        Activity activity = getActivity();
        if (show && activity instanceof BaseActivity && !activity.isFinishing()) {
            Utils.showOkAlertDialog(activity, getString(R.string.error),
                    message != null ? message : getString(R.string.no_connectivity_error_message),
                    (dialog, which) -> onRetryButtonTapped());
        }
    }

    /**
     * Answer of a request started by this fragment. Every answer hides the loading indicator; a
     * success goes to {@link #handleSuccess} while the fragment is attached, an error response
     * shows the server's message, a failure shows the retry view.
     */
    public class BaseResponseHandler<T extends BaseRestResponse> extends ResponseCallback<T> {

        public BaseResponseHandler(CallbackType requestType) {
            super(requestType);
        }

        /**
         * @return true when the handler keeps the loading indicator shown, false to hide it.
         */
        public boolean handleSuccess(T response) {
            return false;
        }

        @Override
        public void onSuccess(T response) {
            if (!isAdded()) {
                hideLoadingProgressBar();
                return;
            }
            if (!handleSuccess(response)) {
                hideLoadingProgressBar();
            }
        }

        @Override
        public void onError(T response, CustomErrorType errorType) {
            hideLoadingProgressBar();
            if (!isAdded()) return;
            String message = response != null ? response.getMessage() : null;
            Utils.showOkAlertDialog(requireContext(), getString(R.string.error),
                    message != null ? message : getString(R.string.no_connectivity_error_message), null);
        }

        @Override
        public void onFailure(String errorMessage) {
            hideLoadingProgressBar();
            if (!isAdded()) return;
            if (shouldDisplayNetworkErrorRetryView()) {
                showNetworkErrorRetryView(true, callbackType, errorMessage);
            } else {
                Utils.showOkAlertDialog(requireContext(), getString(R.string.error),
                        errorMessage != null ? errorMessage : getString(R.string.no_connectivity_error_message), null);
            }
        }
    }
}
