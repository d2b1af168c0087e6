/*
 * Opens a chat screen with an order's driver. onCreate takes the DriverDetail from whichever of
 * three intent extras is present and shows the driver's name and photo. It then builds a
 * conversation key from the driver id and the signed-in user id before calling
 * readDataFromFirebaseDatabase().
 */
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
import com.landalix.saas.nuli.models.orderTracking.responseOrderTracking.DriverDetail;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.squareup.picasso.Picasso;

public class ChatActivity extends AppCompatActivity {

    DriverDetail driverDetails;
    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    String opponentUid = "";
    String conversationKey = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        mContext = this;
        sharedPref = SharedPreference.getInstance(ChatActivity.this);
        // The extras are tried in the order order_detail_res, order_list_res,
        // order_detail_history_res, and the first non-null one is used. The lines below assume one
        // of them was supplied.
        driverDetails = (DriverDetail) getIntent().getSerializableExtra("order_detail_res");
        if (driverDetails == null) driverDetails = (DriverDetail) getIntent().getSerializableExtra("order_list_res");
        if (driverDetails == null) driverDetails = (DriverDetail) getIntent().getSerializableExtra("order_detail_history_res");
        tvDriverName.setText(driverDetails.getDriverName());
        // Picasso loads the driver image from the value in DriverDetail straight into the rounded
        // image view.
        Picasso.get().load(driverDetails.getDriverImage()).into(ivDriver);

        myUid = String.valueOf(sharedPref.getInt("user_id"));
        opponentUid = driverDetails.getDriverId();
        // The key is the driver id followed by the user id with no separator, so driver "15" and
        // user 42 give "1542".
        conversationKey = opponentUid + myUid;

        readDataFromFirebaseDatabase();
    }

    private void readDataFromFirebaseDatabase() {

    }
}
