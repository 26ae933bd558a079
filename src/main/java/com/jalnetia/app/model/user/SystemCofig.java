/*
 * Mutable, serializable settings bag of String entries, most named as URLs or paths, and boolean
 * switches, all read and written through plain bean accessors with no validation or cross-field
 * logic. No field depends on another and no call order is needed. A fresh instance has every
 * String null and every boolean false, and setters fill it one field at a time. Several accessor
 * pairs share one backing field under two names, so writing through either name changes what both
 * getters return. toString renders every field.
 */
package com.jalnetia.app.model.user;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or renaming a field or method changes that value, and bytes written under the earlier
 * shape then fail to deserialize.
 */
public class SystemCofig implements java.io.Serializable {

    /**
     * String settings start null, and nothing here checks format or emptiness, so callers get back
     * exactly what was set, including null or an empty string.
     */
    private String wstRuleBuyUrl;
    private String h5WxBaseUrl;
    private String h5BaseUrl;
    private String saleProductUrl;
    private String inviteRegisterUrl;
    private String groupOrderDetailUrl;
    private String shareGroupOrderUrl;
    private String agentLevelRegUrl;
    private String storageUrlV2;
    private String agentLevelUpgradeUrl;
    private String agentLevelBundleRegUrl;
    private String agentLevelBundleUpgradeUrl;
    private String agentLevelProductDetailUrl;
    private String myTeamUrl;
    private String myTeamSelfUrl;
    private String myRewardUrl;
    private String myRewardUrlV2;
    private String changeCellphone;
    private String groupActivityDetailUrl;
    private String pointsUrl;
    /**
     * Explicitly false, which is the same starting value that booleans without an initializer,
     * such as supplierHaveInviteAllowed, get by default; getters and toString treat both kinds
     * alike.
     */
    private boolean offlinePayment = false;
    private boolean orderingDeliveryBySupplier = false;

    /**
     * Reads agentLevelBundleRegPath, which is declared further down; Java resolves fields at class
     * level, so this getter works wherever the field sits.
     */
    public String getAgentLevelBundleRegPath() {
        return agentLevelBundleRegPath;
    }

    public void setAgentLevelBundleRegPath(String agentLevelBundleRegPath) {
        this.agentLevelBundleRegPath = agentLevelBundleRegPath;
    }


    /**
     * Backing field for two getter/setter pairs, isLoginKycCertifyNeeded/setLoginKycCertifyNeeded
     * and isLoginKycCertityNeeded/setLoginKycCertityNeeded, both of which read and write this one
     * flag.
     */
    private boolean loginKycCertifyNeeded = false;
    private String myTeamManageUrl;
    private String myGroupSortUrl;
    /**
     * BY_INVITE and BY_LOGIN are ordinary per-instance String fields despite their upper-case
     * names: they are neither static nor final, and they stay null until getBY_INVITE's and
     * getBY_LOGIN's setters run.
     */
    private String BY_INVITE;
    private String BY_LOGIN;
    private String scoreDescUrl;
    private String areaPartnerAward;
    private String questionnaireUrl;
    private String withdrawAppUrl;
    /**
     * Holds the value for getAgentLevelBundleRegPath and is separate from agentLevelBundleRegUrl,
     * so setting one leaves the other untouched.
     */
    private String agentLevelBundleRegPath;

    public String getAppAwardSponsorshipUrl() {
        return appAwardSponsorshipUrl;
    }

    public void setAppAwardSponsorshipUrl(String appAwardSponsorshipUrl) {
        this.appAwardSponsorshipUrl = appAwardSponsorshipUrl;
    }

    /**
     * Backing field for the two accessors just above; declaring it after them has no effect on
     * behaviour.
     */
    private String appAwardSponsorshipUrl;

    /**
     * Only the getter is here; setAgentBusinessSchool, and setExchangeLowerInventoryToUpper for
     * the next getter, sit near the end of the class.
     */
    public boolean isAgentBusinessSchool() {
        return agentBusinessSchool;
    }

    public boolean isExchangeLowerInventoryToUpper() {
        return exchangeLowerInventoryToUpper;
    }

