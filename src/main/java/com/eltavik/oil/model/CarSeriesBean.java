/*
 * One car series of a brand as the car-data API lists it: the model name and the two ids that ask
 * for its details.
 */
package com.eltavik.oil.model;

public class CarSeriesBean {
    private String model;
    private String brand_id;
    private String series_id;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }
}
