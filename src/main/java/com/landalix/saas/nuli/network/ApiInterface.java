/*
 * Declares the app's HTTP endpoints as Retrofit methods. Only geocodeApi, getGuestToken and
 * autoCompleteApi use GET; every other method is a POST. Every method except the two geocoding
 * calls returns a raw ResponseBody, so callers read and parse the JSON themselves. Request bodies
 * are either typed request models or a plain Object. For a plain Object, the Gson converter
 * serializes whatever runtime type is passed, such as a map or a model. Relative paths resolve
 * against the base URL of the client that creates the interface. With ApiClient's client, requests
 * to its host get X-API-KEY, and a 403 from any endpoint triggers the forced logout.
 */
package com.landalix.saas.nuli.network;

import com.mapbox.api.geocoding.v5.models.GeocodingResponse;
import com.landalix.saas.nuli.models.Feedback.request_add_feedback.SubmitFeedbackRequest;
import com.landalix.saas.nuli.models.addUpdateFavouriteAddress.FavAddressReq;
import com.landalix.saas.nuli.models.createOrder.requestAddOrderEat.RequestAddOrderEat;
import com.landalix.saas.nuli.models.discountsList.requestDiscountList.RequestDiscountList;
import com.landalix.saas.nuli.models.faq.FaqRequest;
import com.landalix.saas.nuli.models.fareList.calculateFareRequest.CalculateFareRequest;
import com.landalix.saas.nuli.models.favShopList.FavShopListReq;
import com.landalix.saas.nuli.models.forceUpdate.forceupdateReq.DeviceDetailsReq;
import com.landalix.saas.nuli.models.getDiscount.requestProcessDiscount.RequestProcessDiscount;
import com.landalix.saas.nuli.models.notifications.notificationReq.RequestNotifications;
import com.landalix.saas.nuli.models.orderDetailHistory.requestOrderHistoryDetail.RequestOrderDetailHistory;
import com.landalix.saas.nuli.models.orderTracking.requestOrderTracking.RequestOrderTrackingMarketPlace;
import com.landalix.saas.nuli.models.orderlist.requestAllEatOrder.RequestGetAllOrderEat;
import com.landalix.saas.nuli.models.orderlist.requestCancelOrder.RequestCancelOrder;
import com.landalix.saas.nuli.models.restaurant.menulist.MenuListRequest;
import com.landalix.saas.nuli.models.restaurant.productDetail.productDetailReq.ProductDetailsReq;
import com.landalix.saas.nuli.models.restaurant.restaurantlist.RestaurantListRequest;
import com.landalix.saas.nuli.utility.location.geocodeRes.GeocodingRes;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit generates the implementation from these annotations. Each method only builds an
 * unexecuted Call, which must be run with execute or enqueue, and each Call can run only once.
 * Path parameters are URL-encoded by default, so a value containing a space reaches the server as
 * %20. getAllDiscountList takes no parameters at all, unlike the other POST methods that take a
 * request body.
 */
public interface ApiInterface {

    /**
     * Relative to the Mapbox address that FetchCurrentLocationAndAddressByMapbox builds its client
     * with; the client interceptors still run, but X-API-KEY goes only to the app's own host.
     */
    @GET("geocoding/v5/mapbox.places/{lon},{lat}.json?access_token=YOUR_MAPBOX_ACCESS_TOKEN")
    Call<GeocodingRes> geocodeApi(@Path("lon") String lon, @Path("lat") String lat);

    //get guest token here
    @GET("Admin/Login/guestLogin")
    Call<ResponseBody> getGuestToken();

    /**
     * An absolute URL in the annotation replaces the client's base URL, so this call always goes
     * to the Mapbox host. Because that host differs from ApiClient's base host, the key
     * interceptor passes the request through without X-API-KEY. searchText is URL-encoded into the
     * path, so "Main St" becomes "Main%20St.json". Unlike most methods here, the response is
     * converted into GeocodingResponse rather than returned raw.
     */
    @GET("https://api.mapbox.com/geocoding/v5/mapbox.places/{searchText}.json?access_token=YOUR_MAPBOX_ACCESS_TOKEN")
    Call<GeocodingResponse> autoCompleteApi(@Path("searchText") String searchText);

