/*
 * Map tab: shows the AMap 2D map and searches for gas stations (加油站) within a few kilometres of
 * the map's centre. Found stations become markers with their name and address; a search that
 * finds none, or that fails, is reported through ToastUtil.
 */
package com.eltavik.oil;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lafonapps.common.base.BaseActivity;
import com.eltavik.oil.utils.ToastUtil;

import java.util.List;

public class MapActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    /**
     * Radius of the search circle in metres, so 5000 covers 5 km around the map's centre.
     */
    private static final int SEARCH_RADIUS = 5000;

    private MapView mapView;
    private AMap aMap;
    private FirebaseAnalytics mfire;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        mapView = findViewById(R.id.map);
        // The MapView must get onCreate before getMap is used; the lifecycle methods below forward
        // onResume, onPause, onSaveInstanceState and onDestroy the same way.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // Runs once per creation, around wherever the camera points when the map first opens;
        // moving the map later starts no new search.
        searchGasStations();
    }

    private void searchGasStations() {
        LatLng centre = aMap.getCameraPosition().target;
        PoiSearch.Query query = new PoiSearch.Query("加油站", "", "");
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(
                new LatLonPoint(centre.latitude, centre.longitude), SEARCH_RADIUS));
        poiSearch.setOnPoiSearchListener(this);
        // The search runs in the background, and its result arrives in onPoiSearched because this
        // activity is the listener set just above.
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Any code other than success is shown through showerror and leaves the map without
        // markers.
        if (rCode != AMapException.CODE_AMAP_SUCCESS) {
            ToastUtil.showerror(this, rCode);
            return;
        }
        // A null result, a null list and an empty list all end in the same no_result toast.
        List<PoiItem> pois = result == null ? null : result.getPois();
        if (pois == null || pois.isEmpty()) {
            ToastUtil.show(this, R.string.no_result);
            return;
        }
        // Each station adds one marker; markers already on the map are not removed here.
        for (PoiItem poi : pois) {
            LatLonPoint point = poi.getLatLonPoint();
            aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(point.getLatitude(), point.getLongitude()))
                    .title(poi.getTitle())
                    .snippet(poi.getSnippet()));
        }
    }

    /**
     * Only area searches through searchPOIAsyn are started by this activity, so single-item
     * results have nothing to handle.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    @Override
    protected ViewGroup getBannerViewContainer() {
        // No banner container is supplied for this screen.
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // The screen name is reported on every resume, after the map itself has resumed.
        mfire = FirebaseAnalytics.getInstance(this);
        mfire.setCurrentScreen(this, "MapActivity", null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
