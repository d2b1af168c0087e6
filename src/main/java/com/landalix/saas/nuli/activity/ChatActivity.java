package com.landalix.saas.nuli.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail.OrderDetail;
import com.landalix.saas.nuli.models.orderTracking.responseOrderTracking.DriverDetail;
import com.landalix.saas.nuli.models.orderTracking.responseOrderTracking.OrderTrackingDetail;
import com.landalix.saas.nuli.models.orderlist.responseAllEatOrder.OrderList;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.squareup.picasso.Picasso;

import java.io.Serializable;

public class ChatActivity extends AppCompatActivity {

    DriverDetail driverDetails;
    @BindView(R.id.iv_back)
    ImageView tvBack;
    @BindView(R.id.iv_driver)
    RoundedImageView ivDriver;
    @BindView(R.id.tv_driver_name)
    TextViewBold tvDriverName;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R.id.et_chat_box)
    EditText etChatBox;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.rl_bottom_view)
    RelativeLayout rlBottomView;
    @BindView(R.id.progreassbar)
    ProgressBar progressBar;
    SharedPreference sharedPref;
    Context mContext;
    String myUid = "";
    String apponentUid = "";
    String conversationKey = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        mContext = this;
        sharedPref = SharedPreference.getInstance(ChatActivity.this);
        driverDetails = driverOf(getIntent().getSerializableExtra("order_detail_res"), driverDetails);
        driverDetails = driverOf(getIntent().getSerializableExtra("order_list_res"), driverDetails);
        driverDetails = driverOf(getIntent().getSerializableExtra("order_detail_history_res"), driverDetails);
        tvDriverName.setText(driverDetails.getDriverName());
        Picasso.get().load(driverDetails.getDriverImage()).into(ivDriver);

        myUid = String.valueOf(sharedPref.getInt("user_id"));
        apponentUid = driverDetails.getDriverId();
        conversationKey = apponentUid + myUid;

        readDataFromFirebaseDatabase();
    }

    /**
     * The driver of the extra given under one of the three keys: the tracking detail's driver, or
     * the journey's driver of an order list row or an order's details; otherwise the driver so far.
     */
    private static DriverDetail driverOf(Serializable extra, DriverDetail otherwise) {
        DriverDetail driver = new DriverDetail();
        if (extra instanceof OrderTrackingDetail) {
            return ((OrderTrackingDetail) extra).getDriverDetail();
        } else if (extra instanceof OrderList) {
            com.landalix.saas.nuli.models.orderlist.responseAllEatOrder.Driver d = ((OrderList) extra).getJourneyDetail().getDriver();
            driver.setDriverId(d.getDriverId());
            driver.setDriverName(d.getDriverName());
            driver.setDriverImage(d.getDriverImage());
        } else if (extra instanceof OrderDetail) {
            com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail.Driver d = ((OrderDetail) extra).getJourneyDetail().getDriver();
            driver.setDriverId(d.getDriverId());
            driver.setDriverName(d.getDriverName());
            driver.setDriverImage(d.getDriverImage());
        } else {
            return otherwise;
        }
        return driver;
    }

    private void readDataFromFirebaseDatabase() {

    }
}
