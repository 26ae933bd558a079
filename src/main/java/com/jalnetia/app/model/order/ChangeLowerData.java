/*
 * A united quantity plus a list of per-owner inventory rows for product specs. Each row carries a
 * choose flag that can be changed after the object is built.
 */
package com.jalnetia.app.model.order;

import java.util.List;

public class ChangeLowerData {
    private int unitedQuantity;
    private List<Inventories> inventories;

    public int getUnitedQuantity() {
        return unitedQuantity;
    }

    public List<Inventories> getInventories() {
        return inventories;
    }

    public static class Inventories {
        private long ownerId;
        private String ownerName;
        private long productSpecId;
        private int quantity;
        /**
         * The only field in this file with a setter, so it can change after construction while the
         * other fields stay as received.
         */
        private boolean choose;

        public long getOwnerId() {
            return ownerId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public long getProductSpecId() {
            return productSpecId;
        }

        public int getQuantity() {
            return quantity;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
