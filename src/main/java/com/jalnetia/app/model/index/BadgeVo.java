/*
 * Holds badge counts: pending work such as unshipped orders, invitations, upgrades and
 * questionnaires, available red packet counts, unsigned contracts, and red dot counts for order
 * and wallet entries. Every field is a plain int that defaults to zero and has one getter and one
 * setter with no logic, so a zero can mean either nothing pending or a value that was never set.
 */
package com.jalnetia.app.model.index;

public class BadgeVo {
    /**
     * Fields are declared in two places, some after the accessors that use them; Java allows this,
     * so the order here has no effect on behaviour.
     */
    private int unShippedOrderNum;// 未发货订单数量
    private int pendingInvitationNum;// 待确认邀请数量
    private int unShippedInventoryNum;// 待发货库存轧差
    private int pendingUpperNum;// 待升级数量
    private int unAnsweredQuestionnaireNum;// 未答题问卷数量
    private int validRedPacketNum;// 待领取优惠券

    public int getOrderNotificationNum() {
        return orderNotificationNum;
    }

    public void setOrderNotificationNum(int orderNotificationNum) {
        this.orderNotificationNum = orderNotificationNum;
    }

    public int getWalletNotificationNum() {
        return walletNotificationNum;
    }

    public void setWalletNotificationNum(int walletNotificationNum) {
        this.walletNotificationNum = walletNotificationNum;
    }

    /**
     * Red dot counts are plain counts like the rest; nothing here turns them into a shown or
     * hidden state.
     */
    private int orderNotificationNum;// 订单小红点
    private int walletNotificationNum;// 钱包小红点

    public int getUnsignedContractNum() {
        return unsignedContractNum;
    }

    public void setUnsignedContractNum(int unsignedContractNum) {
        this.unsignedContractNum = unsignedContractNum;
    }

    private int unsignedContractNum;

    public int getValidConsumerRedPacketNum() {
        return validConsumerRedPacketNum;
    }

    public void setValidConsumerRedPacketNum(int validConsumerRedPacketNum) {
        this.validConsumerRedPacketNum = validConsumerRedPacketNum;
    }

    /**
     * Kept separate from validRedPacketNum; the two counts are set and read independently.
     */
    private int validConsumerRedPacketNum;// 消费者可以领取的红包数量

    public int getUnShippedOrderNum() {
        return unShippedOrderNum;
    }

    public void setUnShippedOrderNum(int unShippedOrderNum) {
        this.unShippedOrderNum = unShippedOrderNum;
    }

    public int getPendingInvitationNum() {
        return pendingInvitationNum;
    }

    public void setPendingInvitationNum(int pendingInvitationNum) {
        this.pendingInvitationNum = pendingInvitationNum;
    }

    public int getUnShippedInventoryNum() {
        return unShippedInventoryNum;
    }

    public void setUnShippedInventoryNum(int unShippedInventoryNum) {
        this.unShippedInventoryNum = unShippedInventoryNum;
    }

    public int getPendingUpperNum() {
        return pendingUpperNum;
    }

    public void setPendingUpperNum(int pendingUpperNum) {
        this.pendingUpperNum = pendingUpperNum;
    }

    public int getUnAnsweredQuestionnaireNum() {
        return unAnsweredQuestionnaireNum;
    }

    public void setUnAnsweredQuestionnaireNum(int unAnsweredQuestionnaireNum) {
        this.unAnsweredQuestionnaireNum = unAnsweredQuestionnaireNum;
    }

    public int getValidRedPacketNum() {
        return validRedPacketNum;
    }

    public void setValidRedPacketNum(int validRedPacketNum) {
        this.validRedPacketNum = validRedPacketNum;
    }

    /**
     * Prints seven of the counts; unsignedContractNum, validConsumerRedPacketNum and
     * validRedPacketNum are not part of the string, so logs of this object will not show them.
     */
    @Override
    public String toString() {
        return "BadgeVo{" +
                "unShippedOrderNum=" + unShippedOrderNum +
                ", pendingInvitationNum=" + pendingInvitationNum +
                ", unShippedInventoryNum=" + unShippedInventoryNum +
                ", pendingUpperNum=" + pendingUpperNum +
                ", unAnsweredQuestionnaireNum=" + unAnsweredQuestionnaireNum +
                ", orderNotificationNum=" + orderNotificationNum +
                ", walletNotificationNum=" + walletNotificationNum +
                '}';
    }
}
