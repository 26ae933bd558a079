/*
 * One live-broadcast entry: a name, a source, a start time, a Picture and an activity status of
 * type Common, all exposed read-only.
 */
package com.jalnetia.app.model.live;

import com.jalnetia.app.model.found.Picture;
import com.jalnetia.app.model.user.Common;

public class LiveItems {
    private String name;
    private String castSource;
    /**
     * Primitive long, so it reads zero when never set.
     */
    private long startTime;
    private Picture picture;
    private Common activityStatus;

    public String getName() {
        return name;
    }

    public String getCastSource() {
        return castSource;
    }

    public long getStartTime() {
        return startTime;
    }

    public Picture getPicture() {
        return picture;
    }

    public Common getActivityStatus() {
        return activityStatus;
    }
}