    //restaurant list
    @POST("Admin/Shop/getShopList")
    Call<ResponseBody> callGetAllRestaurantList(@Body RestaurantListRequest restaurantListRequest);

    //menu list
    @POST("Admin/Shop/menuList")
    Call<ResponseBody> callGetMenuList(@Body MenuListRequest menuListRequest);

    //product detail
    @POST("Admin/Shop/productDetails")
    Call<ResponseBody> callGetProductDetail(@Body ProductDetailsReq productDetailsReq);

    //calculate fare detail
    @POST("User/Order/calculateCharges")
    Call<ResponseBody> callGetCalculateFareDetail(@Body CalculateFareRequest calculateFareRequest);

    //order create api
    @POST("User/Order/addOrderForEat")
    Call<ResponseBody> callOrderCreate(@Body RequestAddOrderEat requestAddOrderEat);

    //order list api
    @POST("User/Order/getAllOrders")
    Call<ResponseBody> callOrderList(@Body RequestGetAllOrderEat requestGetAllOrderEat);

    //cancel order
    @POST("User/Order/updateOrderStatus")
    Call<ResponseBody> orderCancelApi(@Body RequestCancelOrder requestCancelOrder);

    //subscription plan Detail call
    @POST("Saas/Subscriptions/clientSubscriptionByID")
    Call<ResponseBody> callSubscriptionPlan(@Body Object object);

    //signup
    @POST("User/Registration")
    Call<ResponseBody> signupApi(@Body Object object);

    //login
    @POST("User/Signin")
    Call<ResponseBody> loginApi(@Body Object object);

    //create discussion from user
    @POST("User/Helpdesk_user/createDiscussionFromUser")
    Call<ResponseBody> callCreateDiscussion(@Body Object object);

    //get all discussion list
    @POST("User/Helpdesk_user/discussionList")
    Call<ResponseBody> callGetAllDiscussionList(@Body Object object);

    //create ticket
    @POST("User/Helpdesk_user/createTicket")
    Call<ResponseBody> callReport(@Body Object object);

    //logout
    @POST("User/Signin/logout")
    Call<ResponseBody> logoutApi(@Body Object object);

    //update profile
    @POST("User/Signin/updateUserProfile")
    Call<ResponseBody> callUpdateProfile(@Body Object object);

    //get profile
    @POST("User/Signin/getUser")
    Call<ResponseBody> callUserProfile(@Body Object object);

    //rate us
    @POST("User/Journey/ratingToApp")
    Call<ResponseBody> callRateUs(@Body Object object);

    //HelpUs
    @POST("Admin/Page/getAllPages")
    Call<ResponseBody> callHelpUsApi(@Body Object object);

    //Change password
    @POST("User/Signin/changePassword")
    Call<ResponseBody> callChangePassword(@Body Object object);

    //Get ALL Discounts
    @POST("User/Discount/allDiscounts")
    Call<ResponseBody> getAllDiscountList();

    //wallet
    @POST("User/Wallet/getWallet")
    Call<ResponseBody> callGetWallet(@Body Object object);

    //discount list
    @POST("User/Discount/discountList")
    Call<ResponseBody> callGetDiscountList(@Body RequestDiscountList requestDiscountList);

    //discount detail
    @POST("User/Discount/discountDetail")
    Call<ResponseBody> callDiscountsDetails(@Body Object object);

    //process discount
    @POST("User/Discount/processDiscount")
    Call<ResponseBody> callProcessDiscount(@Body RequestProcessDiscount requestProcessDiscount);

    //force update
    @POST("Utility/Appdata/appVersion")
    Call<ResponseBody> getAppUpdate(@Body DeviceDetailsReq deviceDetailsReq);

    //faq
    @POST("User/Faq/getQuestionAnswers")
    Call<ResponseBody> callFaqQuestionAns(@Body FaqRequest faqRequest);

    //Resend otp
    @POST("User/Signin/resendOtp")
    Call<ResponseBody> resendOtp(@Body Object object);

