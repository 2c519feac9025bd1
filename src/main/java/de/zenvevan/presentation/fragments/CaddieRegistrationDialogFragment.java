/*
 * Builds a login dialog in code: two EditTexts in a vertical LinearLayout inside an AlertDialog,
 * with the e-mail field filled from PreferencesManager. An OnShowListener points the positive
 * button at login, which checks the fields, shows a loading dialog and asks UserManager to log in.
 * Only onSuccess stores the e-mail and password and closes the dialog. The negative button is
 * pointed at its own handler in onStart, and it and a system cancel both reach notifyCanceled.
 */
package de.zenvevan.presentation.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import de.zenvevan.R;
import de.zenvevan.managers.PreferencesManager;
import de.zenvevan.managers.UserManager;
import de.zenvevan.services.callbacks.CallbackType;
import de.zenvevan.services.callbacks.ResponseCallback;
import de.zenvevan.services.webservice.response.PCCaddieUserResponse;
import de.zenvevan.utils.Utils;

/**
 * Asks for the PC Caddie login (e-mail and password) before a PC Caddie page is shown. A login the
 * server accepts keeps the credentials and tells the listener; cancelling tells it too.
 */
public class CaddieRegistrationDialogFragment extends DialogFragment {

    public interface CaddieRegistrationDialogListener {
        void onCaddieRegistrationFinished();

        void onCaddieRegistrationCanceled();
    }

    /**
     * Not saved in the instance state, so a recreated dialog has no listener until the host sets
     * one again.
     */
    @Nullable
    private CaddieRegistrationDialogListener caddieRegistrationDialogListener;

    /**
     * Created anew in each onCreateDialog call; login reads both when OK is tapped.
     */
    private EditText emailEditText;
    private EditText passwordEditText;

    @Nullable
    public CaddieRegistrationDialogListener getCaddieRegistrationDialogListener() {
        return caddieRegistrationDialogListener;
    }

    public void setCaddieRegistrationDialogListener(@Nullable CaddieRegistrationDialogListener listener) {
        this.caddieRegistrationDialogListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        emailEditText = new EditText(context);
        emailEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Fills in the stored PC Caddie e-mail, which onSuccess below writes after a successful
        // login.
        emailEditText.setText(PreferencesManager.Companion.instance().getPcCaddieUserEmail());
        passwordEditText = new EditText(context);
        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(emailEditText);
        layout.addView(passwordEditText);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.pc_caddie_login)
                .setView(layout)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // The OK button validates before it closes the dialog, so its listener is set once shown.
        dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(view -> login()));
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Runs for a back press or a touch outside the dialog; dismiss() called from code does not
        // lead here, which is why the negative button calls notifyCanceled itself.
        super.onCancel(dialog);
        notifyCanceled();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getButton returns the buttons only once the dialog has been shown, and DialogFragment
        // shows it in its own onStart, so this comes after super.onStart().
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            // With this listener the dialog is dismissed without cancel(), so onCancel does not
            // run and the listener hears of the cancel once.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(view -> {
                dismiss();
                notifyCanceled();
            });
        }
    }

    private void notifyCanceled() {
        if (caddieRegistrationDialogListener != null) {
            caddieRegistrationDialogListener.onCaddieRegistrationCanceled();
        }
    }

    private void login() {
        String email = emailEditText.getText().toString();
        String password = passwordEditText.getText().toString();
        // If either field is empty, or both are, the error goes on the e-mail field only.
        if (email.isEmpty() || password.isEmpty()) {
            emailEditText.setError(getString(R.string.error_fill_all_fields));
            return;
        }
        // The e-mail format is checked only after both fields have text.
        if (!Utils.isEmailAddressValid(email)) {
            emailEditText.setError(getString(R.string.error_invalid_email));
            return;
        }
        // Each of the three callbacks below hides this loading dialog again.
        Utils.showLoadingDialog(requireActivity());
        UserManager.INSTANCE.requestUserPcCaddieLogin(email, password, new ResponseCallback<PCCaddieUserResponse>(CallbackType.USER_PC_CADDIE_LOGIN) {
            @Override
            public void onSuccess(PCCaddieUserResponse response) {
                Utils.hideLoadingDialog();
                // The credentials are kept only after the server accepts them; the captured values
                // are the ones checked above.
                PreferencesManager.Companion.instance().setPcCaddieUserEmail(email);
                PreferencesManager.Companion.instance().setPcCaddiePassword(password);
                // dismissAllowingStateLoss lets the dialog close even when the answer arrives
                // after the host has saved its state.
                dismissAllowingStateLoss();
                if (caddieRegistrationDialogListener != null) {
                    caddieRegistrationDialogListener.onCaddieRegistrationFinished();
                }
            }

            @Override
            public void onError(PCCaddieUserResponse response, CustomErrorType errorType) {
                Utils.hideLoadingDialog();
                // The dialog stays open with the server's message on the password field, so the
                // user can try again.
                passwordEditText.setError(response.getMessage());
            }

            @Override
            public void onFailure(String errorMessage) {
                Utils.hideLoadingDialog();
                // A request that fails without an answer shows its error message the same way.
                passwordEditText.setError(errorMessage);
            }
        });
    }
}
