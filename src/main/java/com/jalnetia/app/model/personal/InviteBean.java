/*
 * Invitation rules grouped by product. Each product has a name, image, size and sale price, plus a
 * list of per-agent-level rules, each with an id, price, single profit, quantity and its own
 * image. None of the three classes is Serializable, and none has setters.
 */
package com.jalnetia.app.model.personal;

import com.jalnetia.app.model.user.Common;

import java.util.List;

public class InviteBean {
    private List<AgentLevelRuleProductsBean> agentLevelRuleProducts;

    public List<AgentLevelRuleProductsBean> getAgentLevelRuleProducts() {
        return agentLevelRuleProducts;
    }

    public static class AgentLevelRuleProductsBean {
        private String productName;
        private String productImage;
        private String size;
        /**
         * The sale price belongs to the product, while each rule below carries its own price, so
         * the two can differ.
         */
        private long salePrice;
        private List<AgentLevelRulesBean> agentLevelRules;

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

        public List<AgentLevelRulesBean> getAgentLevelRules() {
            return agentLevelRules;
        }

        public static class AgentLevelRulesBean {
            private long id;
            private Common agentLevel;
            private long price;
            private long singleProfit;
            private int quantity;
            /**
             * Each rule has its own image, separate from the product's productImage.
             */
            private String productImage;

            public long getId() {
                return id;
            }

            public Common getAgentLevel() {
                return agentLevel;
            }

            public long getPrice() {
                return price;
            }

            public long getSingleProfit() {
                return singleProfit;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getProductImage() {
                return productImage;
            }
        }
    }
}
