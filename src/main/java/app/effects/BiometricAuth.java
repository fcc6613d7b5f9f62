package app.effects;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.github.valnolin.biometricauth.widget.CustomStatusView;
import com.velledor.terminal.R;

/**
 * The small dialog shown while a fingerprint authentication runs: a spinning arc while it is
 * loading, then a check that closes the dialog when its animation ends.
 */
public class BiometricAuth extends Dialog {

    private final CustomStatusView statusView;

    public BiometricAuth(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_biometric_auth);
        statusView = findViewById(R.id.statusView);
        ((TextView) findViewById(R.id.authTitle)).setText(titleRes());
    }

    /**
     * Called from the constructor, so an override must not use its own subclass's fields.
     */
    protected int titleRes() {
        return R.string.bio_auth_fingerprint_title;
    }

    public void showLoading() {
        // Shows the dialog if hidden, so callers need not show it first.
        if (!isShowing()) {
            show();
        }
        statusView.showLoading();
    }

    /** Shows the check, then closes and runs onEnd once the animation is over. */
    public void showSuccess(Runnable onEnd) {
        // The listener is set before the animation starts, so its end is not missed. onEnd runs
        // after the dismiss and must not be null.
        statusView.setOnSucOrFaiAnimEndListener(() -> {
            dismiss();
            onEnd.run();
        });
        statusView.showSuccess();
    }
}
