/*
 * Pages through pictures in a ViewPager, inflating one zoomable PhotoView page per position and
 * loading its resized image through the shared image loader. Each page gets a
 * PagerPhotoTapListener that reads this adapter's callback and list only when tapped. That means a
 * callback set later, or a list swapped in by initPicture, is what a tap sees.
 */
package com.jalnetia.app.moudle.good;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnetia.app.R;
import com.jalnetia.app.model.good.CentralBean;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import java.util.List;

import app.util.AppUtils;
import uk.co.senab.photoview.PhotoView;

public class PicturePagerAdapter extends PagerAdapter {

    /**
     * Package-visible so PagerPhotoTapListener can read it. While it is null, taps do nothing.
     */
    ItemClickCallback itemClickListener;
    /**
     * Read by getCount, instantiateItem and the tap listeners. initPicture replaces it as a whole.
     */
    List<CentralBean.PicturesBean> pictures;
    private Context context;
    private com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions;
    private LayoutInflater inflater;
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader;

    public PicturePagerAdapter(Context context, List<CentralBean.PicturesBean> pictures, com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions) {
        this.context = context;
        this.pictures = pictures;
        this.displayOptions = displayOptions;

        inflater = LayoutInflater.from(context);
        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    }

    /**
     * The key object for each page is its inflated layout, so removing that object removes the
     * page view.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
        PhotoView photoView = (PhotoView) imageLayout.findViewById(R.id.image);

        // The picture URI goes through resizeImageUrl before loading, and the caller-supplied
        // display options decide placeholders and caching.
        imageLoader.displayImage(AppUtils.resizeImageUrl(pictures.get(position).getPictureUri()), photoView, displayOptions);

        ((ViewPager) view).addView(imageLayout, 0);
        photoView.setOnPhotoTapListener(new PagerPhotoTapListener(this, position));
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the page view itself as the key.
        return view.equals(object);
    }

    public void initPicture(List<CentralBean.PicturesBean> pictures) {
        this.pictures = pictures;
        // notifyDataSetChanged makes the pager read getCount again for the new list.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
