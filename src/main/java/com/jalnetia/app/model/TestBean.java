/*
 * Plain holder for either a list of strings or a time value with a flag. Each constructor fills
 * only its own fields and leaves the rest at null, 0 or false.
 */
package com.jalnetia.app.model;

import java.util.List;

public class TestBean {
    private List<String> arrays;
    private long time;
    private boolean tiemFlag;
    public List<String> getArrays() {
        return arrays;
    }

    public long getTime() {
        return time;
    }

    public boolean isTiemFlag() {
        return tiemFlag;
    }

    public void setArrays(List<String> arrays) {
        this.arrays = arrays;
    }

    public void setTiemFlag(boolean tiemFlag) {
        this.tiemFlag = tiemFlag;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public TestBean(List<String> arrays) {

        this.arrays = arrays;
    }

    public TestBean(long time, boolean tiemFlag) {
        this.time = time;
        this.tiemFlag = tiemFlag;
    }

    /**
     * Every field stays at its default until a setter is called.
     */
    public TestBean() {
    }

}
