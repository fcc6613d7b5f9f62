/*
 * Assigns the given CityUtil to the main activity's cityUtil field.
 */
package app.home2;

import com.android.app.view.home.MainActivity;

import app.util.CityUtil;

public final class MainActivityFields {

    public static void inject(MainActivity activity, CityUtil cityUtil) {
        activity.cityUtil = cityUtil;
    }
}
