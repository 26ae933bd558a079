/*
 * Serializable invite rule of a package: rule and package ids, agent level and option type as
 * Common values, an amount, a quantity, and the product items it includes, each with prices and a
 * bundle flag.
 */
package com.jalnetia.app.model.personal;

import com.jalnetia.app.model.user.Common;

import java.io.Serializable;
import java.util.List;

public class BlendInviteData implements Serializable {
    private long ruleId;
    private long packageId;
    private Common agentLevel;
    private Common agentLevelOptionType;
    private long amount;
    private int quantity;
    private List<ItemsBean> items;

    public long getRuleId() {
        return ruleId;
    }

    public long getPackageId() {
        return packageId;
    }

    public Common getAgentLevel() {
        return agentLevel;
    }

    public Common getAgentLevelOptionType() {
        return agentLevelOptionType;
    }

    public long getAmount() {
        return amount;
    }

    public int getQuantity() {
        return quantity;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean implements Serializable {
        private long productId;
        private String productName;
        private String productImage;
        private String size;
        /**
         * Each item has two long prices, salePrice and price, and no link between them is enforced
         * here.
         */
        private long salePrice;
        private long price;
        /**
         * The getter is named getIsBundle rather than isBundle, so bean introspection names the
         * property isBundle, matching the field.
         */
        private boolean isBundle;

        public long getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getSize() {
            return size;
        }

        public long getSalePrice() {
            return salePrice;
        }

        public long getPrice() {
            return price;
        }

        public boolean getIsBundle() {
            return isBundle;
        }
    }
}
