// Stands in for AMap's location client (com.amap.api.location.AMapLocationClient of the served
// location jar), which locates through the vendor's servers: this one takes the device's last known
// fix from Android's LocationManager (GPS, then network) and names its region from the stand-in
// gazetteer (services.core.PlaceBook). Without a fix or the permission it answers AMap's error 12.
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceBook;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    /** Delivers one fix (the option's once-location is the only mode here). */
    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (started && listener != null) listener.onLocationChanged(getLastKnownLocation());
            // With once-location off, isStarted stays true yet no further fix comes, unlike AMap's
            // continuous mode, which keeps delivering.
            if (option.isOnceLocation()) started = false;
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    @SuppressLint("MissingPermission")
    public AMapLocation getLastKnownLocation() {
        Location fix = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (fix == null) fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException ignored) {
            fix = null;
        }
        if (fix == null) {
            AMapLocation none = new AMapLocation("lbs");
            none.setErrorCode(12);
            return none;
        }
        AMapLocation location = new AMapLocation(fix);
        location.setErrorCode(0);
        PlaceBook.Place p = PlaceBook.nearest(fix.getLatitude(), fix.getLongitude(), 50000);
        if (p != null) {
            location.setProvince(p.province);
            location.setCity(p.city);
            location.setCityCode(p.cityCode);
            location.setDistrict(p.district);
            location.setAdCode(p.adCode);
        }
        return location;
    }
}
