/*
 * Profile of a store and its owner: contact details, shop name and image, agent level, several
 * counters and a page of products. Nothing in the class assigns its fields, so other code can only
 * read the values, and the fields can be filled only by reflection.
 */
package com.jalnetia.app.model.good;

import com.jalnetia.app.model.user.Common;

public class HisStoreData {
    private String nickname;
    private String photo;
    private String cellphone;
    private String shopName;
    private String shopImage;
    private Common agentLevel;
    private int agentNum;
    private int productNum;
    /**
     * The only counter declared long; the other counters are int.
     */
    private long monthNum;
    private int validConsumerRedPacketNum;
    private ItemData product;

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopImage() {
        return shopImage;
    }

    public Common getAgentLevel() {
        return agentLevel;
    }

    public int getAgentNum() {
        return agentNum;
    }

    public int getProductNum() {
        return productNum;
    }

    public long getMonthNum() {
        return monthNum;
    }

    public int getValidConsumerRedPacketNum() {
        return validConsumerRedPacketNum;
    }

    public ItemData getProduct() {
        return product;
    }
}