    /**
     * Reads rechargeBySelf, which is declared further down beside unitedInventoryNeeded and stays
     * false until setRechargeBySelf runs.
     */
    public boolean isRechargeBySelf() {
        return rechargeBySelf;
    }

    public void setRechargeBySelf(boolean rechargeBySelf) {
        this.rechargeBySelf = rechargeBySelf;
    }

    /**
     * These three flags start false. supplierMyProfileShieldPoints and
     * supplierStoreShieldSaleAmount each back both a Shield-named and a Show-named accessor pair.
     */
    private boolean productSnTrackFlag = false;
    private boolean supplierMyProfileShieldPoints = false;
    private boolean supplierStoreShieldSaleAmount = false;
    /**
     * No initializer, so it starts false like the explicitly initialized flags around it.
     */
    private boolean supplierHaveInviteAllowed;

    public boolean isSupplierHaveInviteAllowed() {
        return supplierHaveInviteAllowed;
    }

    public void setSupplierHaveInviteAllowed(boolean supplierHaveInviteAllowed) {
        this.supplierHaveInviteAllowed = supplierHaveInviteAllowed;
    }

    public boolean isInviteAgentByMiniapp() {
        return inviteAgentByMiniapp;
    }

    public void setInviteAgentByMiniapp(boolean inviteAgentByMiniapp) {
        this.inviteAgentByMiniapp = inviteAgentByMiniapp;
    }

    public boolean isEnableInvoiceMgt() {
        return enableInvoiceMgt;
    }

    public void setEnableInvoiceMgt(boolean enableInvoiceMgt) {
        this.enableInvoiceMgt = enableInvoiceMgt;
    }

    /**
     * consumerRedPacketMgt and miniMallEnabled, read here and in the next getter, are declared
     * further down and start false.
     */
    public boolean isConsumerRedPacketMgt() {
        return consumerRedPacketMgt;
    }

    public void setConsumerRedPacketMgt(boolean consumerRedPacketMgt) {
        this.consumerRedPacketMgt = consumerRedPacketMgt;
    }

    public boolean isMiniMallEnabled() {
        return miniMallEnabled;
    }

    public void setMiniMallEnabled(boolean miniMallEnabled) {
        this.miniMallEnabled = miniMallEnabled;
    }

    private boolean agentBusinessSchool;
    private boolean exchangeLowerInventoryToUpper;

    public boolean isSupplierSettlement() {
        return supplierSettlement;
    }

    public void setSupplierSettlement(boolean supplierSettlement) {
        this.supplierSettlement = supplierSettlement;
    }

    private boolean supplierSettlement;

    private String supplierLogoUrl;
    private String lowerInventoryTransferUrl;
    private String supplierCustomerServicePhone;
    /**
     * Within this class unitedInventoryNeeded and unitedInventoryExchangeUrl are independent:
     * turning the flag on neither requires nor sets the URL.
     */
    private boolean unitedInventoryNeeded;
    private boolean rechargeBySelf;
    private String groupActivitySharePath;

    public String getUnitedInventoryExchangeUrl() {
        return unitedInventoryExchangeUrl;
    }

    public void setUnitedInventoryExchangeUrl(String unitedInventoryExchangeUrl) {
        this.unitedInventoryExchangeUrl = unitedInventoryExchangeUrl;
    }

    private boolean inviteAgentByMiniapp;
    private String unitedInventoryExchangeUrl;

    /**
     * invoiceManageUrl and enableInvoiceMgt are likewise independent, so isEnableInvoiceMgt
     * returns the flag whether or not a URL is set.
     */
    private String invoiceManageUrl;
    private boolean enableInvoiceMgt;

    public String getReplenishExchangeUrl() {
        return replenishExchangeUrl;
    }

    public void setReplenishExchangeUrl(String replenishExchangeUrl) {
        this.replenishExchangeUrl = replenishExchangeUrl;
    }

    public String getReplenishBuyUrl() {
        return replenishBuyUrl;
    }

    public void setReplenishBuyUrl(String replenishBuyUrl) {
        this.replenishBuyUrl = replenishBuyUrl;
    }

