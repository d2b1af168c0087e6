/*
 * Tests the home restaurant list against the in-process TestBackend. Before each test, the backend
 * gets a plan of list features and a fixed shop clock, the app gets location permission and the
 * GPS provider gets a fixed last-known fix. Each test then logs in a new user and launches the
 * activity. The tests read the activity's fields (shopsList, totalRows, loading, favShopList, the
 * side-menu views) directly. They lay each RecyclerView out at a fixed size before asking it for
 * row views. Covered paths are distance order and paging, address lookup and its storage in
 * preferences, the permission flow, favourites, side-menu navigation, logout and the guest view.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.TestBackend.admin;
import static com.landalix.saas.nuli.TestBackend.idleUntil;
import static com.landalix.saas.nuli.TestBackend.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;
import com.landalix.saas.nuli.adapters.restaurantAdapter.RestaurantListAdapter;
import com.landalix.saas.nuli.constant.ConstSubsPlan;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RestaurantListActivityFromGoogleTest {

    /**
     * Counts logins across every test in this class so each new user gets a distinct email and
     * phone. It is static and never reset, so it keeps growing through the run.
     */
    private static int users;

    @Before
    public void setUp() {
        // The backend is started first because the plan and clock calls below are sent to it.
        TestBackend.start();
        // Plan 1 carries the list features whose output the tests check: distance, delivery fare,
        // open/closed state, reviews and the delivery/pickup indication.
        TestBackend.storePlan(1, ConstSubsPlan.ESTIMATED_DISTANCE_ON_RESTAURANT_LIST,
                ConstSubsPlan.ESTIMATED_DELIVERY_FARE_ON_RESTAURANT_LIST, ConstSubsPlan.SHOP_OPEN_CLOSE_ALERT,
                ConstSubsPlan.AVERAGE_SHOP_REVIEW, ConstSubsPlan.INDICATION_OF_RESTAURANT_TYPE_DELIVERY_AND_PICKUP);
        admin("shopClock", "{\"time\":\"2026-12-16T12:00\"}");   // a Wednesday noon in Lagos
        Application app = RuntimeEnvironment.getApplication();
        // Permission is granted here for the common case.
        // locationWaitsForThePermissionAndFarPlacesHaveNoAddress denies it again itself.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        placeDevice(6.4300, 3.4230);                              // near Victoria Island, Lagos
    }

    @After
    public void tearDown() {
        // Sending an empty object after each test clears the fixed clock so it does not carry over
        // into what runs next.
        admin("shopClock", "{}");
    }

    /**
     * Enables the GPS provider and sets its last known fix on the shadow LocationManager. A test
     * that needs another place calls this again before launching.
     */
    private static void placeDevice(double lat, double lon) {
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private static void login() {
        users++;
        TestBackend.loginNewUser("Home User", "home" + users + "@test.example", "0803000" + (1000 + users), 0);
    }

    private static RestaurantListActivityFromGoogle launch() {
        RestaurantListActivityFromGoogle home = Robolectric.buildActivity(RestaurantListActivityFromGoogle.class).setup().get();
        // Returns only once the first page of shops is in shopsList, so callers can lay out and
        // read rows right away.
        idleUntil(() -> !home.shopsList.isEmpty());
        return home;
    }

    /**
     * Idles the looper so pending adapter changes are applied, then measures and lays out the list
     * at 480 by 1600 pixels. A RecyclerView that has not been laid out has no view holders to
     * find.
     */
    private static void layOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }

    private static View row(RecyclerView list, int position) {
        layOut(list);
        // This throws NullPointerException when the position has no holder, for example a row
        // beyond the 1600-pixel height.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Class<?> nextStarted(RestaurantListActivityFromGoogle home) throws ClassNotFoundException {
        Intent next = shadowOf(home).getNextStartedActivity();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees the
        // following start. null means no screen was started.
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    /**
     * The first page holds 10 of 12 shops, nearest first. The order placed beforehand leaves one
     * unread notification, which the badge shows as "1".
     */
    @Test
    public void listsTheSeedShopsNearestFirstWithDistanceAndFare() throws Exception {
        login();
        OrdersTest.placeOrder(false);   // its "placed" notification is unread
        RestaurantListActivityFromGoogle home = launch();
        assertEquals(View.VISIBLE, home.tvNotificationBadge.getVisibility());
        assertEquals("1", home.tvNotificationBadge.getText().toString());
        assertEquals(10, home.shopsList.size());
        assertEquals(12, home.totalRows);
        View first = row(home.rvRestaurants, 0);
        assertEquals("Mama Put Kitchen", text(first, R.id.tv_restaurant_name));
        // Distance has two leading spaces and one decimal. The device fix set in setUp puts this
        // shop 0.2 km away, which makes it first.
        assertEquals("  0.2 km Away", text(first, R.id.tv_distance));
        assertEquals("  Delivery : \u20A6 320", text(first, R.id.tv_delivery_charge));
        assertEquals("2 Reviews", text(first, R.id.tv_ratings_value));
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_favourite).getVisibility());

        // Tapping a row opens that shop's menu with its id and online flag. It also stores the
        // row's distance in preferences as the String.valueOf of the double.
        first.performClick();
        Intent menu = shadowOf(home).getNextStartedActivity();
        assertEquals(RestaurantMenuListActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("1", menu.getStringExtra("shop_id"));
        assertEquals("101", menu.getStringExtra("is_online"));
        assertEquals(String.valueOf(home.shopsList.get(0).getDistance()), prefs().getString("shop_distance"));
    }

    /**
     * Binding position 0 first, with a 4.5 rating and a picture, and then rebinding the same
     * holder to position 2 shows whether the old values are cleared.
     */
    @Test
    public void aRowReusedForAShopWithoutReviewsOrPictureDropsTheOldOnes() {
        login();
        RestaurantListActivityFromGoogle home = launch();
        View first = row(home.rvRestaurants, 0);
        RatingBar rating = first.findViewById(R.id.rating_bar);
        ImageView picture = first.findViewById(R.id.iv_restaurant);
        assertEquals(4.5f, rating.getRating(), 0.01f);
        assertEquals("Sunrise Bakery", home.shopsList.get(2).getShopName());   // no reviews, no pictures yet

        // as the list does when it scrolls this row out and reuses it
        ((RestaurantListAdapter) home.rvRestaurants.getAdapter())
                .bindViewHolder((RestaurantListAdapter.ViewHolder) home.rvRestaurants.getChildViewHolder(first), 2);
        assertEquals("Sunrise Bakery", text(first, R.id.tv_restaurant_name));
        // Comparing constant states checks that the placeholder resource is shown, whatever
        // drawable instance the ImageView holds.
        assertEquals(0f, rating.getRating(), 0f);
        assertEquals(home.getDrawable(R.drawable.ic_placeholder_image).getConstantState(),
                picture.getDrawable() == null ? null : picture.getDrawable().getConstantState());
    }

    @Test
    public void showsAndStoresTheCurrentAddress() {
        login();
        RestaurantListActivityFromGoogle home = launch();
        // The address arrives after launch, so the test waits for it to be stored before reading
        // the label.
        idleUntil(() -> !prefs().getString("current_address").isEmpty());
        assertEquals("Victoria Island, Lagos, Nigeria", home.tvCurrentAddress.getText().toString());
        assertEquals("Victoria Island, Lagos, Nigeria", prefs().getString("current_address"));
        // The coordinates are stored as strings of the doubles, so 6.4300 is stored as "6.43" and
        // 3.4230 as "3.423".
        assertEquals("6.43", prefs().getString("lat"));
        assertEquals("3.423", prefs().getString("lon"));
    }

    @Test
    public void locationWaitsForThePermissionAndFarPlacesHaveNoAddress() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        placeDevice(9.0765, 7.3986);                              // Abuja: no seed place within 30 km
        RestaurantListActivityFromGoogle home = Robolectric.buildActivity(RestaurantListActivityFromGoogle.class).setup().get();
        // Without the permission, setup requests it and does not read the location.
        assertNotNull(shadowOf(home).getLastRequestedPermission());
        // The result is delivered by hand, as the system would after the permission dialog, with
        // the request code the activity checks.
        home.onRequestPermissionsResult(101, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        // A denial shows the location-needed message and leaves lat empty in preferences.
        assertEquals(home.getString(R.string.home_location_needed), home.tvResponseMessage.getText().toString());
        assertEquals("", prefs().getString("lat"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A later grant through the same callback goes on to read the fix and load shops.
        home.onRequestPermissionsResult(101, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idleUntil(() -> !home.shopsList.isEmpty());
        assertEquals("9.0765", prefs().getString("lat"));
        shadowOf(Looper.getMainLooper()).idle();
        // With no place near the fix, the address line keeps its finding-location text and no
        // address is stored.
        assertEquals(home.getString(R.string.home_finding_location), home.tvCurrentAddress.getText().toString());
        assertEquals("", prefs().getString("current_address"));
    }

    @Test
    public void marksAndUnmarksAFavouriteInBothLists() {
        login();
        RestaurantListActivityFromGoogle home = launch();
        // The favourites message is only filled once the favourites call has answered. Waiting for
        // it keeps the empty-list text from being checked too early.
        idleUntil(() -> !home.favouriteMessage.isEmpty());
        home.tvFavourites.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No favourite restaurants yet", home.tvResponseMessage.getText().toString());
        assertEquals(View.VISIBLE, home.tvResponseMessage.getVisibility());

        // The heart on row 0 marks the nearest shop. Both the favourites list and the main list's
        // flag follow the backend's answer, so the test waits for each: "101" when marked, "100"
        // when not.
        row(home.rvRestaurants, 0).findViewById(R.id.iv_favourite).performClick();
        idleUntil(() -> home.favShopList.size() == 1);
        idleUntil(() -> "101".equals(home.shopsList.get(0).getIsFavshop()));
        assertEquals(View.VISIBLE, home.rvFavShops.getVisibility());
        assertEquals("Mama Put Kitchen", text(row(home.rvFavShops, 0), R.id.tv_shop_name));
        assertEquals("Open", text(row(home.rvFavShops, 0), R.id.tv_status));

        // The view goes back to all restaurants first, because the heart being clicked is on a
        // main-list row.
        home.tvAllRestaurants.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(home.rvRestaurants, 0).findViewById(R.id.iv_favourite).performClick();
        idleUntil(() -> home.favShopList.isEmpty());
        idleUntil(() -> "100".equals(home.shopsList.get(0).getIsFavshop()));
    }

    @Test
    public void pagesPastTheFirstPageAndStopsAtTheEnd() {
        login();
        RestaurantListActivityFromGoogle home = launch();
        layOut(home.rvRestaurants);
        // Scrolling far past the tenth row sets loading and requests the next page, which brings
        // shopsList to all 12.
        home.rvRestaurants.scrollBy(0, 100000);
        assertTrue(home.loading);
        idleUntil(() -> home.shopsList.size() == 12);
        assertEquals("Calabar Pot", home.shopsList.get(11).getShopName());   // the farthest
        assertFalse(home.loading);

        layOut(home.rvRestaurants);
        // A second scroll reaches the last position, 11. With shopsList already at totalRows, no
        // request starts and loading stays false.
        home.rvRestaurants.scrollBy(0, 100000);
        assertEquals(11, home.mLayoutManager.findLastVisibleItemPosition());
        assertFalse(home.loading);                                 // all 12 of 12 shown: no further page
        assertEquals(12, home.shopsList.size());
    }

    @Test
    public void menuEntriesOpenTheirScreens() throws Exception {
        login();
        RestaurantListActivityFromGoogle home = launch();
        // Each pair is a view to click and the screen it must start. The side menu is opened
        // before each click because every entry leaves it closed.
        Object[][] entries = {
                {home.tvMyOrders, OrderListActivity.class}, {home.tvWallet, PaymentWalletActivity.class},
                {home.tvDiscounts, DiscountListActivity.class}, {home.tvNotifications, NotificationActivity.class},
                {home.tvSettings, SettingsActivity.class}, {home.flNotification, NotificationActivity.class}};
        for (Object[] entry : entries) {
            home.ivMenu.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, home.llSideMenu.getVisibility());
            ((View) entry[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(entry[1], nextStarted(home));
            assertEquals(View.GONE, home.llSideMenu.getVisibility());
        }
        // A logged-in user does not see the login entry.
        assertEquals(View.GONE, home.tvLogin.getVisibility());
    }

    @Test
    public void logOutEndsTheSessionKeepsThePlanAndOpensLogin() throws Exception {
        login();
        // The token and plan are read before logout. The test then checks that the plan survives
        // and that the token is refused.
        String token = prefs().getString("auth_value");
        String plan = prefs().getString("subscription_plan_res");
        RestaurantListActivityFromGoogle home = launch();
        home.tvLogout.performClick();
        idleUntil(home::isFinishing);
        assertEquals(LoginActivity.class, nextStarted(home));
        assertEquals(0, prefs().getInt("user_id"));
        assertEquals("", prefs().getString("auth_value"));
        assertEquals(plan, prefs().getString("subscription_plan_res"));
        assertTrue(prefs().getBoolean("is_walk_through"));

        // A raw POST with the old token goes straight to the backend to show that the session
        // ended there, not only in the app's preferences.
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.baseUrl() + "User/Shop/getUserFavShopList").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("X-API-KEY", token);
        c.setDoOutput(true);
        c.getOutputStream().write("{}".getBytes());
        assertEquals(403, c.getResponseCode());                    // the old session no longer works
    }

    @Test
    public void aGuestGetsTheListWithoutHeartsAndLogIn() throws Exception {
        // Only a guest auth value from the backend is stored. The screen launches without any
        // login call.
        prefs().putString("auth_value", admin("guestSession", "{}").getAsJsonObject("response").get("auth_value").getAsString());
        RestaurantListActivityFromGoogle home = launch();
        // Guests get an invisible heart, so the row keeps the space of the icon rather than losing
        // it as with GONE.
        assertEquals(View.INVISIBLE, row(home.rvRestaurants, 0).findViewById(R.id.iv_favourite).getVisibility());
        assertEquals(View.GONE, home.tvFavourites.getVisibility());
        assertEquals(View.GONE, home.tvLogout.getVisibility());
        assertEquals(View.GONE, home.tvMyOrders.getVisibility());
        assertEquals(View.VISIBLE, home.tvDiscounts.getVisibility());
        assertEquals(View.VISIBLE, home.tvLogin.getVisibility());
        home.ivMenu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Login starts the login screen and finishes the home screen.
        home.tvLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();                   // ButterKnife re-enables clicks on the next idle
        assertEquals(LoginActivity.class, nextStarted(home));
        assertTrue(home.isFinishing());
    }
}
