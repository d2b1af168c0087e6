package com.landalix.saas.nuli.utility;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the section header of the topmost row pinned at the top of a list; the next section's
 * header pushes it up as it arrives. A tap on the pinned header goes to onHeaderClick.
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration {

    /** What the list's adapter tells the decoration about its sections. */
    public interface StickyHeaderInterface {
        /** Position of the header of the section the item belongs to. */
        int getHeaderPositionForItem(int itemPosition);

        /** Layout to inflate for the header at headerPosition. */
        int getHeaderLayout(int headerPosition);

        /** Fills the inflated header view with the data of headerPosition. */
        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);

        void onHeaderClick();
    }

    private final StickyHeaderInterface mListener;
    private int mStickyHeaderHeight;

    public HeaderItemDecoration(RecyclerView recyclerView, @NonNull StickyHeaderInterface listener) {
        mListener = listener;
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_UP && e.getY() <= mStickyHeaderHeight) {
                    mListener.onHeaderClick();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        mStickyHeaderHeight = 0;
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = mListener.getHeaderPositionForItem(topChildPosition);
        View header = getHeaderView(headerPosition, parent);
        mStickyHeaderHeight = header.getHeight();

        View contactChild = getChildInContact(parent, header.getBottom());
        if (contactChild != null) {
            int contactPosition = parent.getChildAdapterPosition(contactChild);
            if (contactPosition != RecyclerView.NO_POSITION && mListener.isHeader(contactPosition)) {
                // The next section's header pushes the pinned one up.
                c.save();
                c.translate(0, contactChild.getTop() - header.getHeight());
                header.draw(c);
                c.restore();
                return;
            }
        }
        header.draw(c);
    }

    private View getHeaderView(int headerPosition, RecyclerView parent) {
        View header = LayoutInflater.from(parent.getContext())
                .inflate(mListener.getHeaderLayout(headerPosition), parent, false);
        mListener.bindHeaderData(header, headerPosition);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
        header.measure(childWidthSpec, childHeightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    /** The row that spans the given y, i.e. the one the pinned header's bottom edge touches. */
    private View getChildInContact(RecyclerView parent, int contactPoint) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getBottom() > contactPoint && child.getTop() <= contactPoint) {
                return child;
            }
        }
        return null;
    }
}
