/*
 * Lays out picture cells as a grid of squares, three per row, with 10dp gaps around and between
 * them. setPictures inflates one cell per picture, capped at nine, and gives each cell a click
 * listener. onMeasure sizes the cells from the measured width and derives the height from the row
 * count. onLayout then places the children row by row using the child count saved during measure.
 */
package com.jalnetia.app.moudle.good;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.good.CentralBean;
import com.obratra.baselib.view.DensityUtils;

import java.util.List;

import app.util.AppUtils;

public class QviewGroupPic extends ViewGroup {
    private int mHeight;
    private int mWidth;
    private int itemSize;
    /**
     * Converted from dp once, at construction, with this view's context.
     */
    private int horizontalSpacing = DensityUtils.dp2px(getContext(), 10);
    private int verticalSpacing = DensityUtils.dp2px(getContext(), 10);
    /**
     * Set in onMeasure and reused by onLayout, so layout depends on the count seen by the last
     * measure pass.
     */
    private int childCount;
    OnItemClickListener onItemClickListener;

    public QviewGroupPic(Context context) {
        super(context);
    }

    public QviewGroupPic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QviewGroupPic(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        childCount = getChildCount();
        if (childCount > 0) {
            // three square columns with spacing before, between and after them
            itemSize = (mWidth - horizontalSpacing * 4) / 3;
            // Example: width 1000 with spacing 30 gives itemSize (1000-120)/3 = 293. Seven
            // children need ceil(7/3) = 3 rows, so the height is 293*3 + 30*4 = 999.
            mHeight = (int) (itemSize * Math.ceil(childCount / 3d) + verticalSpacing * (Math.ceil(childCount / 3d) + 1));
        } else {
            mHeight = 0;
        }
        setMeasuredDimension(mWidth, mHeight);
        // Every child is forced to an exact itemSize square. With no children, the loop measures
        // nothing.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, childWidthSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int mCurrentLeft = horizontalSpacing;
        int mCurrentTop = verticalSpacing;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();
            // Children are placed at their measured size, so each cell is an itemSize square.
            child.layout(mCurrentLeft, mCurrentTop, mCurrentLeft + childW, mCurrentTop + childH);
            mCurrentLeft = mCurrentLeft + childW + horizontalSpacing;
            // start a new row after every third child
            if ((i % 3) == 2) {
                mCurrentLeft = horizontalSpacing;
                // With itemSize 293 and spacing 30, the fourth child (i=3) starts at left 30 and
                // top 30+293+30 = 353.
                mCurrentTop = mCurrentTop + childH + verticalSpacing;
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPictures(Context context, List<CentralBean.PicturesBean> pictures, boolean display) {
        removeAllViews();
        // More than nine pictures gives exactly nine cells whose clicks go to PicClickListener.
        // Otherwise every picture gets a cell whose click goes to ProductClickListener.
        if (pictures.size() > 9) {
            // at most nine pictures are shown; the last one shows how many are left out
            for (int i = 0; i < 9; i++) {
                // Inflated without a parent. onMeasure sets the cell's size with exact specs
                // anyway.
                View view = LayoutInflater.from(context).inflate(R.layout.viewgroup, null);
                ImageView im = (ImageView) view.findViewById(R.id.im_pc);
                try {
                    if (display) {
                        // The placeholder id is looked up by resource name at run time. Any
                        // exception here is ignored, and the cell is still added.
                        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(AppUtils.resizeImageUrl(pictures.get(i).getPictureUri()), im, AppUtils.buildDisplayOptions(context.getResources().getIdentifier("default_app", "drawable", context.getPackageName())));
                    } else {
                        im.setImageResource(R.drawable.default_app);
                    }
                } catch (Exception e) {
                }
                TextView tv = (TextView) view.findViewById(R.id.tv_num);
                if (i == 8) {
                    // With 12 pictures, the ninth cell shows "＋3", the number of pictures left
                    // without a cell.
                    tv.setText("＋" + (pictures.size() - 9));
                }
                view.setOnClickListener(new PicClickListener(this, i));
                addView(view);
            }
        } else {
            for (int i = 0; i < pictures.size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.viewgroup, null);
                ImageView im = (ImageView) view.findViewById(R.id.im_pc);
                try {
                    if (display) {
                        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(AppUtils.resizeImageUrl(pictures.get(i).getPictureUri()), im, AppUtils.buildDisplayOptions(context.getResources().getIdentifier("default_app", "drawable", context.getPackageName())));
                    } else {
                        im.setImageResource(R.drawable.default_app);
                    }
                } catch (Exception e) {
                }
                view.setOnClickListener(new ProductClickListener(this, i));
                addView(view);
            }
        }
    }

    /**
     * Callback type held by setOnItemClickListener; it receives an int index.
     */
    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
