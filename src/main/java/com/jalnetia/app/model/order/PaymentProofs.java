/*
 * Serializable payment proof: creator id, create and update times, memo, reason, an audit status
 * and proof pictures. Serializing succeeds only if the objects held in auditStatus and pictures
 * are serializable; PicturesBean is.
 */
package com.jalnetia.app.model.order;

import com.jalnetia.app.model.good.CentralBean.PicturesBean;
import com.jalnetia.app.model.user.Common;

import java.io.Serializable;
import java.util.List;

public class PaymentProofs implements Serializable {
    private long createBy;
    /**
     * Both times are plain long values, zero when unset.
     */
    private long createTime;
    private long updateTime;
    private String memo;
    private String reason;
    private Common auditStatus;
    private List<PicturesBean> pictures;

    public long getCreateBy() {
        return createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getMemo() {
        return memo;
    }

    public String getReason() {
        return reason;
    }

    public Common getAuditStatus() {
        return auditStatus;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }
}
