/*
 * A carousel of audio entries (Picture objects); each page shows a title, a size and a play
 * button. Each button's AudioPlayClickListener shares playingPosition and pausedPosition through
 * this banner to switch between start, pause and resume. It reports a newly started item to
 * positionListener, and playback itself goes through MediaManager.
 */
package com.jalnetia.app.moudle.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.found.Picture;
import com.obratra.baselib.view.banner.BannerView;

import com.jalnetia.app.moudle.chat.media.MediaManager;
import app.util.AppUtils;

public class AudioBanner extends BannerView<Picture, AudioBanner> {

    /**
     * Indices into mItems; -1 means no item is playing or paused.
     */
    int playingPosition = -1;
    int pausedPosition = -1;

    /**
     * The listener is told the position each time a different item starts; it may stay null.
     */
    public void setResetView(OnPlayPositionListener listener) {
        this.positionListener = listener;
    }

    public interface OnPlayPositionListener {
        void onPositionChanged(int position);
    }

    OnPlayPositionListener positionListener;

    private Context context;

    public AudioBanner(Context context) {
        this(context, null);
    }

    public AudioBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    public View createView(int position) {
        View view = View.inflate(context, R.layout.item_audito_layout, null);
        TextView tv_desc = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_size = (TextView) view.findViewById(R.id.tv_size);
        ImageView im_play = (ImageView) view.findViewById(R.id.im_play);
        Picture notibanner = mItems.get(position);
        // A blank title or size leaves whatever text the layout already holds.
        if (AppUtils.isNotBlank(notibanner.getTitle())) {
            tv_desc.setText(notibanner.getTitle());
        }
        if (AppUtils.isNotBlank(notibanner.getSize())) {
            tv_size.setText(notibanner.getSize());
        }

        // Each page gets its own listener holding its position and play icon, so state changes
        // touch only that page's icon.
        im_play.setOnClickListener(new AudioPlayClickListener(this, position, im_play, notibanner));
        return view;
    }


    /**
     * Any exception from MediaManager.play is caught here and not passed back to the caller.
     */
    void playAudio(String url) {
        try {
            MediaManager.play(context, url);
        } catch (Exception e) {
        }
    }
}
