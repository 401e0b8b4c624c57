/*
 * Persistable car brand from the embedded brand list: its initial letter, the car-data API's
 * brand_id and the brand name.
 */
package com.eltavik.oil.model;

import org.litepal.crud.DataSupport;

public class CarBrandBean extends DataSupport {
    private int id;
    public String initial;
    public String brand_id;
    public String brand;

    public String getBrand() {
        return brand;
    }

    public String getBrand_id() {
        return brand_id;
    }
}
