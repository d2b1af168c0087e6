/*
 * Robolectric tests of what follows a delivered order. Each setUp logs in a new user and calls
 * deliver, which posts an order to the backend and advances it four times. deliver leaves the
 * order id, the final journey, and the shop id and name in instance fields, which rideData turns
 * into the bundle a rate-driver push carries. The tests then open the feedback, report,
 * order-detail, support and home screens directly with Robolectric, waiting with idleUntil for the
 * data loaded from the backend. tearDown clears the static BaseActivity.completeRide and resets
 * the backend's shop clock, so no stored ride or clock setting carries over to the next test.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.activity.Screens.alert;
import static com.landalix.saas.nuli.activity.Screens.message;
import static com.landalix.saas.nuli.activity.Screens.text;
import static com.landalix.saas.nuli.TestBackend.admin;
import static com.landalix.saas.nuli.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;
import com.landalix.saas.nuli.constant.ConstSubsPlan;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * After an order: rating its shop and driver, reporting a problem, and the help desk's questions.
 * The order is an Akara & Pap from Akara Corner (shop 9), delivered through the replacement's admin
 * call advanceOrder; the rating on home is seen on Shawarma Hub (shop 8, one seed review of 4),
 * which no other test rates.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpdeskTest {

    /**
     * Incremented in every setUp to make the login email and number distinct. For example, 1 gives
     * the number 08091000001.
     */
    private static int users;
    /**
     * The most recent order placed by deliver. Each call overwrites these fields, and rideData
     * reads them.
     */
    private String orderId;
    private JsonObject journey;
    private String shopId;
    private String shopName;

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.storePlan(1, ConstSubsPlan.ORDER_HISTORY_AND_DETAILS, ConstSubsPlan.REPORT_YOUR_ORDER,
                ConstSubsPlan.AVERAGE_SHOP_REVIEW);
        users++;
        TestBackend.loginNewUser("Helpdesk User", "helpdesk" + users + "-" + System.nanoTime() + "@mail.example",
                "0809" + (1000000 + users), 0);
        deliver("9", "901");
    }

    /** Places and delivers an order of one product of the shop; only this test class orders from shops 8 and 9. */
    private void deliver(String shopId, String productId) {
        // Places the order straight through the API, bypassing the cart screens. It uses the
        // logged-in user's id from prefs and one unit of the product with no add-ons.
        JsonObject reply = TestBackend.api("User/Order/addOrderForEat", "{\"user_id\":\"" + TestBackend.prefs().getInt("user_id")
                + "\",\"order_type\":\"2\",\"isPickupOrder\":\"100\",\"comment\":\"\","
                + "\"delivery_details\":{\"delivery_address\":\"Victoria Island, Lagos, Nigeria\",\"delivery_lat\":6.4281,"
                + "\"delivery_long\":3.4219,\"reciever_name\":\"Helpdesk User\",\"reciever_contact\":\"08090000000\"},"
                + "\"payment_details\":{\"payment_type\":\"1\",\"payment_status\":\"1\",\"isPaymentFromWallet\":100},"
                + "\"orders\":[{\"shop_id\":\"" + shopId + "\",\"products\":[{\"product_id\":\"" + productId + "\",\"product_quantity\":\"1\",\"addons\":[]}]}]}");
        orderId = reply.get("order_id").getAsString();
        this.shopId = shopId;
        // Only shops 8 and 9 are used, so any id other than 8 is treated as Akara Corner.
        shopName = "8".equals(shopId) ? "Shawarma Hub" : "Akara Corner";
        // Four advances are made, and the journey from the last reply is kept for rideData.
        for (int i = 0; i < 4; i++) {
            journey = OrdersTest.advance(orderId).getAsJsonObject("response").getAsJsonObject("journey_detail");
        }
    }

    @After
    public void tearDown() {
        // completeRide is static, so a bundle a test leaves here would make the next test's first
        // screen open feedback.
        BaseActivity.completeRide = null;
        // Resets the shop clock that openHome sets.
        admin("shopClock", "{}");
    }

    /** The rate-driver data of the delivered order, as the push carries it. */
    private Bundle rideData() {
        // The same keys that a rate-driver push carries, as the screens read them.
        Bundle ride = new Bundle();
        ride.putString("driver_name", journey.getAsJsonObject("driver").get("driver_name").getAsString());
        ride.putString("journey_id", journey.get("journey_id").getAsString());
        ride.putString("driver_id", journey.get("driver_id").getAsString());
        ride.putString("shop_name", shopName);
        ride.putString("shop_id", shopId);
        return ride;
    }

    /** The feedback screens the activities started, and the last one. */
    private static int feedbackStarts(Activity... activities) {
        // Drains each activity's started-activity queue and counts only FeedbackActivity starts. A
        // second call therefore counts nothing already seen.
        int n = 0;
        for (Activity a : activities) {
            Intent next;
            while ((next = shadowOf(a).getNextStartedActivity()) != null) {
                n += FeedbackActivity.class.getName().equals(next.getComponent().getClassName()) ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void feedbackOpensOnceFromEachPath() {
        // the stored bundle of a push that came in the background: the next screen to start opens it
        BaseActivity.completeRide = rideData();
        ActivityController<DiscountListActivity> back = Robolectric.buildActivity(DiscountListActivity.class).setup();
        // peek leaves the intent queued, so the count below still sees it.
        Intent feedback = shadowOf(back.get()).peekNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(journey.get("journey_id").getAsString(), feedback.getStringExtra("journey_id"));
        assertEquals("9", feedback.getStringExtra("shop_id"));
        assertEquals(1, feedbackStarts(back.get()));
        // The stored bundle is consumed by the first screen that opens feedback, so later screens
        // do not open it again.
        assertNull(BaseActivity.completeRide);

        // a screen left in the back stack, and one in front
        back.pause().stop();
        ActivityController<SupportActivity> front = Robolectric.buildActivity(SupportActivity.class).setup();

        // Posts the ride as an Intent on the default EventBus, the way a push in the foreground is
        // delivered. The idle call lets subscribers run.
        EventBus.getDefault().post(new Intent().putExtras(rideData()));
        shadowOf(Looper.getMainLooper()).idle();
        // Across the stopped screen and the one in front, only one feedback screen starts.
        assertEquals(1, feedbackStarts(back.get(), front.get()));
        // Destroying both screens ends the test with no activity still alive.
        front.pause().stop().destroy();
        back.destroy();
    }

    @Test
    public void ratingsAreStoredAndTheShopsRatingFollowsOnHome() {
        // A second order, this time from Shawarma Hub, so that the feedback below rates shop 8.
        deliver("8", "801");
        RestaurantListActivityFromGoogle home = openHome();
        assertEquals("1 Reviews", ratingText(home));
        // The seed gives one review of 4.
        assertEquals(4.0f, rating(home), 0.01);
        home.finish();

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, new Intent().putExtras(rideData())).setup().get();
        assertEquals("How was the food from Shawarma Hub?", text(feedback, R.id.tv_feedback_shop_name));
        ((RatingBar) feedback.findViewById(R.id.rb_shop_rating)).setRating(1);
        ((TextView) feedback.findViewById(R.id.et_shop_comment)).setText("Cold and late");
        ((RatingBar) feedback.findViewById(R.id.rb_driver_rating)).setRating(5);
        feedback.findViewById(R.id.tv_submit_feedback).performClick();
        idleUntil(() -> alert() != null);
        assertEquals("Thank you for your feedback", message(alert()));
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(feedback.isFinishing());

        RestaurantListActivityFromGoogle again = openHome();
        assertEquals("2 Reviews", ratingText(again));
        // The new shop rating of 1 joins the seed's 4: (4 + 1) / 2 is 2.5 across 2 reviews. The
        // driver's 5 does not count here.
        assertEquals(2.5f, rating(again), 0.01);
    }

    @Test
    public void feedbackWithoutStarsOrTwiceIsRefused() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, new Intent().putExtras(rideData())).setup().get();
        feedback.findViewById(R.id.tv_submit_feedback).performClick();
        idleUntil(() -> alert() != null);
        assertEquals("Please rate the restaurant and the driver", message(alert()));
        alert().dismiss();

        ((RatingBar) feedback.findViewById(R.id.rb_shop_rating)).setRating(4);
        ((RatingBar) feedback.findViewById(R.id.rb_driver_rating)).setRating(4);
        // Lets the rating changes settle on the main looper before submitting.
        shadowOf(Looper.getMainLooper()).idle();
        feedback.findViewById(R.id.tv_submit_feedback).performClick();
        // The refusal alert from the first attempt may still be returned, so the wait is for the
        // thank-you message itself.
        idleUntil(() -> alert() != null && message(alert()).equals("Thank you for your feedback"));
        alert().dismiss();
        feedback.findViewById(R.id.tv_submit_feedback).performClick();
        // Waits for an alert with any other message: a second submission for the same delivery is
        // refused.
        idleUntil(() -> alert() != null && !message(alert()).equals("Thank you for your feedback"));
        assertEquals("You have already rated this delivery", message(alert()));
    }

    @Test
    public void aReportWithAPhotoIsStoredAndTheOrderThenLeadsToSupport() {
        ReportActivity report = openReport();
        Spinner issues = report.findViewById(R.id.sp_issue_type);
        // The seed offers 5 issue types.
        assertEquals(5, issues.getAdapter().getCount());
        issues.setSelection(1);
        ((TextView) report.findViewById(R.id.et_description)).setText("The shawarma had no chicken in it");

        addPhoto(report, "content://media/external/images/1");
        addPhoto(report, "content://media/external/images/2");
        RecyclerView photos = report.findViewById(R.id.rv_report_images);
        assertEquals(2, photos.getAdapter().getItemCount());
        // Lays out the photo list so its child views exist, then deletes the second photo through
        // its own button.
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 400);
        photos.getChildAt(1).findViewById(R.id.delete_iv).performClick();
        assertEquals(1, photos.getAdapter().getItemCount());

        report.findViewById(R.id.tv_submit_report).performClick();
        idleUntil(() -> alert() != null);
        // The ticket number varies, so only the message's shape is matched.
        assertTrue(message(alert()).matches("Your ticket #\\d+ has been created: our support team will contact you"));
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(report.isFinishing());

        OrderDetailHistoryActivity details = details();
        // Once the order has a report, the same button leads to SupportActivity instead of a new
        // report.
        details.findViewById(R.id.tv_report_your_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SupportActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyReportIsRefused() {
        ReportActivity report = openReport();
        report.findViewById(R.id.tv_submit_report).performClick();
        idleUntil(() -> alert() != null);
        assertEquals("Please describe the problem", message(alert()));
        // An empty report shows an alert, and the screen stays open.
        assertFalse(report.isFinishing());
    }

    @Test
    public void supportListsTheQuestionsAndExpandsAnAnswer() {
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class).setup().get();
        ExpandableListView faq = support.findViewById(R.id.elv_faq);
        idleUntil(() -> faq.getExpandableListAdapter().getGroupCount() > 0);
        // The seed holds 4 questions.
        assertEquals(4, faq.getExpandableListAdapter().getGroupCount());
        layOut(faq);
        // No group is expanded yet, so child 1 is the second question.
        View question = faq.getChildAt(1);
        assertEquals("Can I cancel an order?", ((TextView) question.findViewById(R.id.tv_question)).getText().toString());
        faq.performItemClick(question, 1, faq.getItemIdAtPosition(1));
        assertTrue(faq.isGroupExpanded(1));
        layOut(faq);
        // After expansion, the answer row sits directly below its question as child 2.
        assertEquals("Yes, until the restaurant confirms it. Open the order and tap Cancel Order; a paid order is refunded to your wallet.",
                ((TextView) faq.getChildAt(2).findViewById(R.id.tv_answer)).getText().toString());
    }

    private OrderDetailHistoryActivity details() {
        OrderDetailHistoryActivity details = Robolectric.buildActivity(OrderDetailHistoryActivity.class,
                new Intent().putExtra("order_id", orderId)).setup().get();
        // orderDetail is set once the details call returns. The report button is only tapped after
        // that.
        idleUntil(() -> details.orderDetail != null);
        return details;
    }

    private ReportActivity openReport() {
        OrderDetailHistoryActivity details = details();
        details.findViewById(R.id.tv_report_your_order).performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(orderId, intent.getStringExtra("order_id"));
        // fromEat marks the report as being about a food order.
        assertTrue(intent.getBooleanExtra("fromEat", false));
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        // The issue types arrive from the backend, so the test waits for the spinner's adapter.
        idleUntil(() -> ((Spinner) report.findViewById(R.id.sp_issue_type)).getAdapter() != null);
        return report;
    }

    /** Picks a photo as the system picker would hand it back. */
    private static void addPhoto(ReportActivity report, String uri) {
        report.findViewById(R.id.tv_add_photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The add-photo button must start a chooser for a result, which is answered below.
        ShadowActivity.IntentForResult picker = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Registers a 40 by 40 PNG under the URI so the activity can open its stream when it reads
        // the picked photo.
        shadowOf(report.getContentResolver()).registerInputStream(Uri.parse(uri), new ByteArrayInputStream(png.toByteArray()));
        shadowOf(report).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }

    private static void layOut(View list) {
        // Measures exactly 1080 by 1920 so the list creates enough child rows to reach the ones
        // the tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Home near Victoria Island, as RestaurantListActivityFromGoogleTest places the device. */
    private static RestaurantListActivityFromGoogle openHome() {
        // Sets the backend's shop clock to a fixed time. tearDown resets it.
        admin("shopClock", "{\"time\":\"2026-12-16T12:00\"}");
        // Grants location access, enables GPS and gives a last known location near Victoria
        // Island, so home lists the shops near the seeded orders.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(6.4300);
        location.setLongitude(3.4230);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        RestaurantListActivityFromGoogle home = Robolectric.buildActivity(RestaurantListActivityFromGoogle.class).setup().get();
        // Home fills shopsList from the backend, so the test waits until it is non-empty.
        idleUntil(() -> !home.shopsList.isEmpty());
        return home;
    }

    private static View shawarmaHub(RestaurantListActivityFromGoogle home) {
        // Keeps the last index whose name is Shawarma Hub, or -1 if none matches.
        int position = -1;
        for (int i = 0; i < home.shopsList.size(); i++) {
            position = "Shawarma Hub".equals(home.shopsList.get(i).getShopName()) ? i : position;
        }
        // Lays out the list so a view holder exists for that position.
        layOut(home.rvRestaurants);
        return home.rvRestaurants.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String ratingText(RestaurantListActivityFromGoogle home) {
        return ((TextView) shawarmaHub(home).findViewById(R.id.tv_ratings_value)).getText().toString();
    }

    private static float rating(RestaurantListActivityFromGoogle home) {
        return ((RatingBar) shawarmaHub(home).findViewById(R.id.rating_bar)).getRating();
    }
}
