package app.effects;

import android.app.Activity;

import com.velledor.terminal.R;

/** The status dialog of a face authentication; it differs from the fingerprint one by its title. */
public class FaceIdAuth extends BiometricAuth {

    public FaceIdAuth(Activity activity) {
        super(activity);
    }

    @Override
    protected int titleRes() {
        // This is read during the base constructor, so it must return a constant.
        return R.string.bio_auth_face_title;
    }
}
