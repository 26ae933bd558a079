/*
 * Resets the play icon to the play image on every banner page except the one the audio banner now
 * reports as current; with three pictures and position 1, pages 0 and 2 are reset.
 */
package com.jalnetia.app.moudle.circle

import android.widget.ImageView
import app.resources.id.ResourceIds
import com.jalnetia.app.R
import com.jalnetia.app.moudle.banner.AudioBanner

internal class ArticleBannerPageListener(private val activity: ArticleDetailActivity) : AudioBanner.OnPlayPositionListener {

    /**
     * Page indexes run over the article's picture count and are matched to the view pager's
     * children by the same index.
     */
    override fun onPositionChanged(currentPosition: Int) {
        (0 until activity.article.pictures.size).filter { it != currentPosition }.map { activity.findViewById<AudioBanner>(ResourceIds.articlebanner).viewPager.getChildAt(it).findViewById(R.id.im_play) as ImageView }.forEach { it.setImageResource(R.drawable.app_audio_play) }
    }
}