    private String replenishExchangeUrl;
    private String replenishBuyUrl;
    private boolean consumerRedPacketMgt;
    private boolean miniMallEnabled;

    /**
     * Returns the same value as isLoginKycCertityNeeded below, since both read
     * loginKycCertifyNeeded.
     */
    public boolean isLoginKycCertifyNeeded() {
        return loginKycCertifyNeeded;
    }

    /**
     * Second getter name over loginKycCertifyNeeded. A bean-style reader therefore sees two
     * properties, loginKycCertifyNeeded and loginKycCertityNeeded, whose values are always equal.
     */
    public boolean isLoginKycCertityNeeded() {
        return loginKycCertifyNeeded;
    }
    public void setLoginKycCertifyNeeded(boolean loginKycCertifyNeeded) {
        this.loginKycCertifyNeeded = loginKycCertifyNeeded;
    }

    /**
     * Writes the same field as setLoginKycCertifyNeeded, so when both are called the later call
     * wins. For example, setLoginKycCertifyNeeded(true) followed by
     * setLoginKycCertityNeeded(false) leaves both getters returning false.
     */
    public void setLoginKycCertityNeeded(boolean loginKycCertifyNeeded) {
        this.loginKycCertifyNeeded = loginKycCertifyNeeded;
    }
    /**
     * Returns supplierStoreShieldSaleAmount as stored, not negated, so it always equals
     * isSupplierStoreShieldSaleAmount.
     */
    public boolean isSupplierStoreShowSaleAmount() {
        return supplierStoreShieldSaleAmount;
    }

    /**
     * Writes the same flag as setSupplierStoreShieldSaleAmount, so after
     * setSupplierStoreShowSaleAmount(true), isSupplierStoreShieldSaleAmount() also returns true.
     */
    public void setSupplierStoreShowSaleAmount(boolean supplierStoreShieldSaleAmount) {
        this.supplierStoreShieldSaleAmount = supplierStoreShieldSaleAmount;
    }


    /**
     * Shield-named reader of the flag that isSupplierStoreShowSaleAmount also returns.
     */
    public boolean isSupplierStoreShieldSaleAmount() {
        return supplierStoreShieldSaleAmount;
    }

    public void setSupplierStoreShieldSaleAmount(boolean supplierStoreShieldSaleAmount) {
        this.supplierStoreShieldSaleAmount = supplierStoreShieldSaleAmount;
    }


    /**
     * Returns supplierMyProfileShieldPoints unchanged, so it matches
     * isSupplierMyProfileShieldPoints in every state. setSupplierMyProfileShowPoints and
     * setSupplierMyProfileShieldPoints likewise overwrite each other.
     */
    public boolean isSupplierMyProfileShowPoints() {
        return supplierMyProfileShieldPoints;
    }

    public void setSupplierMyProfileShowPoints(boolean supplierMyProfileShieldPoints) {
        this.supplierMyProfileShieldPoints = supplierMyProfileShieldPoints;
    }


    public boolean isSupplierMyProfileShieldPoints() {
        return supplierMyProfileShieldPoints;
    }

    /**
     * Whichever of this setter and setSupplierMyProfileShowPoints runs last wins. For example,
     * Show(true) followed by Shield(false) leaves both getters returning false.
     */
    public void setSupplierMyProfileShieldPoints(boolean supplierMyProfileShieldPoints) {
        this.supplierMyProfileShieldPoints = supplierMyProfileShieldPoints;
    }


    public boolean isProductSnTrackFlag() {
        return productSnTrackFlag;
    }

    public void setProductSnTrackFlag(boolean productSnTrackFlag) {
        this.productSnTrackFlag = productSnTrackFlag;
    }

    public boolean isOrderingDeliveryBySupplier() {
        return orderingDeliveryBySupplier;
    }

    public void setOrderingDeliveryBySupplier(boolean orderingDeliveryBySupplier) {
        this.orderingDeliveryBySupplier = orderingDeliveryBySupplier;
    }

    /**
     * The backing field agentRechargeForLower is declared just below these accessors and starts
     * false.
     */
    public boolean isAgentRechargeForLower() {
        return agentRechargeForLower;
    }

