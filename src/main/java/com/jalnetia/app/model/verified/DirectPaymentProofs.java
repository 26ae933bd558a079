/*
 * A serializable payment proof with a memo, a creation time and its Pictures list. The list is
 * null unless something fills it.
 */
package com.jalnetia.app.model.verified;

import java.io.Serializable;
import java.util.List;

public class DirectPaymentProofs implements Serializable {
    private String memo;
    private long createTime;
    private List<Pictures> pictures;

    public String getMemo() {
        return memo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<Pictures> getPictures() {
        return pictures;
    }
}
