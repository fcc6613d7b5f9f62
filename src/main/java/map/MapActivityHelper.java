/*
 * Abstract helper bound to an OfflineMapActivity through setActivity. Subclasses supply the layout
 * and handle init, refresh and clicks.
 */
package map;

import android.view.View;
import android.widget.RelativeLayout;

import com.amap.api.maps.offlinemap.OfflineMapActivity;

public abstract class MapActivityHelper {
  public OfflineMapActivity activity = null;

  public boolean isEnabled() {
    return true;
  }

  public abstract RelativeLayout getLayout();

  public abstract void init();

  public abstract void refresh();

  public abstract void onViewClicked(View v);

  public final int dpToPx(float dp) {
    final int px;
    if (activity != null) {
      // densityDpi/160 is the scale, so 24dp at 480dpi gives 24*3+0.5 = 72.5, truncated to 72px;
      // with no activity the dp value is only truncated.
      final float density = activity.getResources().getDisplayMetrics().densityDpi / 160f;
      px = (int) (dp * density + 0.5f);
    } else {
      px = (int) dp;

    }

    return px;
  }

  public final void showScreen() {
    activity.showScr();
  }

  public final void setActivity(OfflineMapActivity activity) {
    this.activity = activity;
  }

}
