// Stands in for the AMap search servers' place data (the served search jar asks the vendor's
// servers, which cannot be reached here): a small gazetteer that the search and geocode stand-ins
// look places up in.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceBook {

    /** One named place: where it is and the region it lies in. */
    public static final class Place {
        public final String id, title, snippet, province, city, cityCode, district, adCode, township;
        public final double latitude, longitude;

        Place(String id, String title, String snippet, String province, String city, String cityCode,
              String district, String adCode, String township, double latitude, double longitude) {
            this.id = id; this.title = title; this.snippet = snippet; this.province = province;
            this.city = city; this.cityCode = cityCode; this.district = district; this.adCode = adCode;
            this.township = township; this.latitude = latitude; this.longitude = longitude;
        }

        public PoiItem toPoiItem(double distanceFromLat, double distanceFromLng) {
            PoiItem item = new PoiItem(id, new LatLonPoint(latitude, longitude), title, snippet);
            item.setProvinceName(province);
            item.setCityName(city);
            item.setCityCode(cityCode);
            item.setAdName(district);
            item.setAdCode(adCode);
            if (!Double.isNaN(distanceFromLat)) item.setDistance((int) distanceMeters(distanceFromLat, distanceFromLng, latitude, longitude));
            return item;
        }
    }

    private static final List<Place> PLACES = Collections.unmodifiableList(java.util.Arrays.asList(
        new Place("B000A1", "望京SOHO", "望京街10号", "北京市", "北京市", "010", "朝阳区", "110105", "望京街道", 39.996794, 116.480905),
        new Place("B000A2", "望京公园", "广顺北大街", "北京市", "北京市", "010", "朝阳区", "110105", "望京街道", 40.002212, 116.470551),
        new Place("B000A3", "国贸大厦", "建国门外大街1号", "北京市", "北京市", "010", "朝阳区", "110105", "建外街道", 39.908823, 116.459995),
        new Place("B000A4", "中关村广场", "中关村大街", "北京市", "北京市", "010", "海淀区", "110108", "中关村街道", 39.983424, 116.307630),
        new Place("B001B1", "陆家嘴中心", "世纪大道8号", "上海市", "上海市", "021", "浦东新区", "310115", "陆家嘴街道", 31.236305, 121.501889),
        new Place("B001B2", "世纪公园", "锦绣路1001号", "上海市", "上海市", "021", "浦东新区", "310115", "花木街道", 31.215937, 121.551270),
        new Place("B001B3", "人民广场", "人民大道120号", "上海市", "上海市", "021", "黄浦区", "310101", "南京东路街道", 31.230416, 121.473701),
        new Place("B002C1", "天河城", "天河路208号", "广东省", "广州市", "020", "天河区", "440106", "天河南街道", 23.132191, 113.322951),
        new Place("B002C2", "深圳湾公园", "滨海大道", "广东省", "深圳市", "0755", "南山区", "440305", "粤海街道", 22.511936, 113.946537),
        new Place("B003D1", "西湖文化广场", "中山北路", "浙江省", "杭州市", "0571", "拱墅区", "330105", "武林街道", 30.276690, 120.163780)
    ));

    private PlaceBook() {
    }

    public static List<Place> all() {
        return PLACES;
    }

    /** Places whose title or snippet holds the keyword, in the given city (name, city code or adcode) when one is given. */
    public static List<Place> byKeyword(String keyword, String city) {
        List<Place> found = new ArrayList<>();
        for (Place p : PLACES) {
            if (city != null && !city.isEmpty() && !inCity(p, city)) continue;
            if (p.title.contains(keyword) || p.snippet.contains(keyword)) found.add(p);
        }
        return found;
    }

    /** Places within radius metres of a point, nearest first. */
    public static List<Place> near(double latitude, double longitude, int radius) {
        List<Place> found = new ArrayList<>();
        for (Place p : PLACES) {
            if (distanceMeters(latitude, longitude, p.latitude, p.longitude) <= radius) found.add(p);
        }
        found.sort((a, b) -> Double.compare(distanceMeters(latitude, longitude, a.latitude, a.longitude),
                distanceMeters(latitude, longitude, b.latitude, b.longitude)));
        return found;
    }

    /** The place nearest to a point, or null when none lies within radius metres. */
    public static Place nearest(double latitude, double longitude, double radius) {
        List<Place> found = near(latitude, longitude, (int) Math.ceil(radius));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The first place of a region whose name (city, district or province) the text names. */
    public static Place region(String name) {
        for (Place p : PLACES) {
            if (p.city.equals(name) || p.district.equals(name) || name.startsWith(p.city) || p.city.startsWith(name)) return p;
        }
        for (Place p : PLACES) {
            if (p.province.equals(name) || p.title.equals(name)) return p;
        }
        return null;
    }

    static boolean inCity(Place p, String city) {
        return p.city.equals(city) || p.cityCode.equals(city) || p.adCode.equals(city) || p.city.startsWith(city) || city.startsWith(p.city);
    }

    public static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
