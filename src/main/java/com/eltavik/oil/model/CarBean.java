/*
 * Persistable record of one car's details. Extending LitePal's DataSupport lets instances be saved
 * and queried as table rows; id is read-only here, and every other field is set through the
 * constructor or a setter.
 */
package com.eltavik.oil.model;

import org.litepal.crud.DataSupport;

public class CarBean extends DataSupport {
    /**
     * Has a getter but no setter, so its value comes from the stored row rather than from callers.
     */
    private int id;
    private String carName;
    private String ssnf;
    private String bsx;
    private String jb;
    private String fbj;
    private String dllx;
    private String model;

    public int getId() {
        return id;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Takes carName and model first, unlike the field order, so callers pass the other five
     * strings as ssnf, bsx, jb, fbj, dllx.
     */
    public CarBean(String carName, String model, String ssnf, String bsx, String jb, String fbj, String dllx) {
        this.carName = carName;
        this.ssnf = ssnf;
        this.bsx = bsx;
        this.jb = jb;
        this.fbj = fbj;
        this.dllx = dllx;
        this.model = model;
    }

    public String getSsnf() {
        return ssnf;
    }

    public void setSsnf(String ssnf) {
        this.ssnf = ssnf;
    }

    public String getBsx() {
        return bsx;
    }

    public void setBsx(String bsx) {
        this.bsx = bsx;
    }

    public String getJb() {
        return jb;
    }

    public void setJb(String jb) {
        this.jb = jb;
    }

    public String getFbj() {
        return fbj;
    }

    public void setFbj(String fbj) {
        this.fbj = fbj;
    }

    public String getDllx() {
        return dllx;
    }

    public void setDllx(String dllx) {
        this.dllx = dllx;
    }
}
