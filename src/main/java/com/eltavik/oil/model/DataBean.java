/*
 * Persistable fuel record: the date, the amount paid, the odometer mileage, the litres filled
 * (kept as unitPrice), a remark and the index of the fuel grade picked in the spinner.
 */
package com.eltavik.oil.model;

import org.litepal.crud.DataSupport;

public class DataBean extends DataSupport {
    private int id;
    private String time;
    private String totalPrice;
    private String mile;
    private String unitPrice;
    private String remark;
    private int number;

    public DataBean() {
    }

    public DataBean(String time, String totalPrice, String mile, String unitPrice) {
        this.time = time;
        this.totalPrice = totalPrice;
        this.mile = mile;
        this.unitPrice = unitPrice;
    }

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
