/*
 * One user's shipment view: an id, a nickname, a forwardable flag and per-size inventory lines,
 * each with a quantity and a gap quantity.
 */
package com.jalnetia.app.model.order;

import java.util.List;

public class ShipmentDeliveryBean {
    private long userId;
    private String nickname;
    private boolean forwardable;
    private List<Inventory> inventories;

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isForwardable() {
        return forwardable;
    }

    public List<Inventory> getInventories() {
        return inventories;
    }

    public static class Inventory {
        private String size;
        private int quantity;
        /**
         * A separate int from quantity; it is zero when unset, and no relation between the two is
         * enforced here.
         */
        private int gapQuantity;

        public String getSize() {
            return size;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getGapQuantity() {
            return gapQuantity;
        }
    }
}
