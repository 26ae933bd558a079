/*
 * Extends Common with an agent level's settings: a purchase inventory type string and four boolean
 * flags, all stored as given and exposed through plain getters and setters.
 */
package com.jalnetia.app.model.agent;

import com.jalnetia.app.model.user.Common;

public class AgentLevel extends Common {
    private String purchaseInventoryType;
    private boolean unitedInventoryNeeded;
    /**
     * The accessors for this field are isInvitAllowed and setInvitAllowed, without the extra "is"
     * of the field name.
     */
    private boolean isInvitAllowed;
    private boolean loginKycCertifyNeeded;
    private boolean productSnTrackFlag;

    /**
     * i, n and c pass straight to Common. The flag arguments do not follow the field order:
     * productSnTrackFlag is the sixth argument and loginKycCertifyNeeded the seventh, so callers
     * must match this order, not the declarations.
     */
    public AgentLevel(int i, String n, String c, boolean unitedInventoryNeeded, boolean isInvitAllowed, boolean productSnTrackFlag, boolean loginKycCertifyNeeded, String purchaseInventoryType) {
        super(i, n, c);
        this.unitedInventoryNeeded = unitedInventoryNeeded;
        this.isInvitAllowed = isInvitAllowed;
        this.productSnTrackFlag = productSnTrackFlag;
        this.purchaseInventoryType = purchaseInventoryType;
        this.loginKycCertifyNeeded = loginKycCertifyNeeded;

    }

    public String getPurchaseInventoryType() {
        return purchaseInventoryType;
    }

    public boolean isInvitAllowed() {
        return isInvitAllowed;
    }

    public boolean isLoginKycCertifyNeeded() {
        return loginKycCertifyNeeded;
    }

    public boolean isProductSnTrackFlag() {
        return productSnTrackFlag;
    }

    public boolean isUnitedInventoryNeeded() {
        return unitedInventoryNeeded;
    }

    public void setInvitAllowed(boolean invitAllowed) {
        isInvitAllowed = invitAllowed;
    }

    public void setLoginKycCertifyNeeded(boolean loginKycCertifyNeeded) {
        this.loginKycCertifyNeeded = loginKycCertifyNeeded;
    }

    public void setProductSnTrackFlag(boolean productSnTrackFlag) {
        this.productSnTrackFlag = productSnTrackFlag;
    }

    public void setPurchaseInventoryType(String purchaseInventoryType) {
        this.purchaseInventoryType = purchaseInventoryType;
    }

    public void setUnitedInventoryNeeded(boolean unitedInventoryNeeded) {
        this.unitedInventoryNeeded = unitedInventoryNeeded;
    }
}
