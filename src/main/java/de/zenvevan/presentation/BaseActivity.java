package de.zenvevan.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import de.zenvevan.R;
import de.zenvevan.services.callbacks.CallbackType;
import de.zenvevan.services.callbacks.ResponseCallback;
import de.zenvevan.services.webservice.response.BaseRestResponse;
import de.zenvevan.utils.LocaleUtils;
import de.zenvevan.utils.Utils;
import de.zenvevan.utils.permissionCard.PermissionsRequester;

/**
 * Base of the app's activities: answers of web-service requests through {@link BaseResponseHandler},
 * the network error retry view, the permission helpers, and the language the user picked.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Launches the permission details screen; a subclass that shows permission cards registers it
     * in onCreate.
     */
    public ActivityResultLauncher<Intent> permissionLauncher;

    protected PermissionsRequester mPermissionsRequester;

    private AlertDialog retryDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.INSTANCE.updateContextLocaleIfNecessary(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPermissionsRequester = new PermissionsRequester(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPermissionsRequester.getPermissionManager().handlePermissionResult(requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        if (retryDialog != null) {
            retryDialog.dismiss();
            retryDialog = null;
        }
        super.onDestroy();
    }

    public PermissionsRequester getPermissionsRequester() {
        return mPermissionsRequester;
    }

    /**
     * Called by a fragment whose back handling leaves it; the navigation screen overrides it.
     */
    public void backPressedFromFragment() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * A failed request shows the retry view unless the screen turns it off; it then shows the
     * message in a dialog.
     */
    public boolean shouldDisplayNetworkErrorRetryView() {
        return true;
    }

    public void onRetryButtonTapped() {
        showNetworkErrorRetryView(false, null);
    }

    public void showNetworkErrorRetryView(boolean show, CallbackType callbackType) {
        showNetworkErrorRetryView(show, callbackType, null);
    }

    /**
     * Uses the retry layout of the screen (retryView, retryTextView, retryButton) when it has
     * one, else a dialog with a retry button.
     */
    protected void showNetworkErrorRetryView(boolean show, CallbackType callbackType, String message) {
        String text = message != null && !message.isEmpty() ? message : getString(R.string.no_connectivity_error_message);
        View retryView = findViewById(R.id.retryView);
        if (retryView != null) {
            retryView.setVisibility(show ? View.VISIBLE : View.GONE);
            TextView retryTextView = findViewById(R.id.retryTextView);
            if (retryTextView != null) {
                retryTextView.setText(text);
            }
            View retryButton = findViewById(R.id.retryButton);
            if (retryButton != null) {
                retryButton.setOnClickListener(v -> onRetryButtonTapped());
            }
            return;
        }
        if (retryDialog != null) {
            retryDialog.dismiss();
            retryDialog = null;
        }
        if (show && !isFinishing()) {
            retryDialog = new AlertDialog.Builder(this)
                    .setMessage(text)
                    .setCancelable(false)
                    .setPositiveButton(R.string.retry, (dialog, which) -> {
                        retryDialog = null;
                        onRetryButtonTapped();
                    })
                    .show();
        }
    }

    /**
     * Answer of a request started by this activity. Every answer hides the loading dialog; a
     * success goes to {@link #handleSuccess}, an error response shows the server's message, a
     * failure shows the retry view (or the message when the screen has none).
     */
    public class BaseResponseHandler<T extends BaseRestResponse> extends ResponseCallback<T> {

        public BaseResponseHandler(CallbackType requestType) {
            super(requestType);
        }

        /**
         * @return true when the handler keeps the loading dialog shown (it goes on with another
         * request), false to hide it.
         */
        public boolean handleSuccess(T response) {
            return false;
        }

        @Override
        public void onSuccess(T response) {
            if (!handleSuccess(response)) {
                Utils.hideLoadingDialog();
            }
        }

        @Override
        public void onError(T response, CustomErrorType errorType) {
            Utils.hideLoadingDialog();
            String message = response != null ? response.getMessage() : null;
            if (!isFinishing()) {
                Utils.showOkAlertDialog(BaseActivity.this, getString(R.string.error),
                        message != null ? message : getString(R.string.no_connectivity_error_message), null);
            }
        }

        @Override
        public void onFailure(String errorMessage) {
            Utils.hideLoadingDialog();
            if (shouldDisplayNetworkErrorRetryView()) {
                showNetworkErrorRetryView(true, callbackType, errorMessage);
            } else if (!isFinishing()) {
                Utils.showOkAlertDialog(BaseActivity.this, getString(R.string.error),
                        errorMessage != null ? errorMessage : getString(R.string.no_connectivity_error_message), null);
            }
        }
    }
}
