/*
 * Drives the home list from the device location. onCreate binds the views, hides user-only entries
 * for guests and looks for a location. Once a location is stored in currentLat and currentLon,
 * loadLists asks for the first page of restaurants and, for signed-in users, the favourite shops,
 * either right away or on the next onResume. Answers come back on four callbacks, one per ApiCall
 * listener: 1 for restaurant pages, 2 for favourites, 3 for favourite taps and 4 for logout.
 * Paging state (offset, totalRows, loading) is shared by the scroll listener, onLoadMore and
 * onSuccess1. Both lists feed showSelectedList, which chooses between them by the showFavourites
 * tab flag.
 */
package com.landalix.saas.nuli.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.adapters.favShopAdapter.FavShopListAdapter;
import com.landalix.saas.nuli.adapters.restaurantAdapter.RestaurantListAdapter;
import com.landalix.saas.nuli.interfaces.FavouriteRest;
import com.landalix.saas.nuli.interfaces.OnLoadMoreListener;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.interfaces.OnServiceResponse2;
import com.landalix.saas.nuli.interfaces.OnServiceResponse3;
import com.landalix.saas.nuli.interfaces.OnServiceResponse4;
import com.landalix.saas.nuli.models.CommonRes;
import com.landalix.saas.nuli.models.favShopList.FavShopListInitRes;
import com.landalix.saas.nuli.models.favShopList.FavShopListReq;
import com.landalix.saas.nuli.models.favShopList.FavShopListRes;
import com.landalix.saas.nuli.models.restaurant.restaurantlist.RestaurantListRequest;
import com.landalix.saas.nuli.models.restaurant.restaurantlist.restaurantListRes.GetRestaurantListResponse;
import com.landalix.saas.nuli.models.restaurant.restaurantlist.restaurantListRes.ShopList;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.Utils;
import com.landalix.saas.nuli.utility.handler.FoodHandler;
import com.landalix.saas.nuli.utility.location.FetchCurrentLocationAndAddressByMapbox;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Home screen (restaurant list), opened after the splash, login, OTP and guest entry, and by back
 * from orders and notifications. It finds the device location, stores it (prefs lat, lon,
 * current_address) with its address, and lists the restaurants nearest first, a page at a time,
 * beside the user's favourite shops. Its menu opens the screens nothing else starts. The push
 * service's completeRide is the one inherited from BaseActivity.
 */
