/*
 * Wraps the shared SoterAuthManager for one screen. startAuth picks the dialog to show, sets a
 * fresh Listener as the manager's callback and starts the check. Listener turns the manager's
 * events into dialog updates and PasswordCallback calls. Because the manager is shared, events go
 * to whichever helper last called startAuth.
 */
package biometric;

import android.content.Context;

import androidx.biometric.BiometricManager;

import app.effects.BiometricAuth;
import app.effects.FaceIdAuth;
import auth.PasswordCallback;
import auth.SoterAuthManager;
import authbase.AuthCallback;

/**
 * Runs a biometric check for the pay pages through SoterAuthManager (type 1 fingerprint, 2 face)
 * and reports it to a PasswordCallback: passed, fell back (no key, not supported, failed or
 * errored) or cancelled. While a check runs, the given status dialog shows its progress.
 */
public class BiometricHelper {

    private final Context context;
    private PasswordCallback callback;
    /**
     * The dialog for the check in progress, or null for no dialog. A FaceIdAuth is stored here
     * too, so it is a kind of BiometricAuth.
     */
    private BiometricAuth shownAuth;

    public BiometricHelper(Context context) {
        this.context = context;
    }

    public void setCallback(PasswordCallback callback) {
        this.callback = callback;
    }

    /** Whether the device can check a strong biometric at all. */
    public boolean isAvailable() {
        // Any status other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, gives
        // false.
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /** Whether the user has turned fingerprint or face authentication on. */
    public boolean isEnabled() {
        SoterAuthManager manager = SoterAuthManager.getInstance();
        // Goes by what SoterAuthManager reports as supported, and is true if either kind is.
        return manager.isFingerprintSupported() || manager.isFaceSupported();
    }

    /** Checks the fingerprint (type 1) with no status dialog. */
    public void authenticate() {
        startAuth(1, null, null);
    }

    public void startAuth(int type, BiometricAuth biometricAuth, FaceIdAuth faceIdAuth) {
        // Type 2 shows the face dialog and any other type the biometric one. authenticate() passes
        // two nulls, so it shows no dialog at all.
        shownAuth = type == 2 ? faceIdAuth : biometricAuth;
        SoterAuthManager manager = SoterAuthManager.getInstance();
        manager.setCallback(new Listener());
        manager.authenticateSoter(context, type);
    }

    public void cancel() {
        SoterAuthManager.getInstance().cancel();
        dismiss();
    }

    /**
     * After this, the manager's events no longer reach the helper, and a pending success Runnable
     * finds callback null and reports nothing.
     */
    public void release() {
        cancel();
        SoterAuthManager.getInstance().setCallback(null);
        callback = null;
    }

    private void dismiss() {
        // The isShowing guard lets dismiss run on every end path, even when the dialog is already
        // closed.
        if (shownAuth != null && shownAuth.isShowing()) {
            shownAuth.dismiss();
        }
    }

    private void fallBack() {
        dismiss();
        if (callback != null) {
            callback.onFallback();
        }
    }

    private class Listener implements AuthCallback {
        @Override
        public void onAuthProcessing(String message) {
        }

        @Override
        public void onAuthStart() {
            if (shownAuth != null) {
                shownAuth.showLoading();
            }
        }

        @Override
        public void onAuthSuccess(int type) {
            Runnable done = () -> {
                if (callback != null) {
                    callback.onAuthenticated();
                }
            };
            // With a dialog, done is handed to showSuccess instead of being run here.
            if (shownAuth != null) {
                shownAuth.showSuccess(done);
            } else {
                done.run();
            }
        }

        @Override
        public void onAuthFailed(int type) {
            fallBack();
        }

        @Override
        public void onAuthError(int errorCode, String message) {
            // Errors end in fallBack just like failures, so the caller cannot tell the two apart.
            fallBack();
        }

        /**
         * This event and the prompt events below are ignored, except onPromptCancelled.
         */
        @Override
        public void onAuthEnd(boolean success) {
        }

        @Override
        public void onPromptStarted(int type) {
        }

        @Override
        public void onPromptSucceeded() {
        }

        @Override
        public void onPromptFailed(int type) {
        }

        @Override
        public void onPromptError(int type, int errorCode, String message) {
        }

        @Override
        public void onPromptClosed() {
        }

        @Override
        public void onPromptCancelled(int type) {
            // A cancel is reported as onCancel, not as a fallback.
            dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        }
    }
}