    public void setAgentRechargeForLower(boolean agentRechargeForLower) {
        this.agentRechargeForLower = agentRechargeForLower;
    }

    private boolean agentRechargeForLower;

    /**
     * areaPartnerAward is a String rather than a number or flag, and it is returned exactly as
     * set.
     */
    public String getAreaPartnerAward() {
        return areaPartnerAward;
    }

    public void setAreaPartnerAward(String areaPartnerAward) {
        this.areaPartnerAward = areaPartnerAward;
    }

    public String getQuestionnaireUrl() {
        return questionnaireUrl;
    }

    public void setQuestionnaireUrl(String questionnaireUrl) {
        this.questionnaireUrl = questionnaireUrl;
    }

    public boolean isUnitedInventoryNeeded() {
        return unitedInventoryNeeded;
    }

    public void setUnitedInventoryNeeded(boolean unitedInventoryNeeded) {
        this.unitedInventoryNeeded = unitedInventoryNeeded;
    }

    public String getMyTeamManageUrl() {
        return myTeamManageUrl;
    }

    public void setMyTeamManageUrl(String myTeamManageUrl) {
        this.myTeamManageUrl = myTeamManageUrl;
    }

    public String getMyGroupSortUrl() {
        return myGroupSortUrl;
    }

    public void setMyGroupSortUrl(String myGroupSortUrl) {
        this.myGroupSortUrl = myGroupSortUrl;
    }

    /**
     * The accessors keep the upper-case spelling. Bean introspection keeps BY_INVITE as the
     * property name because its first two letters are upper case.
     */
    public String getBY_INVITE() {
        return BY_INVITE;
    }

    public void setBY_INVITE(String BY_INVITE) {
        this.BY_INVITE = BY_INVITE;
    }

    public String getBY_LOGIN() {
        return BY_LOGIN;
    }

    public void setBY_LOGIN(String BY_LOGIN) {
        this.BY_LOGIN = BY_LOGIN;
    }

    public String getScoreDescUrl() {
        return scoreDescUrl;
    }

    public void setScoreDescUrl(String scoreDescUrl) {
        this.scoreDescUrl = scoreDescUrl;
    }
    /**
     * wstRuleBuyUrl is the first field declared but appears near the end of toString.
     */
    public String getWstRuleBuyUrl() {
        return wstRuleBuyUrl;
    }

    public void setWstRuleBuyUrl(String wstRuleBuyUrl) {
        this.wstRuleBuyUrl = wstRuleBuyUrl;
    }

    public String getH5WxBaseUrl() {
        return h5WxBaseUrl;
    }

    public void setH5WxBaseUrl(String h5WxBaseUrl) {
        this.h5WxBaseUrl = h5WxBaseUrl;
    }

    public String getH5BaseUrl() {
        return h5BaseUrl;
    }

    public void setH5BaseUrl(String h5BaseUrl) {
        this.h5BaseUrl = h5BaseUrl;
    }

    public String getSaleProductUrl() {
        return saleProductUrl;
    }

    public void setSaleProductUrl(String saleProductUrl) {
        this.saleProductUrl = saleProductUrl;
    }

    public String getInviteRegisterUrl() {
        return inviteRegisterUrl;
    }

    public void setInviteRegisterUrl(String inviteRegisterUrl) {
        this.inviteRegisterUrl = inviteRegisterUrl;
    }

    public String getGroupOrderDetailUrl() {
        return groupOrderDetailUrl;
    }

    public void setGroupOrderDetailUrl(String groupOrderDetailUrl) {
        this.groupOrderDetailUrl = groupOrderDetailUrl;
    }

    public String getShareGroupOrderUrl() {
        return shareGroupOrderUrl;
    }

    public void setShareGroupOrderUrl(String shareGroupOrderUrl) {
        this.shareGroupOrderUrl = shareGroupOrderUrl;
    }

    public String getAgentLevelRegUrl() {
        return agentLevelRegUrl;
    }

    public void setAgentLevelRegUrl(String agentLevelRegUrl) {
        this.agentLevelRegUrl = agentLevelRegUrl;
    }

