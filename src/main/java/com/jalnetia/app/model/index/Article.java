/*
 * Serializable article with text fields, links, a creation time and a picture list. Picture is
 * Serializable too, so the whole article can be serialized.
 */
package com.jalnetia.app.model.index;

import com.jalnetia.app.model.found.Picture;

import java.io.Serializable;
import java.util.List;

public class Article implements Serializable {
    /**
     * Boxed, so a missing id stays null, whereas the primitive createTime defaults to zero.
     */
    private Long articleId;
    private String title;
    private String subtitle;
    private String articleType;
    private String articleImage;
    private String articleDetailURL;
    private long createTime;
    private List<Picture> pictures;

    public Long getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getArticleType() {
        return articleType;
    }

    public String getArticleImage() {
        return articleImage;
    }

    public String getArticleDetailURL() {
        return articleDetailURL;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<Picture> getPictures() {
        return pictures;
    }
}
