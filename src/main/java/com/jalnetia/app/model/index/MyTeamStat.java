/*
 * Holds team-wide statistics as plain mutable values: three long totals, three int counts and a
 * list of per-member TeamApprentice rows. Nothing here computes the totals from the rows or checks
 * that they agree, so whoever fills the object sets each field on its own. The team totals are
 * long while a member's saleQuantity is int, so code that sums rows into totalSaleQuantity should
 * widen before adding. toString prints every field, and the list part calls each row's own
 * toString.
 */
package com.jalnetia.app.model.index;

import com.jalnetia.app.model.user.Common;

import java.util.List;

public class MyTeamStat {

    /**
     * Primitive fields start at 0 until a setter runs, so an unfilled object reports zero totals
     * rather than failing.
     */
    private long totalAmount;
    private long totalSaleAmount;
    private long totalSaleQuantity;
    private int apprenticeSize;
    private int teamSize;
    private int inviteMemberSize;

    /**
     * Stays null until setItems is called, and toString then prints items=null. setItems stores
     * the caller's list reference itself, so later changes to that list show up here.
     */
    private List<TeamApprentice> items;

    public long getTotalSaleAmount() {
        return totalSaleAmount;
    }

    public void setTotalSaleAmount(long totalSaleAmount) {
        this.totalSaleAmount = totalSaleAmount;
    }

    public long getTotalSaleQuantity() {
        return totalSaleQuantity;
    }

    public void setTotalSaleQuantity(long totalSaleQuantity) {
        this.totalSaleQuantity = totalSaleQuantity;
    }

    public int getInviteMemberSize() {
        return inviteMemberSize;
    }

    public void setInviteMemberSize(int inviteMemberSize) {
        this.inviteMemberSize = inviteMemberSize;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getApprenticeSize() {
        return apprenticeSize;
    }

    public void setApprenticeSize(int apprenticeSize) {
        this.apprenticeSize = apprenticeSize;
    }

    public int getTeamSize() {
        return teamSize;
    }

    public void setTeamSize(int teamSize) {
        this.teamSize = teamSize;
    }

    public List<TeamApprentice> getItems() {
        return items;
    }

    public void setItems(List<TeamApprentice> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        // The items part comes from the List's toString, which prints each TeamApprentice through
        // its own toString inside brackets.
        return "MyTeamStat{" +
                "totalAmount=" + totalAmount +
                ", totalSaleAmount=" + totalSaleAmount +
                ", totalSaleQuantity=" + totalSaleQuantity +
                ", apprenticeSize=" + apprenticeSize +
                ", teamSize=" + teamSize +
                ", inviteMemberSize=" + inviteMemberSize +
                ", items=" + items +
                '}';
    }

    /**
     * Static nested class, so rows can be built and filled without a MyTeamStat instance and
     * attached later through setItems.
     */
    public static class TeamApprentice {

        private long userId;
        private String nickname;
        private String photo;
        /**
         * An object rather than a number or string; toString prints its string form wrapped in
         * single quotes.
         */
        private Common agentLevel;
        private long totalAmount;
        private long saleAmount;
        /**
         * saleQuantity is int while saleAmount and totalAmount are long, so values past the int
         * range cannot be stored here.
         */
        private int saleQuantity;
        private int apprenticeSize;
        private int teamSize;
        /**
         * Read and written by two accessor pairs, getCellphone/setCellphone and
         * getCellPhone/setCellPhone.
         */
        private String cellphone;
        private String wechat;
        private int inviteMemberSize;

        public String getCellphone() {
            return cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public int getInviteMemberSize() {
            return inviteMemberSize;
        }

        public void setInviteMemberSize(int inviteMemberSize) {
            this.inviteMemberSize = inviteMemberSize;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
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


        public Common getAgentLevel() {
            return agentLevel;
        }

        public void setAgentLevel(Common agentLevel) {
            this.agentLevel = agentLevel;
        }

        public long getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(long totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getApprenticeSize() {
            return apprenticeSize;
        }

        public void setApprenticeSize(int apprenticeSize) {
            this.apprenticeSize = apprenticeSize;
        }

        public int getTeamSize() {
            return teamSize;
        }

        public void setTeamSize(int teamSize) {
            this.teamSize = teamSize;
        }

        /**
         * Second accessor pair for the same cellphone field, so a value set through either pair is
         * read back through both.
         */
        public String getCellPhone() {
            return cellphone;
        }

        public void setCellPhone(String cellphone) {
            this.cellphone = cellphone;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public long getSaleAmount() {
            return saleAmount;
        }

        public void setSaleAmount(long saleAmount) {
            this.saleAmount = saleAmount;
        }

        public int getSaleQuantity() {
            return saleQuantity;
        }

        public void setSaleQuantity(int saleQuantity) {
            this.saleQuantity = saleQuantity;
        }

        @Override
        public String toString() {
            // String fields and agentLevel are quoted, and a null among them prints as 'null'.
            return "TeamApprentice{" +
                    "userId=" + userId +
                    ", nickname='" + nickname + '\'' +
                    ", photo='" + photo + '\'' +
                    ", agentLevel='" + agentLevel + '\'' +
                    ", totalAmount=" + totalAmount +
                    ", saleAmount=" + saleAmount +
                    ", saleQuantity=" + saleQuantity +
                    ", apprenticeSize=" + apprenticeSize +
                    ", teamSize=" + teamSize +
                    ", cellphone='" + cellphone + '\'' +
                    ", wechat='" + wechat + '\'' +
                    ", inviteMemberSize=" + inviteMemberSize +
                    '}';
        }
    }

}
