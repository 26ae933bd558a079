/*
 * A guide carousel whose items are drawable resource ids, shown as page backgrounds, with
 * auto-scroll off. Only the last page shows the jump button, which forwards taps to the registered
 * OnJumpClickListener.
 */
package com.jalnetia.app.moudle.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.banner.BannerView;

public class GuideBanner extends BannerView<Integer, GuideBanner> {
    OnJumpClickListener jumpListener;

    public void setOnJumpClickL(OnJumpClickListener listener) {
        this.jumpListener = listener;

    }

    public interface OnJumpClickListener {
        void onJump();
    }

    public GuideBanner(Context context) {
        this(context, null);
    }

    public GuideBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Auto-scroll is switched off, so pages change only when the user swipes.
        setAutoScrollEnable(false);
    }

    @Override
    public View createView(int position) {
        View view = View.inflate(mContext, R.layout.adapter_banner_guide, null);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        ImageView tv = (ImageView) view.findViewById(R.id.tv_jump);
        Integer background = mItems.get(position);
        // Only the final index shows the button; with three items that is position 2. Every other
        // page hides it with GONE.
        tv.setVisibility(position == mItems.size() - 1 ? View.VISIBLE : View.GONE);
        iv.setBackgroundResource(background);
        // Every page gets a listener, but only the last page's button is visible and able to
        // receive taps.
        tv.setOnClickListener(new GuideJumpClickListener(this));

        return view;
    }
}
