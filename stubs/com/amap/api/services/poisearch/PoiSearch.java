// Stands in for AMap's POI search (com.amap.api.services.poisearch.PoiSearch of the served search
// jar), which asks the vendor's servers: this one looks the places up in the stand-in gazetteer
// (core.PlaceBook) and answers on the main thread with AMap's success code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceBook;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** A keyword and/or category search, limited to a city when cityLimit is set. */
    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private boolean cityLimit;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String category, String city) {
            this.query = query == null ? "" : query;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() { return query; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public boolean getCityLimit() { return cityLimit; }
        public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Query)) return false;
            Query q = (Query) o;
            return cityLimit == q.cityLimit && pageSize == q.pageSize && pageNum == q.pageNum
                    && query.equals(q.query) && category.equals(q.category) && city.equals(q.city);
        }

        @Override
        public int hashCode() {
            return Objects.hash(query, category, city, cityLimit, pageSize, pageNum);
        }
    }

    /** A circle around a centre, radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return range; }
        public boolean isDistanceSort() { return distanceSort; }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }
    public void setQuery(Query query) { this.query = query; }
    public Query getQuery() { return query; }
    public void setBound(SearchBound bound) { this.bound = bound; }
    public SearchBound getBound() { return bound; }

    /** Searches at once: a keyword in the query's city, or the places around the bound's centre. */
    public PoiResult searchPOI() {
        // The query's category is never read, so a category with an empty keyword finds nothing
        // here, while the real search filters by category.
        List<PlaceBook.Place> places;
        double fromLat = Double.NaN, fromLng = Double.NaN;
        if (bound != null && bound.getCenter() != null) {
            fromLat = bound.getCenter().getLatitude();
            fromLng = bound.getCenter().getLongitude();
            // Places come back nearest first whatever the bound's distance-sort flag says.
            places = PlaceBook.near(fromLat, fromLng, bound.getRange());
            if (!query.getQueryString().isEmpty()) {
                List<PlaceBook.Place> named = new ArrayList<>();
                for (PlaceBook.Place p : places) if (p.title.contains(query.getQueryString())) named.add(p);
                places = named;
            }
        } else if (!query.getQueryString().isEmpty()) {
            places = PlaceBook.byKeyword(query.getQueryString(), query.getCityLimit() ? query.getCity() : "");
        } else {
            places = Collections.emptyList();
        }
        ArrayList<PoiItem> items = new ArrayList<>();
        int from = query.getPageNum() * query.getPageSize();
        for (int i = from; i < places.size() && items.size() < query.getPageSize(); i++) {
            items.add(places.get(i).toPoiItem(fromLat, fromLng));
        }
        int pageCount = query.getPageSize() <= 0 ? 0 : (places.size() + query.getPageSize() - 1) / query.getPageSize();
        // Suggestion keywords and cities are always empty here, while the real search can return
        // them.
        return PoiResult.createPagedResult(query, bound, new ArrayList<>(), new ArrayList<>(), query.getPageSize(), pageCount, items);
    }

    public void searchPOIAsyn() {
        // The search runs on the calling thread before the post; the real asynchronous search does
        // its work on a background thread.
        PoiResult result = searchPOI();
        new Handler(Looper.getMainLooper()).post(() -> {
            // The code is always 1000 here, while the real search passes an error code when the
            // request fails.
            if (listener != null) listener.onPoiSearched(result, 1000);
        });
    }
}