    //verify otp
    @POST("User/Signin/verifyOtp")
    Call<ResponseBody> verifyOtp(@Body Object object);

    //get journyey id for order
    @POST("User/Helpdesk_user/getJournies")
    Call<ResponseBody> callJourneyId(@Body Object object);

    //submit feedback
    @POST("User/Order/createFeedback")
    Call<ResponseBody> getSubmitFeedbackResponse(@Body SubmitFeedbackRequest submitFeedbackRequest);

    //Register Contact Details
    @POST("User/Signin/addContactNumberToUser")
    Call<ResponseBody> registerContact(@Body Object object);

    //issue type list
    @POST("User/Helpdesk_user/listIssueType")
    Call<ResponseBody> getIssueType(@Body Object object);

    //order detail history
    @POST("User/Order/getOrderDetail")
    Call<ResponseBody> callOrderDetailHistory(@Body RequestOrderDetailHistory requestOrderDetailHistory);

    //favourite restaurant
    @POST("User/Shop/addUserFavShop")
    Call<ResponseBody> addFavouriteRestaurantApi(@Body Object object);

    /*verifyNumberApi*/
    @POST("User/Signin/verifyNumber")
    Call<ResponseBody> verifyNumber(@Body Object object);

    /*addUpdateFavouriteAddressApi*/
    @POST("User/Delivery_address/addUpdateDeliveryAddress")
    Call<ResponseBody> addUpdateFavouriteAddressApi(@Body FavAddressReq requestBody);

    /*savedAddressListApi*/
    @POST("User/Delivery_address/getUserAddressList")
    Call<ResponseBody> savedAddressListApi(@Body Object object);


    /*callFavShopListApi*/
    @POST("User/Shop/getUserFavShopList")
    Call<ResponseBody> callFavShopListApi(@Body FavShopListReq favShopListReq);

    //get google counts here
    @POST("Admin/User/GoogleAPICall")
    Call<ResponseBody> callGoogleCountApi(@Body Object object);

    //global transaction api here
    @POST("Utility/Payment/createOnlineTransaction")
    Call<ResponseBody> createOnlineTransaction(@Body Object object);

    //retry order
    @POST("User/Order/retryRequestForOrder")
    Call<ResponseBody> callRetryOrder(@Body Object object);

    //order tracking here
    @POST("User/Notification/order_tracking_for_customer")
    Call<ResponseBody> callOrderTracking(@Body RequestOrderTrackingMarketPlace requestOrderTrackingMarketPlace);

    //addToWallet api here
    @POST("Utility/Payment/addTowallet")
    Call<ResponseBody> callAddToWallet(@Body Object object);

    //walletToAccount api here
    @POST("Utility/Payment/withdrawWallet")
    Call<ResponseBody> callWalletToAccount(@Body Object object);

    //walletToWalletRes api here
    @POST("User/Payment/transferWalletAmount")
    Call<ResponseBody> callWalletToWalletRes(@Body Object object);

    //payment history api here
    @POST("User/Wallet/getWalletTransactions")
    Call<ResponseBody> callPaymentHistory(@Body Object object);

    //notification list
    @POST("User/Notification/notificationList")
    Call<ResponseBody> callGetNotifications(@Body RequestNotifications requestNotifications);

    //verify otp fro change number
    @POST("User/Signin/verifyOtpForChangeContact")
    Call<ResponseBody> verifyOtpForChangeNumber(@Body Object object);

    //resetPassword with otp
    @POST("User/Signin/resetPassword")
    Call<ResponseBody> resetPassword(@Body Object object);

    //change mobile no api here
    @POST("User/Signin/numberChange")
    Call<ResponseBody> callChangeMobileNo(@Body Object object);

    //transaction list api here
    @POST("User/Journey/userTransactions")
    Call<ResponseBody> callTransactionsList(@Body Object object);

    //get ticket list here
    @POST("User/Helpdesk_user/listTickets")
    Call<ResponseBody> callTicketList(@Body Object object);

    //get ticket details here
    @POST("User/Helpdesk_user/ticketDetails")
    Call<ResponseBody> callTicketDetails(@Body Object object);

}
