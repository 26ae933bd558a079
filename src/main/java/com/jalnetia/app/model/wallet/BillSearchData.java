/*
 * Holds bill search criteria (a cellphone, an order id, start and end times and a bill type), each
 * as a String with no parsing or checking, so a malformed time or a start after the end passes
 * through unchanged.
 */
package com.jalnetia.app.model.wallet;

import java.io.Serializable;

/**
 * All five fields start null, and toString then shows each as 'null', the same text a field set to
 * the string null would give.
 */
public class BillSearchData implements Serializable {
    private String cellphone;
    private String ordeid;
    private String endtime;
    private String starttime;
    private String billType;

    public String getBillType() {
        return billType;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getOrdeid() {
        return ordeid;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setOrdeid(String ordeid) {
        this.ordeid = ordeid;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    @Override
    public String toString() {
        return "BillSearchData{" +
                "cellphone='" + cellphone + '\'' +
                ", ordeid='" + ordeid + '\'' +
                ", endtime='" + endtime + '\'' +
                ", starttime='" + starttime + '\'' +
                ", billType='" + billType + '\'' +
                '}';
    }
}
