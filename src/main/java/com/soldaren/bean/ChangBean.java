/*
 * Holds one area and count pair as two strings; the only constructor takes both values, and plain
 * accessors read or replace them afterwards.
 */
package com.soldaren.bean;

/**
 * An area name (no1) and its goods count (no2).
 */
public class ChangBean {
    private String no1;
    private String no2;

    public ChangBean(String no1, String no2) {
        this.no1 = no1;
        this.no2 = no2;
    }

    public String getNo1() {
        return no1;
    }

    public void setNo1(String no1) {
        this.no1 = no1;
    }

    public String getNo2() {
        return no2;
    }

    public void setNo2(String no2) {
        this.no2 = no2;
    }
}
