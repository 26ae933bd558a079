/*
 * Holds a three-level area selection of province, city and area, each an AreaData, plus a
 * free-text detail line, with plain accessors and a toString that quotes only the detail.
 */
package com.jalnetia.app.model.personal;

/**
 * Being Serializable, an instance passes through Java serialization only if every non-null
 * AreaData it holds is serializable too; otherwise writing throws NotSerializableException.
 */
public class CommonAddress implements java.io.Serializable {
    private AreaData province;
    private AreaData city;
    private AreaData area;
    private String addressDetail;

    public String getAddressDetail() {
        return addressDetail;
    }

    public AreaData getArea() {
        return area;
    }

    public AreaData getCity() {
        return city;
    }

    public AreaData getProvince() {
        return province;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setArea(AreaData area) {
        this.area = area;
    }

    public void setCity(AreaData city) {
        this.city = city;
    }

    public void setProvince(AreaData province) {
        this.province = province;
    }

    @Override
    public String toString() {
        return "CommonAddress{" +
                "province=" + province +
                ", city=" + city +
                ", area=" + area +
                ", addressDetail='" + addressDetail + '\'' +
                '}';
    }
}
