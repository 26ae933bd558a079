/*
 * Holds the full detail of one order as a plain serializable data object, plus two nested holder
 * types for the seller's account and for each order line. No method computes or checks anything:
 * every getter returns the stored field and every setter overwrites it. Order-wide money, status,
 * address and seller fields sit beside lists of actions, items, deliveries and payment proofs.
 * Those lists are kept by reference, so code that fills a list and later changes it also changes
 * what this object returns. Flags such as pay-for-others and certified each have two accessor
 * pairs that share one field.
 */
package com.jalnetia.app.model.order;

import com.jalnetia.app.model.user.Common;
import com.jalnetia.app.model.user.User;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no explicit serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field changes it, and bytes serialized before the change then
 * fail to deserialize. Serializing an instance works only if every non-null referenced object,
 * including Common, User and the list elements, is serializable too.
 */
public class OrderDetail implements Serializable {

    /**
     * Numeric id kept separate from orderCode. Nothing here links the two or checks that either is
     * set; an unset orderId reads as 0.
     */
    private long orderId;
    private String orderCode;
    /**
     * orderAmount, totalAmount, redPacketAmount and shippingFee are stored independently. No
     * method derives one from the others, so whoever fills this object must keep them consistent.
     * The class never checks signs or sums.
     */
    private long orderAmount;
    private long totalAmount;
    private long redPacketAmount;
    /**
     * An order-level count kept as its own int. It is not computed from the quantity values in
     * items, so the two can differ if only one is updated.
     */
    private int orderQuantity;
    private String cancelRejectMemo;
    /**
     * The status and type fields are Common references that start as null. Any caller reading a
     * nested value must check for null first.
     */
    private Common orderStatus;
    private Common orderType;
    private Common paymentStatus;
    private Common shippingStatus;
    private Common paymentType;
    /**
     * The numeric userId and the User object are set by separate setters and never synchronised.
     * Changing one leaves the other as it was.
     */
    private long userId;
    private long shippingFee;
    /**
     * The seller is described three ways: salerId, the salerName and salerPhone strings, and the
     * salerUser object. Each is written by its own setter, and none is filled in from another.
     */
    private long salerId;
    private long deliveryBy;
    /**
     * The province, city and area ids default to 0 when unset. The receiver name, cellphone and
     * address strings default to null.
     */
    private int receiveProvinceId;
    private int receiveCityId;
    private int receiveAreaId;
    private String receiveName;
    private String receiveCellphone;
    private String receiveAddress;
    private int displayOrder;
    private String status;
    /**
     * createBy is a long, but updateBy below is an int. A setter call must match the declared
     * width.
     */
    private long createBy;
    private long createTime;
    /**
     * Declared as int, so setUpdateBy accepts only int values, unlike the long createBy and the
     * long updateBy in the nested classes.
     */
    private int updateBy;
    private long updateTime;
    /**
     * Kept apart from updateTime. Neither field is derived from the other or stamped
     * automatically.
     */
    private long lastUpdate;
    private String salerName;
    private User user;
    private String salerPhone;
    private String memo;
    private Common salerAgentLevel;
    private String ladingByName;
    private String ladingByPhone;
    private Common ladingByAgentLevel;
    /**
     * These are boxed Longs that start at 0. A reader gets 0 rather than null on a fresh object,
     * but their setters accept null. After setOrderProfit(null), unboxing the result into a long
     * throws NullPointerException.
     */
    private Long orderProfit = 0L;
    private Long orderAchievement = 0L;
    /**
     * The field carries the "is" prefix, while the accessors are isStockOrder and setStockOrder.
     * Tools that map fields by name and tools that map bean properties will see different names.
     */
    private boolean isStockOrder;
    /**
     * The explicit false initialisers match Java's default for boolean fields. A fresh instance
     * reports not cancelable, not forwardable and not enabled for the united inventory until a
     * setter says otherwise.
     */
    private boolean cancelable = false;
    private boolean forwardable = false;
    private boolean toUnitedInventoryEnable = false;
    /**
     * Two accessor pairs read and write this one field: isPayForOthers/setPayForOthers and
     * isPayfor/setPayfor. Bean introspection therefore reports two properties, payForOthers and
     * payfor, that always hold the same value. Whichever setter runs last decides the result.
     */
    private boolean isPayForOthers;
    private User provider;
    private boolean isUpgradeShipping;
    private boolean isAllowPartShipping;
    /**
     * A nested copy of seller account data. Its fields are unrelated to salerId, salerName and
     * salerPhone on the order.
     */
    private SalerUserBean salerUser;
    /**
     * The four lists stay null until their setters run. Iterating a freshly built instance without
     * a null check throws NullPointerException.
     */
    private List<Action> actions;
    private List<ItemsBean> items;
    private List<DeliveryItems> deliveryItems;
    private List<PaymentProofs> paymentProofs;

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the result changes
     * this object's state.
     */
    public List<Action> getActions() {
        return actions;
    }

