/*
 * Lists captured report images as bitmaps in a RecyclerView, with a delete icon on each row. A
 * click on that icon passes the row's position to the DeleteImageClickListner given to the
 * constructor. The adapter removes nothing itself; setData installs whatever list the owner passes
 * and redraws every row. A null list counts as zero rows.
 */
package com.landalix.saas.nuli.adapters.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.interfaces.DeleteImageClickListner;
import com.landalix.saas.nuli.models.ReportImageModel;

import java.util.ArrayList;

public class ReportImageAdapter extends RecyclerView.Adapter<ReportImageAdapter.ReportImageViewHolder> {

    private Context mContext;
    /**
     * Keeps the caller's reference without copying it, so setData or the caller decides its
     * contents.
     */
    private ArrayList<ReportImageModel> imageList;
    private DeleteImageClickListner clickListener;

    /**
     * Replaces the list reference and calls notifyDataSetChanged so all rows are bound again from
     * the new list.
     */
    public void setData(ArrayList<ReportImageModel> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    public ReportImageAdapter(Context context, ArrayList<ReportImageModel> imageList, DeleteImageClickListner listener ) {
        this.mContext = context;
        this.imageList = imageList;
        this.clickListener = listener;
    }

    @Override
    public ReportImageAdapter.ReportImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_image_row_item, parent, false);

        return new ReportImageAdapter.ReportImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReportImageAdapter.ReportImageViewHolder holder, int position) {

        final ReportImageModel model = imageList.get(position);
        holder.captImg.setImageBitmap(model.getBitmap());
        // Every bind sets a new listener that replaces the one left on a recycled row. It reports
        // the position this row was bound at, which becomes the index passed to deleteIv.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.deleteIv(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder is not called until a list is set.
        return imageList != null ? imageList.size() : 0;
    }

    public class ReportImageViewHolder extends RecyclerView.ViewHolder {

        /**
         * Both views are looked up once when the row is inflated and then reused on every bind.
         */
        public ImageView captImg, ivDelete;

        public ReportImageViewHolder(View itemView) {
            super(itemView);

            captImg = itemView.findViewById(R.id.capt_iv);
            ivDelete = itemView.findViewById(R.id.delete_iv);
        }
    }
}