public class RestaurantListActivityFromGoogle extends BaseActivity implements OnServiceResponse1, OnServiceResponse2,
        OnServiceResponse3, OnServiceResponse4, FavouriteRest, OnLoadMoreListener {

    /**
     * Rows requested per page; onLoadMore advances offset by the number of rows already held, not
     * by this constant.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int LOCATION_PERMISSION = 101;

    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.fl_notification)
    FrameLayout flNotification;
    @BindView(R.id.tv_notification_badge)
    TextView tvNotificationBadge;
    @BindView(R.id.tv_current_address)
    TextView tvCurrentAddress;
    @BindView(R.id.tv_all_restaurants)
    TextViewMedium tvAllRestaurants;
    @BindView(R.id.tv_favourites)
    TextViewMedium tvFavourites;
    @BindView(R.id.rv_restaurants)
    RecyclerView rvRestaurants;
    @BindView(R.id.rv_fav_shops)
    RecyclerView rvFavShops;
    @BindView(R.id.tv_response_message)
    TextView tvResponseMessage;
    @BindView(R.id.ll_load_more)
    LinearLayout llLoadMore;
    @BindView(R.id.ll_side_menu)
    LinearLayout llSideMenu;
    @BindView(R.id.tv_my_orders)
    TextViewMedium tvMyOrders;
    @BindView(R.id.tv_wallet)
    TextViewMedium tvWallet;
    @BindView(R.id.tv_discounts)
    TextViewMedium tvDiscounts;
    @BindView(R.id.tv_notifications)
    TextViewMedium tvNotifications;
    @BindView(R.id.tv_settings)
    TextViewMedium tvSettings;
    @BindView(R.id.tv_logout)
    TextViewMedium tvLogout;
    @BindView(R.id.tv_login)
    TextViewMedium tvLogin;

    Context mContext;
    RestaurantListAdapter restaurantListAdapter;
    FavShopListAdapter favShopListAdapter;
    ArrayList<ShopList> shopsList = new ArrayList<>();
    List<FavShopListRes> favShopList = new ArrayList<>();
    LinearLayoutManager mLayoutManager;
    /**
     * Index of the first row of the page being requested; 0 means the answer replaces the list.
     */
    int offset = 0;
    /**
     * Row count the server reports for the whole list, and paging stops once shopsList reaches it.
     */
    int totalRows = 0;
    /**
     * True while a restaurant page request is in flight, so scrolling cannot start a second one.
     */
    boolean loading = false;
    boolean showFavourites = false;
    /**
     * Messages shown when the matching list is empty; an empty string hides the message view.
     */
    String restaurantMessage = "", favouriteMessage = "";
    /**
     * Boxed so that null means no location yet, which onResume checks before loading.
     */
    Double currentLat, currentLon;
    LocationManager locationManager;

    /** Receives the address that FetchCurrentLocationAndAddressByMapbox finds for the location. */
    private final Handler addressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The handler uses the main looper, so this runs on the main thread and may set the
            // view's text; the address is also saved under current_address.
            String address = String.valueOf(msg.obj);
            tvCurrentAddress.setText(address);
            sharedPref.putString("current_address", address);
        }
    };

    /** Takes the first fix when there was no last known location. */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Updates stop after the first fix, so the list is not reloaded on every move.
            locationManager.removeUpdates(this);
            onLocationFound(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_list_from_google);
        ButterKnife.bind(this);
        // init sets locationManager and setRecyclerViews builds the adapters, and findLocation and
        // the loads it leads to need both.
        init();
        setRecyclerViews();
        findLocation();
    }

    private void init() {
        mContext = this;
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Registers this screen's handler in a static slot; onDestroy clears the slot only if it
        // still holds this handler.
        FoodHandler.liveAddressHandlerFromMapBox = addressHandler;
        // A guest has no orders, wallet, notifications, settings or favourites: Log in instead
        boolean guest = Utils.isFromGuest(mContext);
        int userEntries = guest ? View.GONE : View.VISIBLE;
        tvMyOrders.setVisibility(userEntries);
        tvWallet.setVisibility(userEntries);
        tvNotifications.setVisibility(userEntries);
        tvSettings.setVisibility(userEntries);
        tvLogout.setVisibility(userEntries);
        flNotification.setVisibility(userEntries);
        tvFavourites.setVisibility(userEntries);
        tvLogin.setVisibility(guest ? View.VISIBLE : View.GONE);
    }

    private void setRecyclerViews() {
        mLayoutManager = new LinearLayoutManager(mContext);
        rvRestaurants.setLayoutManager(mLayoutManager);
        restaurantListAdapter = new RestaurantListAdapter(mContext, shopsList, this);
        // The adapter reads the plan while binding rows, so it gets it before any row exists
        restaurantListAdapter.setData(shopsList, subscriptionPlanRes);
        rvRestaurants.setAdapter(restaurantListAdapter);
        rvRestaurants.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads the next page only when scrolling down, with no request pending, rows left
                // on the server and the last row visible; for example, with 10 of 25 rows held,
                // showing position 9 requests offset 10, then 20, and at 25 rows paging stops.
                if (dy > 0 && !loading && shopsList.size() < totalRows
                        && mLayoutManager.findLastVisibleItemPosition() >= shopsList.size() - 1) {
                    onLoadMore();
                }
            }
        });

        // Favourites are not paged, so this list has no scroll listener.
        rvFavShops.setLayoutManager(new LinearLayoutManager(mContext));
        favShopListAdapter = new FavShopListAdapter(mContext, favShopList);
        rvFavShops.setAdapter(favShopListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a menu or another screen: favourites and open state may have changed
        if (currentLat != null) {
            loadLists();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending single-fix request if the screen goes away before a fix arrives.
        locationManager.removeUpdates(locationListener);
        // Another instance may have replaced the static handler since, so only this screen's own
        // handler is cleared.
        if (FoodHandler.liveAddressHandlerFromMapBox == addressHandler) {
            FoodHandler.liveAddressHandlerFromMapBox = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open side menu, and leaves the screen only when the menu is already
        // closed.
        if (llSideMenu.getVisibility() == View.VISIBLE) {
            llSideMenu.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /*
     * Location
     * */
    private void findLocation() {
        // Without fine-location permission, the code asks for fine and coarse location and
        // continues in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION);
            return;
        }
        Location last = null;
        // GPS is tried before network, and the loop keeps the first last-known location it gets.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (last == null && locationManager.isProviderEnabled(provider)) {
                last = locationManager.getLastKnownLocation(provider);
            }
        }
        // A stored fix is used at once; otherwise one fresh fix is requested from GPS, or from
        // network if GPS is off, with no minimum time or distance.
        if (last != null) {
            onLocationFound(last);
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, locationListener);
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0f, locationListener);
        } else {
            // With both providers off, the empty list shows this message in place of rows.
            showMessage(getString(R.string.home_location_needed));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION) {
            // Only the first result, fine location, decides; on grant the lookup starts again from
            // the top.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                findLocation();
            } else {
                showMessage(getString(R.string.home_location_needed));
            }
        }
    }

    /** Stores the location for checkout, asks for its address and lists the restaurants near it. */
    private void onLocationFound(Location location) {
        currentLat = location.getLatitude();
        currentLon = location.getLongitude();
        // Saved as text under lat and lon, overwriting any earlier position.
        sharedPref.putString("lat", String.valueOf(currentLat));
        sharedPref.putString("lon", String.valueOf(currentLon));
        FetchCurrentLocationAndAddressByMapbox.reverseGeoCoding(currentLat, currentLon);
        // Before the first resume onResume loads them; later (a fix arriving) they load here
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            loadLists();
        }
    }

    /*
     * API calls
     * */
    private void loadLists() {
        // Resetting offset makes the first page replace whatever the list held.
        offset = 0;
        callRestaurantListApi();
        // Guests get no favourites request, so favShopList stays empty for them.
        if (!Utils.isFromGuest(mContext)) {
            callFavShopListApi();
        }
    }

    private void callRestaurantListApi() {
        loading = true;
        RestaurantListRequest request = new RestaurantListRequest();
        request.setUserId(String.valueOf(sharedPref.getInt("user_id")));
        request.setLat(String.valueOf(currentLat));
        request.setLon(String.valueOf(currentLon));
        request.setIndustryType(2);
        request.setLimit(PAGE_SIZE);
        request.setOffset(offset);
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callGetAllRestaurantList(request);
        new ApiCall(mContext, (OnServiceResponse1) this).callApi1(call);
    }

    private void callFavShopListApi() {
        FavShopListReq request = new FavShopListReq();
        request.setUserId(String.valueOf(sharedPref.getInt("user_id")));
        request.setLat(String.valueOf(currentLat));
        request.setLon(String.valueOf(currentLon));
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callFavShopListApi(request);
        new ApiCall(mContext, (OnServiceResponse2) this).callApi2(call);
    }

    @Override
    public void onLoadMore() {
        // The load-more view stays visible until onSuccess1 or onError1 hides it.
        llLoadMore.setVisibility(View.VISIBLE);
        // The next page starts right after the rows already held; for example, offset is 20 once
        // 20 shops are listed.
        offset = shopsList.size();
        callRestaurantListApi();
    }

    @Override
    public void onFavouriteRestClick(String favShopId) {
        Map<String, String> body = new HashMap<>();
        body.put("user_id", String.valueOf(sharedPref.getInt("user_id")));
        body.put("shop_id", favShopId);
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).addFavouriteRestaurantApi(body);
        new ApiCall(mContext, (OnServiceResponse3) this).callApi3(call);
    }

    private void callLogoutApi() {
        Map<String, String> body = new HashMap<>();
        body.put("user_id", String.valueOf(sharedPref.getInt("user_id")));
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).logoutApi(body);
        // Logout's answer arrives on onSuccess4.
        new ApiCall(mContext, (OnServiceResponse4) this).callApi4(call);
    }

    /** A page of restaurants: the first replaces the list, later ones are appended. */
    @Override
    public void onSuccess1(JSONObject jsonObject) {
        Gson gson = new GsonBuilder().create();
        GetRestaurantListResponse response = gson.fromJson(String.valueOf(jsonObject), GetRestaurantListResponse.class);
        // Cleared before the status check, so a failed page does not block further paging.
        loading = false;
        llLoadMore.setVisibility(View.GONE);
        if (response.getStatus()) {
            // offset is read when the answer arrives, and 0 marks this answer as a first page that
            // replaces the list.
            if (offset == 0) {
                shopsList.clear();
            }
            if (response.getShopList() != null) {
                shopsList.addAll(response.getShopList());
            }
            // A missing total is taken as the rows held now, which stops further paging; for
            // example, 10 rows with no total give totalRows 10.
            totalRows = response.getTotalRows() == null ? shopsList.size() : response.getTotalRows();
            restaurantListAdapter.setData(shopsList, subscriptionPlanRes);
            // The server's message is kept only when there is nothing to list.
            restaurantMessage = shopsList.isEmpty() ? response.getMessage() : "";
            // The badge count comes with the restaurant answer, and a zero or missing count hides
            // the badge.
            int count = response.getNotificationCount() == null ? 0 : response.getNotificationCount();
            tvNotificationBadge.setText(String.valueOf(count));
            tvNotificationBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        } else if (offset == 0) {
            restaurantListAdapter.deleteList();
            restaurantMessage = response.getMessage();
        }
        showSelectedList();
    }

    @Override
    public void onError1(String strErrorCode) {
        loading = false;
        llLoadMore.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess2(JSONObject jsonObject) {
        Gson gson = new GsonBuilder().create();
        FavShopListInitRes response = gson.fromJson(String.valueOf(jsonObject), FavShopListInitRes.class);
        // Replaced in full each time, since the favourites request is not paged; a false status
        // leaves it empty and shows the server's message.
        favShopList.clear();
        if (response.getStatus() && response.getFavShopList() != null) {
            favShopList.addAll(response.getFavShopList());
        }
        favShopListAdapter.setData(favShopList);
        favouriteMessage = favShopList.isEmpty() ? response.getMessage() : "";
        showSelectedList();
    }

    /**
     * Failures here are ignored, and the lists keep their last contents.
     */
    @Override
    public void onError2(String strErrorCode) {
    }

    /** A favourite added or removed: both lists are reloaded to show it. */
    @Override
    public void onSuccess3(JSONObject jsonObject) {
        CommonRes response = new GsonBuilder().create().fromJson(String.valueOf(jsonObject), CommonRes.class);
        if (response.getStatus()) {
            loadLists();
        } else {
            DialogUtils.showOkDialogWithDismiss(mContext, response.getMessage());
        }
    }

    @Override
    public void onError3(String strErrorCode) {
    }

    /** Logged out: the user's data goes as on a forced logout (the plan stays), then login. */
    @Override
    public void onSuccess4(JSONObject jsonObject) {
        CommonRes response = new GsonBuilder().create().fromJson(String.valueOf(jsonObject), CommonRes.class);
        if (response.getStatus()) {
            String subscriptionPlanRes = sharedPref.getString("subscription_plan_res");
            sharedPref.clearData();
            sharedPref.putString("subscription_plan_res", subscriptionPlanRes);
            // is_walk_through is written back as true after the wipe, alongside the saved plan.
            sharedPref.putBoolean("is_walk_through", true);
            Intent intent = new Intent(mContext, LoginActivity.class);
            // Clearing the task means back from the login screen cannot reach this signed-out
            // home.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            DialogUtils.showOkDialogWithDismiss(mContext, response.getMessage());
        }
    }

    @Override
    public void onError4(String strErrorCode) {
    }

    private void showMessage(String message) {
        // Shares the restaurant tab's message slot, so a later restaurant answer replaces this
        // message.
        restaurantMessage = message;
        showSelectedList();
    }

    /** Shows the chosen tab's list, or its message when it is empty. */
    private void showSelectedList() {
        // For example, on the favourites tab with no favourites, both lists are hidden and
        // favouriteMessage shows if it is non-empty; otherwise nothing shows.
        boolean empty = showFavourites ? favShopList.isEmpty() : shopsList.isEmpty();
        String message = showFavourites ? favouriteMessage : restaurantMessage;
        rvRestaurants.setVisibility(!showFavourites && !empty ? View.VISIBLE : View.GONE);
        rvFavShops.setVisibility(showFavourites && !empty ? View.VISIBLE : View.GONE);
        tvResponseMessage.setText(message);
        tvResponseMessage.setVisibility(empty && message != null && !message.isEmpty() ? View.VISIBLE : View.GONE);
        // The selected tab's label takes colorPrimary and the other takes the unselected colour.
        tvAllRestaurants.setTextColor(getResources().getColor(showFavourites ? R.color.menusTabUnselectedColor : R.color.colorPrimary));
        tvFavourites.setTextColor(getResources().getColor(showFavourites ? R.color.colorPrimary : R.color.menusTabUnselectedColor));
    }

    @OnClick({R.id.iv_menu, R.id.fl_notification, R.id.tv_all_restaurants, R.id.tv_favourites, R.id.tv_my_orders,
            R.id.tv_wallet, R.id.tv_discounts, R.id.tv_notifications, R.id.tv_settings, R.id.tv_logout, R.id.tv_login})
    public void onViewClicked(View view) {
        // Any click except the menu icon closes the side menu first, so it is closed on return
        // from another screen.
        if (view.getId() != R.id.iv_menu) {
            llSideMenu.setVisibility(View.GONE);
        }
        switch (view.getId()) {
            case R.id.iv_menu:
                // The menu icon toggles the side menu open or closed.
                llSideMenu.setVisibility(llSideMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_all_restaurants:
                showFavourites = false;
                showSelectedList();
                break;
            case R.id.tv_favourites:
                showFavourites = true;
                showSelectedList();
                break;
            case R.id.tv_my_orders:
                startActivity(new Intent(mContext, OrderListActivity.class));
                break;
            case R.id.tv_wallet:
                startActivity(new Intent(mContext, PaymentWalletActivity.class));
                break;
            case R.id.tv_discounts:
                startActivity(new Intent(mContext, DiscountListActivity.class));
                break;
            case R.id.fl_notification:
            case R.id.tv_notifications:
                // The notification icon and the menu entry open the same screen.
                startActivity(new Intent(mContext, NotificationActivity.class));
                break;
            case R.id.tv_settings:
                startActivity(new Intent(mContext, SettingsActivity.class));
                break;
            case R.id.tv_logout:
                callLogoutApi();
                break;
            case R.id.tv_login:
                startActivity(new Intent(mContext, LoginActivity.class));
                // Finishing drops the guest home, so the login screen has nothing behind it.
                finish();
                break;
        }
    }
}