    /**
     * Two accessor pairs share storageUrlV2, so getStorageUrl and getStorageUrlV2 always return
     * the same value. For example, setStorageUrl("a") followed by setStorageUrlV2("b") makes both
     * return "b".
     */
    public String getStorageUrl() {
        return storageUrlV2;
    }

    public void setStorageUrl(String storageUrlV2) {
        this.storageUrlV2 = storageUrlV2;
    }


    /**
     * toString shows this value only under storageUrlV2 and has no storageUrl entry.
     */
    public String getStorageUrlV2() {
        return storageUrlV2;
    }

    public void setStorageUrlV2(String storageUrlV2) {
        this.storageUrlV2 = storageUrlV2;
    }
    public String getAgentLevelUpgradeUrl() {
        return agentLevelUpgradeUrl;
    }

    public void setAgentLevelUpgradeUrl(String agentLevelUpgradeUrl) {
        this.agentLevelUpgradeUrl = agentLevelUpgradeUrl;
    }

    public String getAgentLevelBundleRegUrl() {
        return agentLevelBundleRegUrl;
    }

    public void setAgentLevelBundleRegUrl(String agentLevelBundleRegUrl) {
        this.agentLevelBundleRegUrl = agentLevelBundleRegUrl;
    }

    public String getAgentLevelBundleUpgradeUrl() {
        return agentLevelBundleUpgradeUrl;
    }

    public void setAgentLevelBundleUpgradeUrl(String agentLevelBundleUpgradeUrl) {
        this.agentLevelBundleUpgradeUrl = agentLevelBundleUpgradeUrl;
    }



    public String getAgentLevelProductDetailUrl() {
        return agentLevelProductDetailUrl;
    }

    public void setAgentLevelProductDetailUrl(String agentLevelProductDetailUrl) {
        this.agentLevelProductDetailUrl = agentLevelProductDetailUrl;
    }

    public String getMyTeamUrl() {
        return myTeamUrl;
    }

    public void setMyTeamUrl(String myTeamUrl) {
        this.myTeamUrl = myTeamUrl;
    }

    public String getMyTeamSelfUrl() {
        return myTeamSelfUrl;
    }

    public void setMyTeamSelfUrl(String myTeamSelfUrl) {
        this.myTeamSelfUrl = myTeamSelfUrl;
    }

    public String getMyRewardUrl() {
        return myRewardUrl;
    }

    public void setMyRewardUrl(String myRewardUrl) {
        this.myRewardUrl = myRewardUrl;
    }

    public String getMyRewardUrlV2() {
        return myRewardUrlV2;
    }

    public void setMyRewardUrlV2(String myRewardUrlV2) {
        this.myRewardUrlV2 = myRewardUrlV2;
    }

    public String getChangeCellphone() {
        return changeCellphone;
    }

    public void setChangeCellphone(String changeCellphone) {
        this.changeCellphone = changeCellphone;
    }

    public String getGroupActivityDetailUrl() {
        return groupActivityDetailUrl;
    }

    public void setGroupActivityDetailUrl(String groupActivityDetailUrl) {
        this.groupActivityDetailUrl = groupActivityDetailUrl;
    }

    public String getPointsUrl() {
        return pointsUrl;
    }

    public void setPointsUrl(String pointsUrl) {
        this.pointsUrl = pointsUrl;
    }

    /**
     * offlinePayment starts false from its initializer, so this returns false until
     * setOfflinePayment(true) is called.
     */
    public boolean isOfflinePayment() {
        return offlinePayment;
    }

    public void setOfflinePayment(boolean offlinePayment) {
        this.offlinePayment = offlinePayment;
    }

    public String getSupplierLogoUrl() {
        return supplierLogoUrl;
    }

    public void setSupplierLogoUrl(String supplierLogoUrl) {
        this.supplierLogoUrl = supplierLogoUrl;
    }

    /**
     * lowerInventoryTransferUrl also backs getLowerStorageTransferUrl below, so both getters
     * return the same String.
     */
    public String getLowerInventoryTransferUrl() {
        return lowerInventoryTransferUrl;
    }

