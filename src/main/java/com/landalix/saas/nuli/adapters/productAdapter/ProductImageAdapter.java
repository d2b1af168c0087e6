/*
 * Supplies a ViewPager with one page per Image in shopImages, and a null list gives zero pages.
 * Each page is inflated from info_adapter_item; its overlay is hidden, and the image's product URL
 * is loaded into the menu image view with Picasso. Each page's view also serves as its key, so
 * destroyItem and isViewFromObject both work on that same view object.
 */
package com.landalix.saas.nuli.adapters.productAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Image;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProductImageAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    Context mContext;
    ArrayList<Image> shopImages;
    /**
     * These fields are overwritten by every instantiateItem call, so they hold only the views of
     * the most recently created page.
     */
    ImageView ivShopInfo , ivMenuList;
    View overlayView;



    public ProductImageAdapter(Context context, ArrayList<Image> shopImages) {

        this.mContext = context;
        this.shopImages = shopImages;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reports 0 pages, so instantiateItem is not called.
        return shopImages == null ? 0 : shopImages.size();

    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View myImageLayout = inflater.inflate(R.layout.info_adapter_item, container, false);

        overlayView = myImageLayout.findViewById(R.id.overlay_view);
        ivMenuList = myImageLayout.findViewById(R.id.iv_menu_image_adapter);
        ivShopInfo = myImageLayout.findViewById(R.id.iv_info_adapter);

        overlayView.setVisibility(View.GONE);
        ivMenuList.setVisibility(View.VISIBLE);
        // An empty URL skips the Picasso load, and the image view stays as inflated.
        if(shopImages != null && !"".equals(shopImages.get(position).getProductImage()))
        {
            Picasso.get()
                    .load(shopImages.get(position).getProductImage())
                    .into(ivMenuList);

        }
        // The page is added at child index 0. The view itself is returned as the page key that
        // isViewFromObject compares with equals.
        container.addView(myImageLayout, 0);
        return myImageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
