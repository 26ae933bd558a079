/*
 * Holds a document entry with an id, title, description, creation time and picture list. The outer
 * class is not Serializable, but its nested picture type is.
 */
package com.jalnetia.app.model.good;

import java.io.Serializable;
import java.util.List;

public class CentralBean {
    private String documentId;
    private String title;
    private String description;
    private long createTime;
    /**
     * Has no initializer, so it is null until filled; check it before iterating.
     */
    private List<PicturesBean> pictures;

    public String getDocumentId() {
        return documentId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public static class PicturesBean implements Serializable {
        private String pictureUri;

        public String getPictureUri() {
            return pictureUri;
        }
    }
}
