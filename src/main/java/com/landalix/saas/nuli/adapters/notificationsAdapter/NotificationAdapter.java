/*
 * Lists notifications in a RecyclerView: each row shows the creation time, formatted through
 * DateUtil as "<date> at <time>", and the message rendered from HTML. Row taps are handed, with
 * the bound Notifications object, to the OnClickNotificationListener given at construction, so the
 * caller decides what a tap does. setData swaps the list and redraws all rows.
 */
package com.landalix.saas.nuli.adapters.notificationsAdapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.interfaces.OnClickNotificationListener;
import com.landalix.saas.nuli.models.notifications.responseNotifications.Notifications;
import com.landalix.saas.nuli.utility.DateUtil;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationsViewHolder> {

    private Context context;
    private ArrayList<Notifications> notificationsArrayList;
    OnClickNotificationListener notificationListener;
    RecyclerView mRecyclerView;

    public NotificationAdapter(Context context, ArrayList<Notifications> notificationsArrayList, OnClickNotificationListener listener) {
        this.context = context;
        this.notificationsArrayList = notificationsArrayList;
        this.notificationListener = listener;
    }

    public void setData(ArrayList<Notifications> notificationsArrayList) {
        this.notificationsArrayList = notificationsArrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NotificationsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notifications_view_design, parent, false);
        return new NotificationsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationsViewHolder holder, int position) {
        // A null entry skips the text updates, so a recycled row keeps its earlier texts, and a
        // tap on it passes null to the listener.
        Notifications notification=notificationsArrayList.get(position);

        if (notification != null) {

            // Date and time both come from the same createdAt value and are joined with " at ".
            String date = DateUtil.getSplitDate(notification.getCreatedAt(), 1);
            String time = DateUtil.getHRMin(notification.getCreatedAt());
            holder.tvDate.setText(date + " at "+ time);

            // Tags in the message become styled spans rather than showing as raw markup.
            holder.tvNotiMsg.setText(Html.fromHtml(notification.getMessage()));

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener from the constructor must be non-null, since it is called on every
                // tap without a check.
                notificationListener.onClickNoti(notification);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so onBindViewHolder is not reached before setData supplies
        // one.
        return notificationsArrayList == null ? 0 : notificationsArrayList.size();
    }

    public class NotificationsViewHolder extends RecyclerView.ViewHolder {

        private TextView tvDate;
        private TextView tvNotiMsg;
         private ImageView ivProfile;

        public NotificationsViewHolder(@NonNull View itemView) {
            super(itemView);

            ivProfile = itemView.findViewById(R.id.iv_profile);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvNotiMsg = itemView.findViewById(R.id.tv_notification_msg);

        }
    }
}
