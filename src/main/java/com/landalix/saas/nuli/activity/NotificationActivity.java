/*
 * Shows notifications for the user id stored in preferences in a list that loads page by page.
 * onResume resets the list and offset and requests the first page through ApiCall, with this
 * activity as the callback that receives onSuccess1 or onError1. A scroll listener requests the
 * next page of 10 when the last row comes into view. The loading flag, the offset and the shared
 * notificationList tie the scroll listener, the request builder and both callbacks together, and
 * isDataExist decides whether an unsuccessful reply hides the list. The back icon finishes the
 * screen, or, when the intent carries the REDIRECT_FROM_FCM flag, restarts the restaurant list as
 * a new task.
 */
package com.landalix.saas.nuli.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.adapters.notificationsAdapter.NotificationAdapter;
import com.landalix.saas.nuli.constant.ConstVariables;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.OnClickNotificationListener;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.models.notifications.notificationReq.RequestNotifications;
import com.landalix.saas.nuli.models.notifications.responseNotifications.NotificationInitRes;
import com.landalix.saas.nuli.models.notifications.responseNotifications.Notifications;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class NotificationActivity extends BaseActivity implements OnClickNotificationListener, OnServiceResponse1 {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_toolbar_title)
  TextView tvToolbarTitle;
  @BindView(R.id.rv_notifications)
  RecyclerView rvNotifications;
  @BindView(R.id.tv_response_message)
  TextView tvResponseMessage;
  @BindView(R.id.progressbar)
  ProgressBar progressbar;

  Context mContext;

  /**
   * Rows gathered across pages: onSuccess1 appends to it and hands it to the adapter, and onResume
   * replaces it with an empty list before fetching again.
   */
  ArrayList<Notifications> notificationList;


  NotificationAdapter notificationsAdapter;
  OnClickNotificationListener onClickNotificationListener;
  SharedPreference sharedPref;
  LinearLayoutManager layoutManager;
  boolean isFromLoadMore;
  @BindView(R.id.ll_load_more)
  LinearLayout llLoadMore;
  private WhiteProgressDialog progressLoader;
  private LinearLayoutManager mLayoutManager;
  /**
   * True only while another page may be requested. A load-more scroll turns it off until
   * onSuccess1 with a true status or onError1 turns it back on. Its initial false means no scroll
   * load happens before the first successful page.
   */
  private boolean loading;
  private int visibleItemCount;
  private int totalItemCount;
  private int pastVisiblesItems;
  /**
   * Page size sent to the server. The scroll listener advances offset by a literal 10 and onError1
   * steps it back by 10, so changing this value alone would skip or repeat rows.
   */
  int limit = 10;

  private boolean isFromNotification = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_notification);
    ButterKnife.bind(this);
    init();
    setRecyclerView();

    // Read after binding; onViewClicked uses it to choose between finishing and restarting the
    // restaurant list.
    Intent intent = getIntent();
    isFromNotification = intent.getBooleanExtra(ConstVariables.REDIRECT_FROM_FCM, false);
  }

  private void init() {
    mContext = this;
    tvToolbarTitle.setText(getString(R.string.notifications));
    sharedPref = SharedPreference.getInstance(mContext);
    progressLoader = new WhiteProgressDialog(mContext, 0);
    notificationList = new ArrayList<>();
    onClickNotificationListener = this;

  }

  private void setRecyclerView() {

    mLayoutManager = new LinearLayoutManager(mContext);
    rvNotifications.setLayoutManager(mLayoutManager);
    notificationsAdapter = new NotificationAdapter(mContext, notificationList, this);
    rvNotifications.setAdapter(notificationsAdapter);

    rvNotifications.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (dy > 0) // check for scroll down
        {
          // The last row is visible when the first visible position plus the visible count reaches
          // the total. With 10 rows, 5 on screen and the first at position 5, 5 + 5 >= 10 triggers
          // the next page.
          visibleItemCount = mLayoutManager.getChildCount();
          totalItemCount = mLayoutManager.getItemCount();
          pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

          // loading is false until a response or an error arrives, and is reset here, so at most
          // one load-more request is in flight.
          if (loading) {
            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {

              loading = false;
              llLoadMore.setVisibility(View.VISIBLE);
              // Offset moves forward before the call, for example from 0 to 10, so the request
              // carries offset 10 and limit 10.
              offset = offset + 10;
              isFromLoadMore = true;
              callNotificationListApi();
            }
          }
        }
      }
    });

  }

  /*
   * API CAll
   * */
  int offset = 0;
  /**
   * Set once any page has delivered rows and never reset, even by onResume, so a later
   * unsuccessful reply keeps the list visible instead of showing the message.
   */
  boolean isDataExist = false;

  /**
   * Builds the request from the current limit and offset fields, so callers must set offset first;
   * this activity is passed as the callback for the reply.
   */
  public void callNotificationListApi() {
    RequestNotifications requestNotifications = new RequestNotifications();
    requestNotifications.setLimit(limit);
    requestNotifications.setOffset(offset);
    requestNotifications.setUserId(sharedPref.getInt("user_id"));
    requestNotifications.setRead(true);

    Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callGetNotifications(requestNotifications);
    new ApiCall(mContext, this).callApi1(call);

  }

  /**
   * A failed page shows its message and is asked for again on the next scroll to the end: the
   * offset steps back to it and load-more is on again.
   */
  @Override
  public void onError1(String msgResponse) {
    // The guard keeps offset from dropping below 0 when the first page fails: 0 stays 0, while 10
    // steps back to 0.
    if (offset > 0) offset = offset - 10;
    loading = true;
    llLoadMore.setVisibility(View.GONE);
    Toast.makeText(mContext, msgResponse, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onClickNoti(Notifications notifications) {

  }

  @OnClick(R.id.iv_back)
  public void onViewClicked(View view) {
    // With the FCM flag, back does not finish; the new-task and clear-task flags replace the whole
    // task with the restaurant list.
    if (isFromNotification) {
      Intent intentNotification = new Intent(NotificationActivity.this, RestaurantListActivityFromGoogle.class);
      intentNotification.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intentNotification);
    } else {
      finish();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Each return to the screen fetches again from the first page, so the list is rebuilt rather
    // than appended to; limit and offset are reset to match.
    notificationList = new ArrayList<>();
    limit = 10;
    offset = 0;
    callNotificationListApi();
  }

  public void onSuccess1(JSONObject jsonObject) {
    Gson gson = new GsonBuilder().create();
    // The reply is turned back into JSON text and parsed by Gson into the response model.
    NotificationInitRes notificationInitRes = gson.fromJson(String.valueOf(jsonObject), NotificationInitRes.class);
    if (notificationInitRes.getStatus()) {
      // Load-more is turned back on only for a true status. A false status leaves loading as it
      // was, so after an unsuccessful scroll-triggered page no further page is requested until a
      // later reply succeeds.
      loading = true;
      for (int i = 0; i < notificationInitRes.getNotificationRes().getNotificationsList().size(); i++) {
        notificationList.add(notificationInitRes.getNotificationRes().getNotificationsList().get(i));
      }
      // An empty page leaves the views untouched, so the earlier rows or message stay as they
      // were.
      if (notificationList.size() > 0) {
        isDataExist = true;
        tvResponseMessage.setVisibility(View.GONE);
        rvNotifications.setVisibility(View.VISIBLE);
        notificationsAdapter.setData(notificationList);
      }

    } else {
      // When rows are already shown, the message is set but hidden and the list stays in place;
      // when none are, the list is hidden and the message shown.
      if (isDataExist) {
        rvNotifications.setVisibility(View.VISIBLE);
        tvResponseMessage.setVisibility(View.GONE);
        tvResponseMessage.setText("" + notificationInitRes.getMessage());
      } else {
        rvNotifications.setVisibility(View.GONE);
        tvResponseMessage.setVisibility(View.VISIBLE);
        tvResponseMessage.setText("" + notificationInitRes.getMessage());
      }
    }
    // The load-more footer is hidden after every reply that reaches this method, whatever its
    // status; onError1 hides it too.
    llLoadMore.setVisibility(View.GONE);

  }
}
