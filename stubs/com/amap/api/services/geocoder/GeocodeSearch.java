// Stands in for AMap's geocoder (com.amap.api.services.geocoder.GeocodeSearch of the served search
// jar), which asks the vendor's servers: names and points are looked up in the stand-in gazetteer
// (core.PlaceBook), and the answer comes on the main thread with AMap's success code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceBook;

import java.util.ArrayList;
import java.util.List;

public final class GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** The region the query names, at its first known place. */
    public final List<GeocodeAddress> getFromLocationName(GeocodeQuery query) {
        List<GeocodeAddress> list = new ArrayList<>();
        PlaceBook.Place p = query.getLocationName() == null ? null : PlaceBook.region(query.getLocationName());
        if (p != null) {
            GeocodeAddress a = new GeocodeAddress();
            a.setProvince(p.province);
            a.setCity(p.city);
            a.setDistrict(p.district);
            a.setTownship(p.township);
            a.setAdcode(p.adCode);
            a.setFormatAddress(p.province + p.city + p.district);
            a.setLatLonPoint(new LatLonPoint(p.latitude, p.longitude));
            list.add(a);
        }
        return list;
    }

    /** The region (province, city, district) of the nearest known place within 50 km; an empty address when none is. */
    public final RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        RegeocodeAddress a = new RegeocodeAddress();
        LatLonPoint point = query.getPoint();
        PlaceBook.Place p = point == null ? null : PlaceBook.nearest(point.getLatitude(), point.getLongitude(), 50000);
        if (p != null) {
            a.setProvince(p.province);
            a.setCity(p.city);
            a.setCityCode(p.cityCode);
            a.setDistrict(p.district);
            a.setTownship(p.township);
            a.setFormatAddress(p.province + p.city + p.district + p.township + p.snippet);
        }
        return a;
    }

    public final void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeResult result = new RegeocodeResult(query, getFromLocation(query));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, 1000);
        });
    }

    public final void getFromLocationNameAsyn(GeocodeQuery query) {
        GeocodeResult result = new GeocodeResult(query, getFromLocationName(query));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGeocodeSearched(result, 1000);
        });
    }
}
