/*
 * Journey data is read from the launch intent once, in onCreate. It fixes the pickup and drop-off
 * points and the driver's id, name and image for the screen's lifetime. Driver positions then
 * arrive as JSON strings on a main-thread Handler, are parsed into driverPosition and drawn by
 * showDriver. The map and the first position can arrive in either order, so both onMapReady and
 * onDriverPosition call showDriver, which waits until both exist.
 */
package com.landalix.saas.nuli.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.models.LocationDto;
import com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail.JourneyDetail;
import com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail.OrderDetail;
import com.landalix.saas.nuli.models.orderTracking.responseOrderTracking.DriverDetail;
import com.landalix.saas.nuli.models.orderTracking.responseOrderTracking.OrderTrackingDetail;
import com.landalix.saas.nuli.models.orderlist.responseAllEatOrder.OrderList;
import com.landalix.saas.nuli.pubnub.PubNubNetworkV4;
import com.landalix.saas.nuli.utility.handler.FoodHandler;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.io.Serializable;

/**
 * Live map of the driver of a dispatched order. Opened with one of "order_list_res" (OrderList,
 * from OrderListAdapter), "order_detail_history_res" (OrderDetail, from OrderDetailHistoryActivity)
 * or "order_detail_res" (OrderTrackingDetail, from OrderTrackingActivity); each carries the order's
 * journey: its pickup and drop-off points and its driver. Shows the points and the driver on the
 * map, subscribes to the driver's PubNub channel (named by the driver's id) and moves the driver's
 * marker to each position that arrives through FoodHandler.hDriverHandler; unsubscribes when it
 * closes. Chat opens ChatActivity with the driver (a DriverDetail) under the same extra name.
 */
public class LiveOrderTrackingGoogleActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Checked in this order, and the loop does not stop at a match, so if several are present the
     * last one found wins. That name is kept in extraName and reused when opening chat.
     */
    private static final String[] EXTRAS = {"order_list_res", "order_detail_history_res", "order_detail_res"};
    /**
     * One zoom level is used both for the first view of the pickup and for every camera move to
     * the driver.
     */
    private static final float ZOOM = 13;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.iv_driver)
    RoundedImageView ivDriver;
    @BindView(R.id.tv_driver_name)
    TextViewBold tvDriverName;
    @BindView(R.id.tv_chat)
    TextViewMedium tvChat;

    String extraName;
    Serializable extra;
    String driverId, driverName, driverImage;
    LatLng pickup, dropOff, driverPosition;
    GoogleMap googleMap;
    Marker pickupMarker, dropOffMarker, driverMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_order_tracking_google);
        ButterKnife.bind(this);
        // MapView needs onCreate from its host before getMapAsync; the saved state is passed
        // through so it can restore itself.
        mapView.onCreate(savedInstanceState);
        // Must run before the name, the image and the subscription, because it fills driverName,
        // driverImage and driverId.
        getData();
        tvDriverName.setText(driverName);
        // No image request is made for a null or empty URL, so the view keeps what its layout
        // gives it.
        if (driverImage != null && !driverImage.isEmpty()) {
            Picasso.get().load(driverImage).into(ivDriver);
        }
        // Replaced each time this screen is created. Bound to the main looper, so onDriverPosition
        // and the map calls it makes run on the UI thread even when a message is posted from
        // another thread. msg.obj must be a String.
        FoodHandler.hDriverHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                onDriverPosition((String) msg.obj);
            }
        };
        mapView.getMapAsync(this);
        // The handler is installed before this subscription, so positions delivered after it have
        // a handler to reach.
        PubNubNetworkV4.subscribeDriver(driverId);
    }

    /** The order's journey from whichever of the three extras the screen was given. */
    private void getData() {
        for (String name : EXTRAS) {
            if (getIntent().hasExtra(name)) {
                extraName = name;
                extra = getIntent().getSerializableExtra(name);
            }
        }
        if (extra instanceof OrderList) {
            // OrderList carries its own JourneyDetail class, distinct from the one shared by
            // OrderDetail and OrderTrackingDetail, so the same reads are written twice.
            com.landalix.saas.nuli.models.orderlist.responseAllEatOrder.JourneyDetail journey = ((OrderList) extra).getJourneyDetail();
            setPoints(journey.getPickupLat(), journey.getPickupLon(), journey.getDropOffLat(), journey.getDropOffLon());
            driverId = journey.getDriverId();
            driverName = journey.getDriver().getDriverName();
            driverImage = journey.getDriver().getDriverImage();
        } else {
            // Any extra that is not an OrderList or an OrderDetail is treated as an
            // OrderTrackingDetail.
            JourneyDetail journey = extra instanceof OrderDetail ? ((OrderDetail) extra).getJourneyDetail()
                    : ((OrderTrackingDetail) extra).getJourneyDetail();
            setPoints(journey.getPickupLat(), journey.getPickupLon(), journey.getDropOffLat(), journey.getDropOffLon());
            driverId = journey.getDriverId();
            driverName = journey.getDriver().getDriverName();
            driverImage = journey.getDriver().getDriverImage();
        }
    }

    private void setPoints(String pickupLat, String pickupLon, String dropOffLat, String dropOffLon) {
        // Coordinates arrive as text; for example "12.5" and "77.25" become LatLng(12.5, 77.25).
        // Text that is not a number makes parseDouble throw.
        pickup = new LatLng(Double.parseDouble(pickupLat), Double.parseDouble(pickupLon));
        dropOff = new LatLng(Double.parseDouble(dropOffLat), Double.parseDouble(dropOffLon));
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        pickupMarker = googleMap.addMarker(new MarkerOptions().position(pickup).title(getString(R.string.live_tracking_pickup)));
        dropOffMarker = googleMap.addMarker(new MarkerOptions().position(dropOff).title(getString(R.string.live_tracking_drop_off)));
        // The camera starts on the pickup point, and showDriver moves it once a driver position
        // exists.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pickup, ZOOM));
        // Draws a position that arrived before the map was ready.
        showDriver();
    }

    /** A position of the driver's channel: JSON with "lat" and "lon". */
    private void onDriverPosition(String json) {
        LocationDto location = new GsonBuilder().create().fromJson(json, LocationDto.class);
        // A message missing either coordinate is dropped, and the last known position stays.
        if (location.getLat() == null || location.getLon() == null) {
            return;
        }
        driverPosition = new LatLng(location.getLat(), location.getLon());
        showDriver();
    }

    private void showDriver() {
        // Returns until both the map and a first position exist, so whichever arrives second draws
        // the marker.
        if (googleMap == null || driverPosition == null) {
            return;
        }
        // The marker is created once and then only moved, so the map holds a single driver marker.
        if (driverMarker == null) {
            driverMarker = googleMap.addMarker(new MarkerOptions().position(driverPosition).title(driverName));
        } else {
            driverMarker.setPosition(driverPosition);
        }
        // Recentres on the driver at the fixed zoom on every update, replacing any pan or zoom the
        // user made.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(driverPosition, ZOOM));
    }

    @OnClick({R.id.iv_back, R.id.tv_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_chat:
                // ChatActivity gets a DriverDetail built from the three driver fields, under the
                // same extra name this screen was opened with.
                DriverDetail driver = new DriverDetail();
                driver.setDriverId(driverId);
                driver.setDriverName(driverName);
                driver.setDriverImage(driverImage);
                startActivity(new Intent(this, ChatActivity.class).putExtra(extraName, driver));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding onResume and onPause keeps the MapView's rendering in step with the activity.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Leaves the driver's channel, using the driverId that getData read, before the map is
        // torn down.
        PubNubNetworkV4.unSubscribeDriver(driverId);
        mapView.onDestroy();
        super.onDestroy();
    }
}
