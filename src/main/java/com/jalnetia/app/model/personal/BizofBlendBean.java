/*
 * Serializable package with an id, a name, an appointed-invitation flag and its BlendInviteData
 * rules, which are Serializable too.
 */
package com.jalnetia.app.model.personal;

import java.io.Serializable;
import java.util.List;

public class BizofBlendBean implements Serializable {
    private long packageId;
    private String name;
    private boolean appointedInvitation;
    /**
     * Null until filled; check it before iterating.
     */
    private List<BlendInviteData> items;

    public long getPackageId() {
        return packageId;
    }

    public String getName() {
        return name;
    }

    public boolean isAppointedInvitation() {
        return appointedInvitation;
    }

    public List<BlendInviteData> getItems() {
        return items;
    }
}