    public void setLowerInventoryTransferUrl(String lowerInventoryTransferUrl) {
        this.lowerInventoryTransferUrl = lowerInventoryTransferUrl;
    }

    public String getSupplierCustomerServicePhone() {
        return supplierCustomerServicePhone;
    }

    public void setSupplierCustomerServicePhone(String supplierCustomerServicePhone) {
        this.supplierCustomerServicePhone = supplierCustomerServicePhone;
    }
    public String getLowerStorageTransferUrl() {
        return lowerInventoryTransferUrl;
    }

    /**
     * Overwrites lowerInventoryTransferUrl, the field that setLowerInventoryTransferUrl also
     * writes, and toString shows it only under that field name.
     */
    public void setLowerStorageTransferUrl(String lowerInventoryTransferUrl) {
        this.lowerInventoryTransferUrl = lowerInventoryTransferUrl;
    }

    public String getWithdrawAppUrl() {
        return withdrawAppUrl;
    }

    public void setWithdrawAppUrl(String withdrawAppUrl) {
        this.withdrawAppUrl = withdrawAppUrl;
    }

    /**
     * redPacketAllowed and redPacketBuyUrl, declared just below, are independent, so the flag may
     * be true while the URL stays null.
     */
    public boolean isRedPacketAllowed() {
        return redPacketAllowed;
    }

    public void setRedPacketAllowed(boolean redPacketAllowed) {
        this.redPacketAllowed = redPacketAllowed;
    }

    public String getRedPacketBuyUrl() {
        return redPacketBuyUrl;
    }

    public void setRedPacketBuyUrl(String redPacketBuyUrl) {
        this.redPacketBuyUrl = redPacketBuyUrl;
    }

    private boolean redPacketAllowed;
    private String redPacketBuyUrl;
    private String cartUrl;

    public String getCartUrl() {
        return cartUrl;
    }

    public void setCartUrl(String cartUrl) {
        this.cartUrl = cartUrl;
    }

    /**
     * Pairs with isAgentBusinessSchool near the top of the class.
     */
    public void setAgentBusinessSchool(boolean agentBusinessSchool) {
        this.agentBusinessSchool = agentBusinessSchool;
    }

    public void setExchangeLowerInventoryToUpper(boolean exchangeLowerInventoryToUpper) {
        this.exchangeLowerInventoryToUpper = exchangeLowerInventoryToUpper;
    }

    public String getStoreShareUrl() {
        return storeShareUrl;
    }

    public void setStoreShareUrl(String storeShareUrl) {
        this.storeShareUrl = storeShareUrl;
    }

    private String storeShareUrl;

    /**
     * groupActivitySharePath is named as a path rather than a URL, but like the other Strings it
     * is returned exactly as set and is null by default.
     */
    public String getGroupActivitySharePath() {
        return groupActivitySharePath;
    }

    public void setGroupActivitySharePath(String groupActivitySharePath) {
        this.groupActivitySharePath = groupActivitySharePath;
    }

    public String getInvoiceManageUrl() {
        return invoiceManageUrl;
    }

    public void setInvoiceManageUrl(String invoiceManageUrl) {
        this.invoiceManageUrl = invoiceManageUrl;
    }

