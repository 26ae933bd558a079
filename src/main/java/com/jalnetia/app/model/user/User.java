/*
 * A serializable account record holding identity and contact strings, boolean flags, a primitive
 * team size, and two coded statuses as Common values. It also holds an agent level, a common
 * address and a system configuration. It nests further User objects for the supplier, the inviter
 * and the superior, so serializing one User also writes those records. Setters exist only for
 * name, nickname, photo, phone, identity, wechat, wechatOpenId, qrCode, agreement and enableAgent.
 * Every other field is read-only from outside the class.
 */
package com.jalnetia.app.model.user;

import com.jalnetia.app.model.agent.AgentLevel;
import com.jalnetia.app.model.personal.CommonAddress;

import java.io.Serializable;

public class User implements Serializable {
    private long userId;
    /**
     * Stored apart from the nested supplier record below, and nothing here keeps the two in step.
     */
    private long supplierId;
    private String account;
    private String name;
    private String nickname;
    private String photo;
    private String cellphone;
    /**
     * A separate field from cellphone: phone has only a setter here, and cellphone has only a
     * getter.
     */
    private String phone;
    private String password;
    private String identity;
    private String wechat;
    private String openId;
    private String wechatOpenId;
    private String qrCode;
    private String inviteURL;
    private String shareToken;
    private String deliveryByCellphone;
    /**
     * Null unless something fills it, so callers must check before iterating.
     */
    private String[] tags;
    private long createTime;
    private AgentLevel agentLevel;
    /**
     * kycStatus and bankCardKycStatus are separate Common values, each compared by code, name and
     * text.
     */
    private Common kycStatus;
    private Common bankCardKycStatus;
    private CommonAddress commonAddress;
    private SystemCofig systemConfig;
    /**
     * Nested User records. Java serialization writes these graphs too, and it resolves repeated or
     * cyclic references through back-references.
     */
    private User supplier;
    private User inviterUser;
    private User superior;
    /**
     * Primitive flags: an absent value reads as false, the same as an explicit false.
     */
    private boolean agreement;
    private boolean supplierAgreement;
    private boolean areaPartner;
    private boolean enableAgent;
    private boolean haveBankCards;
    private boolean paypwdSet;
    /**
     * Primitive count, so an absent value reads as 0.
     */
    private int directTeamSize;

    public long getUserId() {
        return userId;
    }

    public long getSupplierId() {
        return supplierId;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getOpenId() {
        return openId;
    }

    public String getWechatOpenId() {
        return wechatOpenId;
    }

    public void setWechatOpenId(String wechatOpenId) {
        this.wechatOpenId = wechatOpenId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getInviteURL() {
        return inviteURL;
    }

    public String getShareToken() {
        return shareToken;
    }

    public String getDeliveryByCellphone() {
        return deliveryByCellphone;
    }

    public String[] getTags() {
        return tags;
    }

    public long getCreateTime() {
        return createTime;
    }

    public AgentLevel getAgentLevel() {
        return agentLevel;
    }

    public Common getKycStatus() {
        return kycStatus;
    }

    public Common getBankCardKycStatus() {
        return bankCardKycStatus;
    }

    public CommonAddress getCommonAddress() {
        return commonAddress;
    }

    public SystemCofig getSystemConfig() {
        return systemConfig;
    }

    public User getInviterUser() {
        return inviterUser;
    }

    public User getSuperior() {
        return superior;
    }

    public User getSupplier() {
        return supplier;
    }

    public boolean isAgreement() {
        return agreement;
    }

    public void setAgreement(boolean agreement) {
        this.agreement = agreement;
    }

    public boolean isSupplierAgreement() {
        return supplierAgreement;
    }

    public boolean isAreaPartner() {
        return areaPartner;
    }

    public boolean isEnableAgent() {
        return enableAgent;
    }

    public void setEnableAgent(boolean enableAgent) {
        this.enableAgent = enableAgent;
    }

    public boolean isHaveBankCards() {
        return haveBankCards;
    }

    public boolean isPaypwdSet() {
        return paypwdSet;
    }

    public int getDirectTeamSize() {
        return directTeamSize;
    }
}
