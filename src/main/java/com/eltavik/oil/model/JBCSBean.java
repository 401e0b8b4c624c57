/*
 * Mutable holder for a single jbcs string, with no persistence.
 */
package com.eltavik.oil.model;

public class JBCSBean {
    private String jbcs;

    public String getJbcs() {
        return jbcs;
    }

    public void setJbcs(String jbcs) {
        this.jbcs = jbcs;
    }
}
