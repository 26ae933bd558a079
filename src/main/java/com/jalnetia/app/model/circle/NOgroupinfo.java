package com.jalnetia.app.model.circle;

import java.io.Serializable;

/**
 * Local per-group flag: show notifications (false = muted).
 */
public class NOgroupinfo implements Serializable {
    private boolean show;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
