/*
 * Holds one ad carousel entry: the image URL that AdBanner reads, plus target fields that toString
 * prints.
 */
package com.jalnetia.app.moudle.banner;

public class BannerItem {

    /**
     * Public because AdBanner.createView reads it directly.
     */
    public String imgUrl;
    private String targetUrl;
    private String targetRoute;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }


    @Override
    public String toString() {
        return "BannerItem{" +
                "imgUrl='" + imgUrl + '\'' +
                ", targetUrl='" + targetUrl + '\'' +
                ", targetRoute='" + targetRoute + '\'' +
                '}';
    }


}
