/*
 * Callbacks a helper receives from the hosting activity: creation and view attachment with the
 * face fragment and activity, the start, resume, pause, stop and destroy steps, back presses
 * returning a boolean, and activity results.
 */
package pelsafen;

import android.app.Activity;
import android.content.Intent;

import com.veldavan.face.api.IDTFragment;

public interface PelsafenLifecycleListener {

    public void onCreate(IDTFragment fragment, Activity activity);

    public void onViewAttach(IDTFragment fragment, Activity activity);

    public void onResume();

    public void onPause();

    public void onStart();

    public void onStop();

    public void onDestroy();

    public boolean onBackPressed();

    public void onActivityResult(int requestCode, int resultCode, Intent data);


}