    public String getCancelRejectMemo() {
        return cancelRejectMemo;
    }

    public long getCreateBy() {
        return createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getDeliveryBy() {
        return deliveryBy;
    }

    /**
     * Like the other list getters, this hands back the live reference that was set, or null.
     */
    public List<DeliveryItems> getDeliveryItems() {
        return deliveryItems;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public Common getLadingByAgentLevel() {
        return ladingByAgentLevel;
    }

    public String getLadingByName() {
        return ladingByName;
    }

    public String getLadingByPhone() {
        return ladingByPhone;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * Returns 0 on a fresh object, but returns null after setOrderAchievement(null). Callers that
     * unbox must allow for that.
     */
    public Long getOrderAchievement() {
        return orderAchievement;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public long getOrderId() {
        return orderId;
    }

    /**
     * Same rule as getOrderAchievement: 0 by default, null only if a caller stored null.
     */
    public Long getOrderProfit() {
        return orderProfit;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public Common getOrderStatus() {
        return orderStatus;
    }

    public Common getOrderType() {
        return orderType;
    }

    public List<PaymentProofs> getPaymentProofs() {
        return paymentProofs;
    }

    public Common getPaymentStatus() {
        return paymentStatus;
    }

    public Common getPaymentType() {
        return paymentType;
    }

    public User getProvider() {
        return provider;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public int getReceiveAreaId() {
        return receiveAreaId;
    }

    public String getReceiveCellphone() {
        return receiveCellphone;
    }

    public int getReceiveCityId() {
        return receiveCityId;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public int getReceiveProvinceId() {
        return receiveProvinceId;
    }

    public long getRedPacketAmount() {
        return redPacketAmount;
    }

    public Common getSalerAgentLevel() {
        return salerAgentLevel;
    }

    public long getSalerId() {
        return salerId;
    }

    public String getSalerName() {
        return salerName;
    }

    public String getSalerPhone() {
        return salerPhone;
    }

    public SalerUserBean getSalerUser() {
        return salerUser;
    }

    public long getShippingFee() {
        return shippingFee;
    }

    public Common getShippingStatus() {
        return shippingStatus;
    }

    public String getStatus() {
        return status;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public User getUser() {
        return user;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Reads the isAllowPartShipping field. Its setter is named setAllowPartShipping, without the
     * "Is".
     */
    public boolean isAllowPartShipping() {
        return isAllowPartShipping;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isForwardable() {
        return forwardable;
    }

    /**
     * This getter and isPayfor below read the same field, so for a given object they always return
     * the same result.
     */
    public boolean isPayForOthers() {
        return isPayForOthers;
    }

    /**
     * An alias of isPayForOthers. It gives bean tools the payfor property name.
     */
    public boolean isPayfor() {
        return isPayForOthers;
    }

    public boolean isStockOrder() {
        return isStockOrder;
    }

    public boolean isToUnitedInventoryEnable() {
        return toUnitedInventoryEnable;
    }

    public boolean isUpgradeShipping() {
        return isUpgradeShipping;
    }

    /**
     * Stores the caller's list reference as-is. The caller and this object then share one list.
     */
    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    /**
     * Writes isAllowPartShipping. The parameter drops the "is" prefix so that the bean property
     * name is allowPartShipping.
     */
    public void setAllowPartShipping(boolean allowPartShipping) {
        isAllowPartShipping = allowPartShipping;
    }

    public void setCancelRejectMemo(String cancelRejectMemo) {
        this.cancelRejectMemo = cancelRejectMemo;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryBy(long deliveryBy) {
        this.deliveryBy = deliveryBy;
    }

    public void setDeliveryItems(List<DeliveryItems> deliveryItems) {
        this.deliveryItems = deliveryItems;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setForwardable(boolean forwardable) {
        this.forwardable = forwardable;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setLadingByAgentLevel(Common ladingByAgentLevel) {
        this.ladingByAgentLevel = ladingByAgentLevel;
    }

    public void setLadingByName(String ladingByName) {
        this.ladingByName = ladingByName;
    }

    public void setLadingByPhone(String ladingByPhone) {
        this.ladingByPhone = ladingByPhone;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Accepts null, which replaces the 0 default. Later unboxing of getOrderAchievement then
     * fails.
     */
    public void setOrderAchievement(Long orderAchievement) {
        this.orderAchievement = orderAchievement;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    /**
     * Accepts null, like setOrderAchievement. A null stored here also shows as "orderProfit=null"
     * in toString.
     */
    public void setOrderProfit(Long orderProfit) {
        this.orderProfit = orderProfit;
    }

    public void setOrderQuantity(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public void setOrderStatus(Common orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(Common orderType) {
        this.orderType = orderType;
    }

    /**
     * This setter and setPayfor write the same field. Calling setPayForOthers(true) then
     * setPayfor(false) leaves both getters returning false.
     */
    public void setPayForOthers(boolean payForOthers) {
        isPayForOthers = payForOthers;
    }

    /**
     * An alias of setPayForOthers, writing the shared isPayForOthers field.
     */
    public void setPayfor(boolean payfor) {
        this.isPayForOthers = payfor;
    }

    public void setPaymentProofs(List<PaymentProofs> paymentProofs) {
        this.paymentProofs = paymentProofs;
    }

    public void setPaymentStatus(Common paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentType(Common paymentType) {
        this.paymentType = paymentType;
    }

    public void setProvider(User provider) {
        this.provider = provider;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiveAreaId(int receiveAreaId) {
        this.receiveAreaId = receiveAreaId;
    }

    public void setReceiveCellphone(String receiveCellphone) {
        this.receiveCellphone = receiveCellphone;
    }

    public void setReceiveCityId(int receiveCityId) {
        this.receiveCityId = receiveCityId;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceiveProvinceId(int receiveProvinceId) {
        this.receiveProvinceId = receiveProvinceId;
    }

    public void setRedPacketAmount(long redPacketAmount) {
        this.redPacketAmount = redPacketAmount;
    }

    public void setSalerAgentLevel(Common salerAgentLevel) {
        this.salerAgentLevel = salerAgentLevel;
    }

    public void setSalerId(long salerId) {
        this.salerId = salerId;
    }

    public void setSalerName(String salerName) {
        this.salerName = salerName;
    }

    public void setSalerPhone(String salerPhone) {
        this.salerPhone = salerPhone;
    }

    public void setSalerUser(SalerUserBean salerUser) {
        this.salerUser = salerUser;
    }

    public void setShippingFee(long shippingFee) {
        this.shippingFee = shippingFee;
    }

    public void setShippingStatus(Common shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Writes the isStockOrder field read by isStockOrder.
     */
    public void setStockOrder(boolean stockOrder) {
        isStockOrder = stockOrder;
    }

    public void setToUnitedInventoryEnable(boolean toUnitedInventoryEnable) {
        this.toUnitedInventoryEnable = toUnitedInventoryEnable;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Takes an int to match the field. A long id must be narrowed by the caller before it can be
     * passed.
     */
    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpgradeShipping(boolean upgradeShipping) {
        isUpgradeShipping = upgradeShipping;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Builds a text form by string concatenation, so null references print as "null" rather than
     * throwing. Most fields appear, but orderAmount, redPacketAmount and orderType are not part of
     * the output. The pay-for-others flag is labelled "isPayfor". Lists and Common/User objects
     * print through their own toString.
     */
    @Override
    public String toString() {
        // salerUser and each ItemsBean in items print in Object's default class-name-and-hash
        // form, because neither nested class overrides toString. Their field values do not appear
        // in the output.
        return "OrderDetail{" +
                "orderId=" + orderId +
                ", orderCode='" + orderCode + '\'' +
                ", totalAmount=" + totalAmount +
                ", orderQuantity=" + orderQuantity +
                ", cancelRejectMemo='" + cancelRejectMemo + '\'' +
                ", orderStatus=" + orderStatus +
                ", paymentStatus=" + paymentStatus +
                ", shippingStatus=" + shippingStatus +
                ", paymentType=" + paymentType +
                ", userId=" + userId +
                ", shippingFee=" + shippingFee +
                ", salerId=" + salerId +
                ", deliveryBy=" + deliveryBy +
                ", receiveProvinceId=" + receiveProvinceId +
                ", receiveCityId=" + receiveCityId +
                ", receiveAreaId=" + receiveAreaId +
                ", receiveName='" + receiveName + '\'' +
                ", receiveCellphone='" + receiveCellphone + '\'' +
                ", receiveAddress='" + receiveAddress + '\'' +
                ", displayOrder=" + displayOrder +
                ", status='" + status + '\'' +
                ", createBy=" + createBy +
                ", createTime=" + createTime +
                ", updateBy=" + updateBy +
                ", updateTime=" + updateTime +
                ", lastUpdate=" + lastUpdate +
                ", deliveryItems=" + deliveryItems +
                ", salerName='" + salerName + '\'' +
                ", user=" + user +
                ", salerPhone='" + salerPhone + '\'' +
                ", memo='" + memo + '\'' +
                ", salerAgentLevel=" + salerAgentLevel +
                ", ladingByName='" + ladingByName + '\'' +
                ", ladingByPhone='" + ladingByPhone + '\'' +
                ", ladingByAgentLevel=" + ladingByAgentLevel +
                ", orderProfit=" + orderProfit +
                ", orderAchievement=" + orderAchievement +
                ", isStockOrder=" + isStockOrder +
                ", actions=" + actions +
                ", cancelable=" + cancelable +
                ", forwardable=" + forwardable +
                ", toUnitedInventoryEnable=" + toUnitedInventoryEnable +
                ", isPayfor=" + isPayForOthers +
                ", paymentProofs=" + paymentProofs +
                ", provider=" + provider +
                ", isUpgradeShipping=" + isUpgradeShipping +
                ", isAllowPartShipping=" + isAllowPartShipping +
                ", salerUser=" + salerUser +
                ", items=" + items +
                '}';
    }

    /**
     * A nested holder for the seller's account fields, used through getSalerUser and setSalerUser.
     * Like the outer class it only stores values and has no serialVersionUID. It also has no
     * toString, so it prints as class name and hash.
     */
    public static class SalerUserBean implements Serializable {

        /**
         * A long user id, while inviterUserId below is an int. The two ids can't be compared
         * without a widening conversion.
         */
        private long userId;
        private int supplierId;
        private String name;
        private String email;
        private String phone;
        private String photo;
        private String wechat;
        private String qq;
        /**
         * A plain int counter, 0 when unset. Nothing here increments it or enforces a range.
         */
        private int inviteCodeNum;
        private String password;
        private boolean enableAgent;
        private String cellphone;
        private String nickname;
        private long createTime;
        private long createBy;
        private long updateTime;
        private long updateBy;
        private String shareToken;
        private int inviterUserId;
        private int displayOrder;
        /**
         * The level, status and agent-level Common references start as null, like the order's own
         * Common fields.
         */
        private Common publisherLevel;
        /**
         * This one field is reached through two accessor pairs: isCertified/setCertified and
         * isIsCertified/setIsCertified. Mappers may see both "certified" and "isCertified"
         * properties, which always hold the same value.
         */
        private boolean isCertified;
        private boolean enablePublishProduct;
        private Common userStatus;
        private Common agentLevel;


        public Common getAgentLevel() {
            return agentLevel;
        }

        public String getCellphone() {
            return cellphone;
        }

        public long getCreateBy() {
            return createBy;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public String getEmail() {
            return email;
        }

        public int getInviteCodeNum() {
            return inviteCodeNum;
        }

        public int getInviterUserId() {
            return inviterUserId;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPassword() {
            return password;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoto() {
            return photo;
        }

        public Common getPublisherLevel() {
            return publisherLevel;
        }

        public String getQq() {
            return qq;
        }

        public String getShareToken() {
            return shareToken;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public long getUpdateBy() {
            return updateBy;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public long getUserId() {
            return userId;
        }

        public Common getUserStatus() {
            return userStatus;
        }

        public String getWechat() {
            return wechat;
        }

        /**
         * Returns the same field as isIsCertified.
         */
        public boolean isCertified() {
            return isCertified;
        }

        public boolean isEnableAgent() {
            return enableAgent;
        }

        public boolean isEnablePublishProduct() {
            return enablePublishProduct;
        }

        /**
         * An alias of isCertified. It gives bean tools the isCertified property name.
         */
        public boolean isIsCertified() {
            return isCertified;
        }

        public void setAgentLevel(Common agentLevel) {
            this.agentLevel = agentLevel;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        /**
         * This setter and setIsCertified write the same field. The last one called wins.
         */
        public void setCertified(boolean certified) {
            isCertified = certified;
        }

        public void setCreateBy(long createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEnableAgent(boolean enableAgent) {
            this.enableAgent = enableAgent;
        }

        public void setEnablePublishProduct(boolean enablePublishProduct) {
            this.enablePublishProduct = enablePublishProduct;
        }

        public void setInviteCodeNum(int inviteCodeNum) {
            this.inviteCodeNum = inviteCodeNum;
        }

        public void setInviterUserId(int inviterUserId) {
            this.inviterUserId = inviterUserId;
        }

        /**
         * An alias of setCertified, writing the shared isCertified field.
         */
        public void setIsCertified(boolean isCertified) {
            this.isCertified = isCertified;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPublisherLevel(Common publisherLevel) {
            this.publisherLevel = publisherLevel;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setShareToken(String shareToken) {
            this.shareToken = shareToken;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public void setUpdateBy(long updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserStatus(Common userStatus) {
            this.userStatus = userStatus;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }

    /**
     * A nested holder for one order line, stored in the outer items list. Each line repeats its
     * own receiver address, seller, user and audit fields beside the order-level ones, and nothing
     * copies or syncs them. It has no toString, so it prints as class name and hash inside the
     * outer toString.
     */
    public static class ItemsBean implements Serializable {

        /**
         * Read through isBundle and written through setBundle. The field name keeps the "is"
         * prefix.
         */
        private boolean isBundle;
        /**
         * These order ids on the line are plain longs. Nothing checks masterOrderId against the
         * enclosing OrderDetail's orderId.
         */
        private long masterOrderId;
        private long saleOrderAmount;
        private String saleOrderCode;
        private long saleOrderId;
        private Common saleOrderStatus;
        private int productId;
        private String productName;
        private String productImage;
        private int productSpecId;
        private String size;
        private int weight;
        /**
         * salePrice and quantity are kept separately, and no line total is computed. A caller
         * computing price times quantity must widen quantity to long, which the long salePrice
         * already forces in Java arithmetic.
         */
        private long salePrice;
        private int quantity;
        /**
         * Four cost-price tiers and a supplier commission are stored side by side as longs. This
         * class never picks between them or compares them with salePrice.
         */
        private long generalCostPrice;
        private long masterCostPrice;
        private long mvpCostPrice;
        private long cofounderCostPrice;
        private long supplierCommission;
        /**
         * Kept as a raw string. Its format is not checked here.
         */
        private String unitedInventoryCheckResult;
        private String receivePhone;
        private String receivePostcode;
        private long deliveryBy;
        /**
         * Boxed Integer, unlike the primitive quantity. It stays null until set, so "not set"
         * differs from 0. Unboxing a null here into an int throws NullPointerException.
         */
        private Integer deliveredQuantity;
        private long updateTime;
        private int auditBy;
        private String memo;
        /**
         * The only accessors for this field are isGift and setGift. Bean tools therefore expose it
         * as a "gift" property, and no "primary" property exists.
         */
        private boolean isPrimary;
        private boolean settled;
        private String productType;
        private int receiveProvinceId;
        private int receiveCityId;
        private int receiveAreaId;
        private String receiveName;
        private String receiveCellphone;
        private String receiveAddress;
        private long salerId;
        private long userId;
        private long createTime;
        private long createBy;
        private long updateBy;
        /**
         * An int, not a boolean. The class places no limit on which values it may hold.
         */
        private int signByOther;
        /**
         * The invoice Common references start as null, and invoiceTitle is a string that is also
         * null until set.
         */
        private Common invoicePayer;
        private Common invoiceType;
        private Common invoiceTaxType;
        private String invoiceTitle;

        public int getAuditBy() {
            return auditBy;
        }

        public long getCofounderCostPrice() {
            return cofounderCostPrice;
        }

        public long getCreateBy() {
            return createBy;
        }

        public long getCreateTime() {
            return createTime;
        }

        /**
         * May return null, as explained on the field. Compare with getQuantity, which returns 0
         * when unset.
         */
        public Integer getDeliveredQuantity() {
            return deliveredQuantity;
        }

        public long getDeliveryBy() {
            return deliveryBy;
        }

        public long getGeneralCostPrice() {
            return generalCostPrice;
        }

        public Common getInvoicePayer() {
            return invoicePayer;
        }

        public Common getInvoiceTaxType() {
            return invoiceTaxType;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public Common getInvoiceType() {
            return invoiceType;
        }

        public long getMasterCostPrice() {
            return masterCostPrice;
        }

        public long getMasterOrderId() {
            return masterOrderId;
        }

        public String getMemo() {
            return memo;
        }

        public long getMvpCostPrice() {
            return mvpCostPrice;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getProductName() {
            return productName;
        }

        public int getProductSpecId() {
            return productSpecId;
        }

        public String getProductType() {
            return productType;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public int getReceiveAreaId() {
            return receiveAreaId;
        }

        public String getReceiveCellphone() {
            return receiveCellphone;
        }

        public int getReceiveCityId() {
            return receiveCityId;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public String getReceivePostcode() {
            return receivePostcode;
        }

        public int getReceiveProvinceId() {
            return receiveProvinceId;
        }

        public long getSaleOrderAmount() {
            return saleOrderAmount;
        }

        public String getSaleOrderCode() {
            return saleOrderCode;
        }

        public long getSaleOrderId() {
            return saleOrderId;
        }

        public Common getSaleOrderStatus() {
            return saleOrderStatus;
        }

        public long getSalePrice() {
            return salePrice;
        }

        public long getSalerId() {
            return salerId;
        }

        public int getSignByOther() {
            return signByOther;
        }

        public String getSize() {
            return size;
        }

        public long getSupplierCommission() {
            return supplierCommission;
        }

        public String getUnitedInventoryCheckResult() {
            return unitedInventoryCheckResult;
        }

        public long getUpdateBy() {
            return updateBy;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public long getUserId() {
            return userId;
        }

        public int getWeight() {
            return weight;
        }

        /**
         * Reads the isBundle field. The setter pair is setBundle.
         */
        public boolean isBundle() {
            return isBundle;
        }

        /**
         * Returns the isPrimary field. Any code using the gift property reads and writes isPrimary
         * through these accessors.
         */
        public boolean isGift() {
            return isPrimary;
        }

        /**
         * Reads settled, which is false until setSettled(true). Nothing in the class sets it
         * automatically.
         */
        public boolean isSettled() {
            return settled;
        }

        public void setAuditBy(int auditBy) {
            this.auditBy = auditBy;
        }

        public void setBundle(boolean bundle) {
            isBundle = bundle;
        }

        public void setCofounderCostPrice(long cofounderCostPrice) {
            this.cofounderCostPrice = cofounderCostPrice;
        }

        public void setCreateBy(long createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Accepts null, which puts the line back in the "not set" state.
         */
        public void setDeliveredQuantity(Integer deliveredQuantity) {
            this.deliveredQuantity = deliveredQuantity;
        }

        public void setDeliveryBy(long deliveryBy) {
            this.deliveryBy = deliveryBy;
        }

        public void setGeneralCostPrice(long generalCostPrice) {
            this.generalCostPrice = generalCostPrice;
        }

        /**
         * Writes the isPrimary field that isGift returns.
         */
        public void setGift(boolean gift) {
            isPrimary = gift;
        }

        public void setInvoicePayer(Common invoicePayer) {
            this.invoicePayer = invoicePayer;
        }

        public void setInvoiceTaxType(Common invoiceTaxType) {
            this.invoiceTaxType = invoiceTaxType;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public void setInvoiceType(Common invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setMasterCostPrice(long masterCostPrice) {
            this.masterCostPrice = masterCostPrice;
        }

        public void setMasterOrderId(long masterOrderId) {
            this.masterOrderId = masterOrderId;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setMvpCostPrice(long mvpCostPrice) {
            this.mvpCostPrice = mvpCostPrice;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSpecId(int productSpecId) {
            this.productSpecId = productSpecId;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        /**
         * Stores the count as given. Negative or zero values are not rejected, and nothing
         * compares it with deliveredQuantity.
         */
        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public void setReceiveAreaId(int receiveAreaId) {
            this.receiveAreaId = receiveAreaId;
        }

        public void setReceiveCellphone(String receiveCellphone) {
            this.receiveCellphone = receiveCellphone;
        }

        public void setReceiveCityId(int receiveCityId) {
            this.receiveCityId = receiveCityId;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public void setReceivePhone(String receivePhone) {
            this.receivePhone = receivePhone;
        }

        public void setReceivePostcode(String receivePostcode) {
            this.receivePostcode = receivePostcode;
        }

        public void setReceiveProvinceId(int receiveProvinceId) {
            this.receiveProvinceId = receiveProvinceId;
        }

        public void setSaleOrderAmount(long saleOrderAmount) {
            this.saleOrderAmount = saleOrderAmount;
        }

        public void setSaleOrderCode(String saleOrderCode) {
            this.saleOrderCode = saleOrderCode;
        }

        public void setSaleOrderId(long saleOrderId) {
            this.saleOrderId = saleOrderId;
        }

        public void setSaleOrderStatus(Common saleOrderStatus) {
            this.saleOrderStatus = saleOrderStatus;
        }

        public void setSalePrice(long salePrice) {
            this.salePrice = salePrice;
        }

        public void setSalerId(long salerId) {
            this.salerId = salerId;
        }

        /**
         * The only writer of settled shown here. The flag changes only when a caller invokes it.
         */
        public void setSettled(boolean settled) {
            this.settled = settled;
        }

        public void setSignByOther(int signByOther) {
            this.signByOther = signByOther;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setSupplierCommission(long supplierCommission) {
            this.supplierCommission = supplierCommission;
        }

        public void setUnitedInventoryCheckResult(String unitedInventoryCheckResult) {
            this.unitedInventoryCheckResult = unitedInventoryCheckResult;
        }

        public void setUpdateBy(long updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        /**
         * Stores the int weight as given, with no range check and no link to size or
         * productSpecId.
         */
        public void setWeight(int weight) {
            this.weight = weight;
        }
    }
}