    /**
     * Renders every field under its field name, in a fixed order that differs from declaration
     * order. Strings are wrapped in single quotes, so an unset one prints as 'null', and booleans
     * print as true or false. Each shared field appears once, and the Show-named and
     * second-spelling accessors get no entry of their own. A new field must be added here as well,
     * or it will not appear in this string.
     */
    @Override
    public String toString() {
        return "SystemCofig{" +
                "h5WxBaseUrl='" + h5WxBaseUrl + '\'' +
                ", h5BaseUrl='" + h5BaseUrl + '\'' +
                ", saleProductUrl='" + saleProductUrl + '\'' +
                ", inviteRegisterUrl='" + inviteRegisterUrl + '\'' +
                ", groupOrderDetailUrl='" + groupOrderDetailUrl + '\'' +
                ", shareGroupOrderUrl='" + shareGroupOrderUrl + '\'' +
                ", agentLevelRegUrl='" + agentLevelRegUrl + '\'' +
                ", storageUrlV2='" + storageUrlV2 + '\'' +
                ", agentLevelUpgradeUrl='" + agentLevelUpgradeUrl + '\'' +
                ", agentLevelBundleRegUrl='" + agentLevelBundleRegUrl + '\'' +
                ", agentLevelBundleUpgradeUrl='" + agentLevelBundleUpgradeUrl + '\'' +
                ", agentLevelProductDetailUrl='" + agentLevelProductDetailUrl + '\'' +
                ", myTeamUrl='" + myTeamUrl + '\'' +
                ", myTeamSelfUrl='" + myTeamSelfUrl + '\'' +
                ", myRewardUrl='" + myRewardUrl + '\'' +
                ", myRewardUrlV2='" + myRewardUrlV2 + '\'' +
                ", changeCellphone='" + changeCellphone + '\'' +
                ", pointsUrl='" + pointsUrl + '\'' +
                ", scoreDescUrl='" + scoreDescUrl + '\'' +
                ", supplierLogoUrl='" + supplierLogoUrl + '\'' +
                ", lowerInventoryTransferUrl='" + lowerInventoryTransferUrl + '\'' +
                ", supplierCustomerServicePhone='" + supplierCustomerServicePhone + '\'' +
                ", unitedInventoryNeeded=" + unitedInventoryNeeded +
                ", supplierSettlement=" + supplierSettlement +
                ", offlinePayment=" + offlinePayment +
                ", orderingDeliveryBySupplier=" + orderingDeliveryBySupplier +
                ", loginKycCertifyNeeded=" + loginKycCertifyNeeded +
                ", productSnTrackFlag=" + productSnTrackFlag +
                ", supplierMyProfileShieldPoints=" + supplierMyProfileShieldPoints +
                ", supplierStoreShieldSaleAmount=" + supplierStoreShieldSaleAmount +
                ", myTeamManageUrl='" + myTeamManageUrl + '\'' +
                ", myGroupSortUrl='" + myGroupSortUrl + '\'' +
                ", BY_INVITE='" + BY_INVITE + '\'' +
                ", BY_LOGIN='" + BY_LOGIN + '\'' +
                ", supplierHaveInviteAllowed=" + supplierHaveInviteAllowed +
                ", areaPartnerAward='" + areaPartnerAward + '\'' +
                ", questionnaireUrl='" + questionnaireUrl + '\'' +
                ", agentRechargeForLower=" + agentRechargeForLower +
                ", rechargeBySelf=" + rechargeBySelf +
                ", groupActivityDetailUrl='" + groupActivityDetailUrl + '\'' +
                ", wstRuleBuyUrl='" + wstRuleBuyUrl + '\'' +
                ", withdrawAppUrl='" + withdrawAppUrl + '\'' +
                ", redPacketAllowed=" + redPacketAllowed +
                ", redPacketBuyUrl='" + redPacketBuyUrl + '\'' +
                ", unitedInventoryExchangeUrl='" + unitedInventoryExchangeUrl + '\'' +
                ", cartUrl='" + cartUrl + '\'' +
                ", agentBusinessSchool=" + agentBusinessSchool +
                ", exchangeLowerInventoryToUpper=" + exchangeLowerInventoryToUpper +
                ", storeShareUrl='" + storeShareUrl + '\'' +
                ", agentLevelBundleRegPath='" + agentLevelBundleRegPath + '\'' +
                ", groupActivitySharePath='" + groupActivitySharePath + '\'' +
                ", inviteAgentByMiniapp=" + inviteAgentByMiniapp +
                ", invoiceManageUrl='" + invoiceManageUrl + '\'' +
                ", enableInvoiceMgt=" + enableInvoiceMgt +
                ", replenishExchangeUrl='" + replenishExchangeUrl + '\'' +
                ", replenishBuyUrl='" + replenishBuyUrl + '\'' +
                ", consumerRedPacketMgt=" + consumerRedPacketMgt +
                ", miniMallEnabled=" + miniMallEnabled +
                ", appAwardSponsorshipUrl='" + appAwardSponsorshipUrl + '\'' +
                '}';
    }
}
